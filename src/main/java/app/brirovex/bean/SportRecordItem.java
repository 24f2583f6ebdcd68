package app.brirovex.bean;

import com.example.main.bean.SportRecord;

import java.util.List;

import k.e.a.a.a.f.c.b_2;

/**
 * A leaf wrapping one SportRecord with two independent selected and editable flags.
 */
public class SportRecordItem extends b_2 {
    public SportRecord record;
    public boolean selected;
    public boolean editable;

    /**
     * Always returns null.
     */
    @Override
    public List<b_2> a() {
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
