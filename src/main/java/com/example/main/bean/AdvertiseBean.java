/*
 * Wraps a list of advertisement entries, each with an id, picture, title, link and an int type.
 * The outer object does nothing but hold the list.
 */
package com.example.main.bean;

import java.util.List;

/**
 * Advertisements of one place (ADVERTISE_URL by type): the pictures in list.
 */
public class AdvertiseBean {
    /**
     * It has no initializer, so it stays null until set; callers must check it before iterating.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One advertisement.
     */
    public static class ListBean {
        public String id;
        public String pic;
        public String title;
        public String url;
        public int type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

    }
}
