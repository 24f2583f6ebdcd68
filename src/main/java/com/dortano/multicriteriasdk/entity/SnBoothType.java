/*
 * Holds one description string that names how a device connects: BLE, BLE without connecting,
 * classic Bluetooth, other integration or GPRS. It passes that string between components as a
 * Parcelable.
 */
package com.dortano.multicriteriasdk.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SnBoothType implements Parcelable {
    /**
     * These constants are the literal desc values; SNDevice creates its instances from them.
     */
    public static final String BLE_NO_CONNECT = "无需连接的低功耗蓝牙";
    public static final String BLE = "低功耗蓝牙";
    public static final String UN_BLE = "经典蓝牙";
    public static final String OTHER = "其他集成";

    public static final String GPRS = "gprs";

    public String desc;

    public SnBoothType(String desc) {
        this.desc = desc;
    }

    /**
     * Leaves desc null.
     */
    public SnBoothType() {

    }

    public String getDesc() {
        return desc;
    }

    @Override
    public String toString() {
        return "SnBoothType{" +
                ", desc='" + desc + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only desc is written, and the Parcel constructor reads it back in the same single step.
        dest.writeString(this.desc);
    }

    public SnBoothType(Parcel in) {
        this.desc = in.readString();
    }

    public static final Parcelable.Creator<SnBoothType> CREATOR = new Parcelable.Creator<SnBoothType>() {
        @Override
        public SnBoothType createFromParcel(Parcel source) {
            return new SnBoothType(source);
        }

        @Override
        public SnBoothType[] newArray(int size) {
            return new SnBoothType[size];
        }
    };
}
