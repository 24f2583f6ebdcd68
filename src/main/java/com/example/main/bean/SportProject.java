/*
 * A page of sport projects with the same paging fields as ListCommon, but with records fixed to
 * SportRecordsBean.
 */
package com.example.main.bean;

import java.util.List;

/**
 * 运动项目（分页）
 */
public class SportProject {

    public int current;
    public int pages;
    /**
     * It has no initializer, so it is null until set.
     */
    public List<SportRecordsBean> records;
    public int size;
    public int total;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<SportRecordsBean> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<SportRecordsBean> records) {
        this.records = records;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
