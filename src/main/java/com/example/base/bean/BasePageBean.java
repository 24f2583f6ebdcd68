package com.example.base.bean;

/**
 * What every paged reply holds besides its records: total rows, page size, current page, page count.
 */
public class BasePageBean {
    public int total;
    public int size;
    public int current;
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
