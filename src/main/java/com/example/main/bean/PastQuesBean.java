/*
 * One page of questions. PageBean supplies the paging fields, and records holds each question's
 * id, content text and answer count.
 */
package com.example.main.bean;

import java.util.List;
import com.example.base.bean.PageBean;

/**
 * One page of past quiz questions.
 */
public class PastQuesBean extends PageBean {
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
     * One past question and how many answered it.
     */
    public static class RecordsBean {
        public String id;
        public String msgContent;
        /**
         * This int defaults to 0, so an unset count cannot be told apart from a real zero.
         */
        public int peopleNumber;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public void setMsgContent(String msgContent) {
            this.msgContent = msgContent;
        }

        public int getPeopleNumber() {
            return peopleNumber;
        }

        public void setPeopleNumber(int peopleNumber) {
            this.peopleNumber = peopleNumber;
        }

    }
}
