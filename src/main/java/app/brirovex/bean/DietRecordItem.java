package app.brirovex.bean;

import com.example.main.bean.DietRecord;

import java.util.List;

import k.e.a.a.a.f.c.b_2;

/**
 * A leaf wrapping one DietRecord with two independent selected and editable flags.
 */
public class DietRecordItem extends b_2 {
    public DietRecord record;
    public boolean selected;
    public boolean editable;

    /**
     * Always returns null.
     */
    @Override
    public List<b_2> a() {
        return null;
    }

    public DietRecord getRecord() {
        return record;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setRecord(DietRecord record) {
        this.record = record;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
