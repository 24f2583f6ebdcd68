package app.brirovex.bean;

import java.util.List;

import k.e.a.a.a.f.c.a;
import k.e.a.a.a.f.c.b_2;

/**
 * A meal group whose a() returns its items and whose energy is a plain stored value.
 */
public class DietSummary extends a {
    //    餐次名
    public String name;
    public double energy;
    public List<b_2> items;

    @Override
    public List<b_2> a() {
        return items;
    }

    public String getName() {
        return name;
    }

    public double getEnergy() {
        return energy;
    }

    /**
     * Stored by reference. energy is not recomputed from it.
     */
    public void setItems(List<b_2> items) {
        this.items = items;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEnergy(double energy) {
        this.energy = energy;
    }
}
