/*
 * One page of posts. The paging fields come from PageBean, and records holds elements whose type
 * adds nothing to MessageInformationBean.
 */
package com.example.main.bean;

import java.util.List;
import com.example.base.bean.PageBean;

/**
 * One page of posts.
 */
public class PostListBean extends PageBean {
    /**
     * It has no initializer, so it is null until set.
     */
    public List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One post: a MessageInformationBean, so the feeds' adapter takes it as is.
     */
    public static class RecordsBean extends MessageInformationBean {
    }
}
