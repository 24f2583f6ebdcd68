/*
 * Carries the signed-in user's fields and moves them in and out of an Android Parcel.
 * writeToParcel writes six strings and then two ints. The Parcel constructor reads them back in
 * that same order, and CREATOR is the hook that Parcelable readers call to build instances. The
 * fields are public and also have accessors.
 */
package com.example.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The signed-in user as the user-info endpoint sends it; kept in MMKV under "user_info" as a Parcel,
 * so writeToParcel and the Parcel constructor list the fields in the same order.
 */
public class UserInfo implements Parcelable {

    public String id;
    public String accountId;
    public String nickname;
    public String userName;
    public String image;
    public String phone;
    public int completeInfo;
    public int sex;

    public UserInfo() {
    }

    /**
     * The reads must follow writeToParcel exactly: adding, removing or reordering a field in one
     * place but not the other shifts every later read onto the wrong value.
     */
    protected UserInfo(Parcel in) {
        id = in.readString();
        accountId = in.readString();
        nickname = in.readString();
        userName = in.readString();
        image = in.readString();
        phone = in.readString();
        // completeInfo and sex come last, as ints, after all six strings.
        completeInfo = in.readInt();
        sex = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(accountId);
        dest.writeString(nickname);
        dest.writeString(userName);
        dest.writeString(image);
        dest.writeString(phone);
        dest.writeInt(completeInfo);
        dest.writeInt(sex);
    }

    public int getSex() {
        return sex;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Parcelable readers look this field up by name, so it must stay public, static and named
     * CREATOR.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            // Returns an array of the requested size whose entries are all null.
            return new UserInfo[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getCompleteInfo() {
        return completeInfo;
    }

    public void setCompleteInfo(int completeInfo) {
        this.completeInfo = completeInfo;
    }
}
