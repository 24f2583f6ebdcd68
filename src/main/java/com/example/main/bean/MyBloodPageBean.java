/*
 * Both values are set through the constructor and read through getters. The fields are public, so
 * they can still be assigned directly.
 */
package com.example.main.bean;

/**
 * One page of a tabbed pager (glucose table/statistics, order lists): its tab title and the status it shows.
 */
public class MyBloodPageBean {

    public String title;
    public int status;

    public MyBloodPageBean(String title, int status) {
        this.title = title;
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public int getStatus() {
        return status;
    }
}
