/*
 * Named group node that, as a BaseExpandNode, can be expanded or collapsed to show the child list
 * last stored by setItems.
 */
package app.drug.bean;

import java.util.List;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

/**
 * A time-slot group whose getChildNode() returns items.
 */
public class DrugSummary extends BaseExpandNode {
//    时段名
    public String name;
    /**
     * Null until setItems is called, and getChildNode returns null until then.
     */
    public List<BaseNode> items;

    @Override
    public List<BaseNode> getChildNode() {
        return items;
    }

    public String getName() {
        return name;
    }

    public void setItems(List<BaseNode> items) {
        this.items = items;
    }

    public void setName(String name) {
        this.name = name;
    }
}
