package app.drug.bean;

import java.util.List;

import k.e.a.a.a.f.c.a;
import k.e.a.a.a.f.c.b_2;

/**
 * A time-slot group whose a() returns items.
 */
public class DrugSummary extends a {
//    时段名
    public String name;
    public List<b_2> items;

    @Override
    public List<b_2> a() {
        return items;
    }

    public String getName() {
        return name;
    }

    /**
     * Stored by reference, not copied.
     */
    public void setItems(List<b_2> items) {
        this.items = items;
    }

    public void setName(String name) {
        this.name = name;
    }
}
