package app.brirovex.bean;

import java.util.List;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

/**
 * A meal group whose getChildNode() returns its items and whose energy is a plain stored value.
 */
public class DietSummary extends BaseExpandNode {
    //    餐次名
    public String name;
    public double energy;
    public List<BaseNode> items;

    @Override
    public List<BaseNode> getChildNode() {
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
    public void setItems(List<BaseNode> items) {
        this.items = items;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEnergy(double energy) {
        this.energy = energy;
    }
}
