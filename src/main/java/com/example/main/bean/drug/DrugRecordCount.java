/*
 * Pairs a date string with an int count; both fields are public, the accessors only read or assign
 * them, and nothing checks the date's format.
 */
package com.example.main.bean.drug;

/**
 * 有用药记录的日期（yyyy-MM-dd）及当天记录数
 */
public class DrugRecordCount {

    public int count;
    public String date;

    public int getCount() {
        return count;
    }

    public String getDate() {
        return date;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
