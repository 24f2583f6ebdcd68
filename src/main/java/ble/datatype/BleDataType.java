/*
 * Holds a numeric data-type code and maps it to a Chinese description on demand; resolveDesc
 * overwrites desc on each call, and toString calls it, so printing also refreshes desc.
 */
package ble.datatype;

public class BleDataType {

    public int type;

    public String desc;

    public BleDataType(int type) {
        this.type = type;
    }

    public String resolveDesc() {
        switch (type) {
            // Any code other than 1 or 2 falls through to the case 0 text, so type 7 gives the
            // same text as 0 and 1.
            default:
            case 0:
                desc = "连续传值";
                break;
            case 1:
                desc = "连续传值";
                break;
            case 2:
                desc = "单次传值";
                break;
        }
        return desc;
    }

    @Override
    public String toString() {
        return "BleDataType{" +
                "type=" + type +
                ", desc='" + resolveDesc() + '\'' +
                '}';
    }
}
