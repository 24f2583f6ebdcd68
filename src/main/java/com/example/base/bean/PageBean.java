/*
 * Carries the paging counters of a list answer as public fields with matching getters and setters,
 * so both forms read and write the same values. Nothing here checks or derives the numbers; they
 * are taken as given.
 */
package com.example.base.bean;

/**
 * One page of a paged list answer. Each page type declares its own typed records list.
 */
public class PageBean {
    /** Number of records over all pages. */
    public int total;
    /** Page size asked for. */
    public int size;
    /** This page's number, from 1. */
    public int current;
    /** Number of pages. */
    public int pages;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
