// Stand-in for the HMS scan kit's HmsScan: one scan result (the code's text and type), Parcelable as the
// scanner hands it back in the "SCAN_RESULT" extra.
package com.huawei.hms.ml.scan;

import android.os.Parcel;
import android.os.Parcelable;

public class HmsScan implements Parcelable {
    public static final int ALL_SCAN_TYPE = 0;
    public static final int QRCODE_SCAN_TYPE = 1;

    public final int scanType;
    public final String originalValue;
    public final String showResult;

    public HmsScan(int scanType, String originalValue, String showResult) {
        this.scanType = scanType;
        this.originalValue = originalValue;
        this.showResult = showResult;
    }

    protected HmsScan(Parcel in) {
        scanType = in.readInt();
        originalValue = in.readString();
        showResult = in.readString();
    }

    public int getScanType() {
        return scanType;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    public String getShowResult() {
        return showResult;
    }

    /**
     * Only the scan type and the two strings go into the parcel here; the HMS class also carries
     * more of the result, such as the code's corner points.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(scanType);
        dest.writeString(originalValue);
        dest.writeString(showResult);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HmsScan> CREATOR = new Creator<HmsScan>() {
        @Override
        public HmsScan createFromParcel(Parcel in) {
            return new HmsScan(in);
        }

        @Override
        public HmsScan[] newArray(int size) {
            return new HmsScan[size];
        }
    };
}
