package app.lorvezo.bean;

import java.util.List;

import k.e.a.a.a.f.c.a;
import k.e.a.a.a.f.c.b_2;

/**
 * A group node whose a() returns items. items is null until setItems is called.
 */
public class GroupItem extends a {
    public String label;
    public List<b_2> items;
    public int count;

    @Override
    public List<b_2> a() {
        return items;
    }

    public int getCount() {
        return count;
    }

    public String getLabel() {
        return label;
    }

    /**
     * The list is stored by reference, not copied.
     */
    public void setItems(List<b_2> items) {
        this.items = items;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
