/*
 * Pairs a display title with a checked flag. Nothing here keeps only one item checked, so the
 * caller must clear the others.
 */
package com.example.main.bean;

/**
 * One chip of the glucose tab's record-type menu (血糖/饮食/运动/用药) and whether it is the chosen one.
 */
public class MenuItem {

    public String title;
    public boolean checked;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
