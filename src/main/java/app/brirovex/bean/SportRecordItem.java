/*
 * Leaf node that wraps one SportRecord for a node-based list, with selected and editable flags for
 * the row. getChildNode returns null, so the node has no children to expand.
 */
package app.brirovex.bean;

import com.example.main.bean.SportRecord;

import java.util.List;

import com.chad.library.adapter.base.entity.node.BaseNode;

public class SportRecordItem extends BaseNode {
    public SportRecord record;
    public boolean selected;
    public boolean editable;

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    public SportRecord getRecord() {
        return record;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setRecord(SportRecord record) {
        this.record = record;
    }
}
