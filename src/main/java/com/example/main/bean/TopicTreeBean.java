/*
 * Holds one topic and the articles under it as public fields with pass-through accessors.
 * getMessageInformationList returns the very list the setter stored, not a copy, so changes made
 * through it show up in this bean. On a new instance that list is null, not empty, so callers must
 * check it before iterating.
 */
package com.example.main.bean;

import java.util.List;

/**
 * One topic with its articles (topic tree, article search).
 */
public class TopicTreeBean {
    public String id;
    /**
     * img and image are two separate fields; setting one never fills or changes the other.
     */
    public String img;
    public String name;
    public String title;
    public String image;
    public int browseNum;
    public List<MessageInformationBean> messageInformationList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(int browseNum) {
        this.browseNum = browseNum;
    }

    public List<MessageInformationBean> getMessageInformationList() {
        return messageInformationList;
    }

    public void setMessageInformationList(List<MessageInformationBean> messageInformationList) {
        this.messageInformationList = messageInformationList;
    }
}
