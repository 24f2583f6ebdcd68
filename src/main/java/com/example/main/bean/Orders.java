/*
 * Names one sort column and its direction: asc true means ascending and false means descending.
 */
package com.example.main.bean;

/**
 * 分页查询的排序项
 */
public class Orders {

    public boolean asc;
    public String column;

    public String getColumn() {
        return column;
    }

    public boolean isAsc() {
        return asc;
    }

    public void setAsc(boolean asc) {
        this.asc = asc;
    }

    public void setColumn(String column) {
        this.column = column;
    }
}
