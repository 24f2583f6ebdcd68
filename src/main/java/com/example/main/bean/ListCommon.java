package com.example.main.bean;

import com.example.base.bean.BasePageBean;

import java.util.List;

/**
 * One page of any record type.
 */
public class ListCommon<T> extends BasePageBean {
    public List<T> records;

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }
}
