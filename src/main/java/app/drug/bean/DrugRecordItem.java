package app.drug.bean;

import com.example.main.bean.drug.DrugRecord;

import java.util.List;

import k.e.a.a.a.f.c.b_2;

/**
 * A leaf wrapping one DrugRecord with two independent selected and editable flags.
 */
public class DrugRecordItem extends b_2 {
    public DrugRecord record;
    public boolean selected;
    public boolean editable;

    /**
     * Always returns null.
     */
    @Override
    public List<b_2> a() {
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
