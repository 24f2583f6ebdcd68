/*
 * Holds one topic and can cross Android component boundaries as a Parcelable. writeToParcel
 * flattens the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order. check travels with the rest, so a chosen chip stays chosen in the
 * rebuilt copy.
 */
package com.example.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A topic a post can be filed under; check marks the chosen chip.
 */
public class TopicTypeListBean implements Parcelable {
    public String id;
    public String name;
    public String topicName;
    public boolean check;
    public String img;
    public int readingQuantity;
    public int amount;

    /**
     * Lets code build an instance field by field, apart from the Parcel path.
     */
    public TopicTypeListBean() {
    }

    /**
     * Reads must match writeToParcel field for field and type for type; a field added to only one
     * side shifts every later read.
     */
    protected TopicTypeListBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        topicName = in.readString();
        // check is carried as one byte: true goes out as 1 and comes back as 1 != 0, which is
        // true, and any nonzero byte reads as true.
        check = in.readByte() != 0;
        img = in.readString();
        readingQuantity = in.readInt();
        amount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(topicName);
        dest.writeByte((byte) (check ? 1 : 0));
        dest.writeString(img);
        dest.writeInt(readingQuantity);
        dest.writeInt(amount);
    }

    @Override
    public int describeContents() {
        // 0 tells Parcel that no field holds a file descriptor.
        return 0;
    }

    /**
     * Parcelable needs this public static field named CREATOR; the framework uses it to rebuild
     * single objects and to allocate arrays of them.
     */
    public static final Creator<TopicTypeListBean> CREATOR = new Creator<TopicTypeListBean>() {
        @Override
        public TopicTypeListBean createFromParcel(Parcel in) {
            return new TopicTypeListBean(in);
        }

        @Override
        public TopicTypeListBean[] newArray(int size) {
            return new TopicTypeListBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getReadingQuantity() {
        return readingQuantity;
    }

    public void setReadingQuantity(int readingQuantity) {
        this.readingQuantity = readingQuantity;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
