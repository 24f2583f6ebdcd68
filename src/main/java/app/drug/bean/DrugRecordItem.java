/*
 * Leaf node that wraps one DrugRecord for a node-based list, with selected and editable flags for
 * the row. getChildNode returns null, so the node has no children to expand.
 */
package app.drug.bean;

import com.example.main.bean.drug.DrugRecord;

import java.util.List;

import com.chad.library.adapter.base.entity.node.BaseNode;

public class DrugRecordItem extends BaseNode {
    public DrugRecord record;
    public boolean selected;
    public boolean editable;

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    public DrugRecord getRecord() {
        return record;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setRecord(DrugRecord record) {
        this.record = record;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
