/*
 * Data for one banner page: YouthBannerAdapter reads imgPath to load the picture and hands the
 * whole bean to the link handler on tap. There is no logic beyond plain accessors and toString.
 */
package com.example.common.bean;

import com.google.gson.annotations.SerializedName;

import com.example.base.model.BaseModel;

public class BannerBean extends BaseModel {

    public int id;
    /**
     * SerializedName maps the snake_case JSON keys onto these camelCase fields; id has no
     * annotation and so binds to a key named exactly id.
     */
    @SerializedName("img_path")
    public String imgPath;
    @SerializedName("link_type")
    public int linkType;
    @SerializedName("source_id")
    public int sourceId;
    @SerializedName("link_address")
    public String linkAddress;

    @Override
    public String toString() {
        // Lists all five fields, in declaration order, under the label RecommendBannerBean.
        return "RecommendBannerBean{" +
                "id=" + id +
                ", imgPath='" + imgPath + '\'' +
                ", linkType=" + linkType +
                ", sourceId=" + sourceId +
                ", linkAddress='" + linkAddress + '\'' +
                '}';
    }

    public int getId() {
        return id;
    }

    public String getImgPath() {
        return imgPath;
    }

    public int getLinkType() {
        return linkType;
    }

    public int getSourceId() {
        return sourceId;
    }

    public String getLinkAddress() {
        return linkAddress;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public void setLinkAddress(String linkAddress) {
        this.linkAddress = linkAddress;
    }

}
