/*
 * Adds the page's user records, null until set, to what PageBean holds; the getter returns the
 * stored list itself.
 */
package com.example.main.bean;

import java.util.List;
import com.example.base.bean.PageBean;

/**
 * One page of users.
 */
public class UserListBean extends PageBean {
    public List<UserDetailBean> records;

    public List<UserDetailBean> getRecords() {
        return records;
    }

    public void setRecords(List<UserDetailBean> records) {
        this.records = records;
    }
}
