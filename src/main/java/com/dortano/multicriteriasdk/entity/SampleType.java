/*
 * Maps a four-digit sample code to a Chinese description of the sample kind and carries both as a
 * Parcelable. The kinds are blood glucose, ketone, uric acid, glycated hemoglobin and urine, along
 * with their control solutions. The String constructor looks the description up once, while the
 * Parcel constructor restores both fields as written.
 */
package com.dortano.multicriteriasdk.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SampleType implements Parcelable {
    /**
     * The codes the lookup understands. value is matched against these by String equality in the
     * switch.
     */
    public static final String INDEX_1_BLOOD = "0001";
    public static final String INDEX_2_SUGER_SIMULATED_FLUID = "0002";
    public static final String INDEX_3__KETONE_BLOOD = "0003";
    public static final String INDEX_4__KETONE_SIMULATED_FLUID = "0004";
    public static final String INDEX_5_URIC_ACID_BLOOD = "0005";
    public static final String INDEX_6_URIC_ACID_SIMULATED_FLUID = "0006";
    public static final String INDEX_7_GLYCOSYLATED_HEMOGLOBIN = "0007";
    public static final String INDEX_8_GLYCOSYLATED_HEMOGLOBIN="0008";
    public static final String INDEX_9_URINE="0009";

    public String desc;// 血糖/血尿酸/血酮
    public String value;


    /**
     * A null value makes the String switch throw NullPointerException. A code that is not listed,
     * such as "0010", leaves desc null.
     */
    public SampleType(String value) {
        this.value=value;
        initSampleType();

    }


    private void init(String desc) {
        this.desc = desc;

    }
    /**
     * Each case sets only desc, because value is already stored by the constructor.
     */
    private void initSampleType() {
        switch (value) {
            case INDEX_1_BLOOD:
                init("血糖");
                break;
            case INDEX_2_SUGER_SIMULATED_FLUID:
                init("血糖质控液");
                break;
            case INDEX_3__KETONE_BLOOD:
                init("血酮");
                break;
            case INDEX_4__KETONE_SIMULATED_FLUID:
                init("血酮质控液");
                break;
            case INDEX_5_URIC_ACID_BLOOD:
                init("尿酸");
                break;
            case INDEX_6_URIC_ACID_SIMULATED_FLUID:
                init("尿酸质控液");
                break;
            case INDEX_7_GLYCOSYLATED_HEMOGLOBIN:
                init("糖化血红蛋白");
                break;
            case INDEX_8_GLYCOSYLATED_HEMOGLOBIN:
                init("糖化血红蛋白质控液");
                break;
            case INDEX_9_URINE:
                init("尿液");
                break;
        }

    }

    public String getDesc() {
        return desc;
    }

    public String getValue() {
        return value;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Stores the code only. desc is not looked up again, so afterwards it can describe a different
     * code.
     */
    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "SampleType{" +
                "desc='" + desc + '\'' +
                ", value='" + value + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes desc and then value; the Parcel constructor reads them in the same order.
        dest.writeString(this.desc);
        dest.writeString(this.value);
    }

    /**
     * Takes desc from the parcel instead of recomputing it from value.
     */
    public SampleType(Parcel in) {
        this.desc = in.readString();
        this.value = in.readString();
    }

    public static final Parcelable.Creator<SampleType> CREATOR = new Parcelable.Creator<SampleType>() {
        @Override
        public SampleType createFromParcel(Parcel source) {
            return new SampleType(source);
        }

        @Override
        public SampleType[] newArray(int size) {
            return new SampleType[size];
        }
    };
}
