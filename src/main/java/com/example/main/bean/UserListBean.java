package com.example.main.bean;

import java.util.List;
import com.example.base.bean.BasePageBean;

/**
 * One page of users.
 */
public class UserListBean extends BasePageBean {
    public List<UserDetailBean> records;

    public List<UserDetailBean> getRecords() {
        return records;
    }

    public void setRecords(List<UserDetailBean> records) {
        this.records = records;
    }
}
