/*
 * Holds one row's title, subtitle, checked flag and expanded flag. expanded is a plain field set
 * only through setExpanded, and it is separate from the expansion state of BaseExpandNode, which
 * this class does not extend.
 */
package app.lorvezo.bean;

import java.util.List;

import com.chad.library.adapter.base.entity.node.BaseNode;

/**
 * A leaf node. items is kept only for getItems and is never returned from getChildNode().
 */
public class ExpandableItem extends BaseNode {
    public boolean checked;
    public boolean expanded;
    public String title;
    public String subtitle;
    /**
     * May be null. getItems returns the same list reference that setItems last stored.
     */
    public List<BaseNode> items;

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    public List<BaseNode> getItems() {
        return items;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setItems(List<BaseNode> items) {
        this.items = items;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
