/*
 * Describes one page of collection records. The paging fields come from PageBean, and records
 * holds the items. Each item ties a collection record id to the collected content's id and to the
 * full post object.
 */
package com.example.main.bean;

import java.util.List;
import com.example.base.bean.PageBean;

/**
 * One page of collected posts; each record wraps the post in messageInformation.
 */
public class CollectPostListBean extends PageBean {
    public List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One collection record.
     */
    public static class RecordsBean {
        public String id;
        /**
         * collectContentId is set on its own, apart from messageInformation; nothing here keeps
         * the two in step.
         */
        public String collectContentId;
        /**
         * Reuses PostListBean.RecordsBean, so a collected post has the same shape as a post in an
         * ordinary page of posts.
         */
        public PostListBean.RecordsBean messageInformation;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCollectContentId() {
            return collectContentId;
        }

        public void setCollectContentId(String collectContentId) {
            this.collectContentId = collectContentId;
        }

        public PostListBean.RecordsBean getMessageInformation() {
            return messageInformation;
        }

        public void setMessageInformation(PostListBean.RecordsBean messageInformation) {
            this.messageInformation = messageInformation;
        }

    }
}
