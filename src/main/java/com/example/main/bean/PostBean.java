/*
 * Holds a post's topic, media references and text, and moves it through Android Parcels.
 * writeToParcel writes the fields in declaration order, with the two ints mask and articleType in
 * their place. The protected Parcel constructor, reached through CREATOR, reads them back in that
 * exact order. Video height, width and duration are kept as strings, so any numeric use needs
 * parsing.
 */
package com.example.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A post as it is written and sent (ADD_POST_URL); Parcelable so the draft can be kept in MMKV.
 */
public class PostBean implements Parcelable {
    public String topicType;
    public String image;
    public String video;
    public String videoHeight;
    public String videoWidth;
    public String videoDuration;
    /**
     * mask and articleType are plain ints, and their values are not checked here.
     */
    public int mask;
    public int articleType;
    public String messageContent;

    public PostBean() {
    }

    /**
     * Reads six strings, then mask and articleType as ints, then messageContent. This order must
     * mirror writeToParcel, or values land in the wrong fields or the read fails.
     */
    protected PostBean(Parcel in) {
        topicType = in.readString();
        image = in.readString();
        video = in.readString();
        videoHeight = in.readString();
        videoWidth = in.readString();
        videoDuration = in.readString();
        mask = in.readInt();
        articleType = in.readInt();
        messageContent = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(topicType);
        dest.writeString(image);
        dest.writeString(video);
        dest.writeString(videoHeight);
        dest.writeString(videoWidth);
        dest.writeString(videoDuration);
        // The two ints sit between videoDuration and messageContent; moving them on one side only
        // breaks the read.
        dest.writeInt(mask);
        dest.writeInt(articleType);
        dest.writeString(messageContent);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Android requires this static CREATOR to rebuild a PostBean from a Parcel. newArray only
     * allocates an array with null slots.
     */
    public static final Creator<PostBean> CREATOR = new Creator<PostBean>() {
        @Override
        public PostBean createFromParcel(Parcel in) {
            return new PostBean(in);
        }

        @Override
        public PostBean[] newArray(int size) {
            return new PostBean[size];
        }
    };

    public String getTopicType() {
        return topicType;
    }

    public void setTopicType(String topicType) {
        this.topicType = topicType;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(String videoHeight) {
        this.videoHeight = videoHeight;
    }

    public String getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(String videoWidth) {
        this.videoWidth = videoWidth;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public int getMask() {
        return mask;
    }

    public void setMask(int mask) {
        this.mask = mask;
    }

    public int getArticleType() {
        return articleType;
    }

    public void setArticleType(int articleType) {
        this.articleType = articleType;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }
}
