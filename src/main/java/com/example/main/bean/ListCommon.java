/*
 * Generic page of results of type T. current and pages give the position in the paging, size and
 * total give the counts, and records holds this page's items.
 */
package com.example.main.bean;

import java.util.List;

/**
 * 分页列表：服务端分页接口的 data（records 为当前页的记录）
 */
public class ListCommon<T> {

    public int current;
    public int pages;
    /**
     * It has no initializer, so it is null until set.
     */
    public List<T> records;
    public int size;
    public int total;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<T> getRecords() {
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

    public void setRecords(List<T> records) {
        this.records = records;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
