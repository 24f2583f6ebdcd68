/*
 * Expandable group node that carries a label and a count alongside its child list.
 */
package app.lorvezo.bean;

import java.util.List;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

/**
 * A group node whose getChildNode() returns items. items is null until setItems is called.
 */
public class GroupItem extends BaseExpandNode {
    public String label;
    public List<BaseNode> items;
    /**
     * Stored on its own and never derived from items, so it matches the child count only if the
     * caller sets both together.
     */
    public int count;

    @Override
    public List<BaseNode> getChildNode() {
        return items;
    }

    public int getCount() {
        return count;
    }

    public String getLabel() {
        return label;
    }

    public void setItems(List<BaseNode> items) {
        this.items = items;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
