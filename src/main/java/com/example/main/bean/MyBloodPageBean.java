package com.example.main.bean;

/**
 * A page of a pager: its tab title and its number.
 */
public class MyBloodPageBean {
    public MyBloodPageBean(String title, int status) {
        this.title = title;
        this.status = status;
    }

    public String title;
    public int status;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
