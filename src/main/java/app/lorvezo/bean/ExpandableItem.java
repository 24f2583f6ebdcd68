package app.lorvezo.bean;

import java.util.List;

import k.e.a.a.a.f.c.b_2;

/**
 * A leaf node. items is kept only for getItems and is never returned from a().
 */
public class ExpandableItem extends b_2 {
    public boolean checked;
    public boolean expanded;
    public String title;
    public String subtitle;
    public List<b_2> items;

    /**
     * Always returns null, whatever items holds.
     */
    @Override
    public List<b_2> a() {
        return null;
    }

    public List<b_2> getItems() {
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

    public void setItems(List<b_2> items) {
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
