/*
 * One page of diet project results: current page, page count, page size, total count, a
 * searchCount flag, an orders value and the records list. The page numbers are stored, not
 * derived: with total 45 and size 10 a caller would expect 5 pages, but nothing here computes or
 * checks pages.
 */
package com.example.main.bean;

import java.util.List;

/**
 * 饮食项目
 */
public class DietProject {

    /**
     * 当前页面
     */
    public int current;

    public Orders orders;

    /**
     * 总页码
     */
    public int pages;

    /**
     * 饮食项目集合
     */
    public List<Records> records;
    public boolean searchCount;

    /**
     * 页面记录数
     */
    public int size;

    /**
     * 记录总数
     */
    public int total;

    public int getCurrent() {
        return current;
    }

    public Orders getOrders() {
        return orders;
    }

    public int getPages() {
        return pages;
    }

    /**
     * Returns the stored list itself, or null if records was never set.
     */
    public List<Records> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setOrders(Orders orders) {
        this.orders = orders;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
