/*
 * Holds the response envelope that fastjson fills from the keys code, msg, message, data and
 * success, and can be passed through a Parcel. The converters read code and success to decide
 * whether a call succeeded. They take data as a raw JSON string and parse it a second time into
 * the caller's type, and fall back from msg to message for the error text. writeToParcel and the
 * Parcel constructor must keep the same field order.
 */
package com.example.common.http;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Http request return entity. It's like as below.
 * {
 *  code: 200,
 *  data: "",
 *  msg: "",
 * }
 *
 * {
 *  code: 300,
 *  data: "",
 *  msg: "",
 * }
 * 200 ：request success
 * 300：request failed
 */
public class HttpEntity implements Parcelable {

    /**
     * A missing code key leaves this at 0, which matches neither 200 nor 401 in the converters.
     */
    @JSONField(name = "code")
    public int mErrCode;
    @JSONField(name = "msg")
    public String mMsg;
    @JSONField(name = "message")
    public String mMessage;
    @JSONField(name = "data")
    public String mData;
    /**
     * Boxed so an absent success key stays null, which the converters treat as not successful.
     */
    @JSONField(name ="success")
    public Boolean mSuccess;


    public String getmData() {
        return mData;
    }

    public int getmErrCode() {
        return mErrCode;
    }

    public String getmMessage() {
        return mMessage;
    }

    public String getmMsg() {
        return mMsg;
    }

    public Boolean getmSuccess() {
        return mSuccess;
    }

    public void setmData(String mData) {
        this.mData = mData;
    }

    public void setmErrCode(int mErrCode) {
        this.mErrCode = mErrCode;
    }

    public void setmMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    public void setmMsg(String mMsg) {
        this.mMsg = mMsg;
    }

    public void setmSuccess(Boolean mSuccess) {
        this.mSuccess = mSuccess;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mErrCode);
        dest.writeString(this.mMsg);
        dest.writeString(this.mMessage);
        dest.writeString(this.mData);
        // Packs the three-state Boolean into one byte: 0 for null, 1 for true, 2 for false. The
        // constructor reads 0 as null and any other value except 1 as false.
        dest.writeByte(this.mSuccess == null ? (byte) 0 : this.mSuccess ? (byte) 1 : (byte) 2);
    }

    public HttpEntity() {
    }

    public HttpEntity(Parcel in) {
        this.mErrCode = in.readInt();
        this.mMsg = in.readString();
        this.mMessage = in.readString();
        this.mData = in.readString();
        byte tmpMSuccess = in.readByte();
        this.mSuccess = tmpMSuccess == 0 ? null : tmpMSuccess == 1;
    }

    public static final Creator<HttpEntity> CREATOR = new Creator<HttpEntity>() {
        @Override
        public HttpEntity createFromParcel(Parcel source) {
            return new HttpEntity(source);
        }

        @Override
        public HttpEntity[] newArray(int size) {
            return new HttpEntity[size];
        }
    };
}
