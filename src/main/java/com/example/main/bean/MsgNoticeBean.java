/*
 * One page of notices. The paging fields come from PageBean, and records holds each notice's id,
 * push time, title and body as strings.
 */
package com.example.main.bean;

import java.util.List;
import com.example.base.bean.PageBean;

/**
 * One page of notices of one message type.
 */
public class MsgNoticeBean extends PageBean {
    /**
     * It has no initializer, so it is null until set; check it before iterating.
     */
    public List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One notice; pushTime is "date time".
     */
    public static class RecordsBean {
        public String id;
        /**
         * It is kept as text, so sorting or comparing by time needs parsing by the caller.
         */
        public String pushTime;
        public String noticeTitle;
        public String content;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPushTime() {
            return pushTime;
        }

        public void setPushTime(String pushTime) {
            this.pushTime = pushTime;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

    }
}
