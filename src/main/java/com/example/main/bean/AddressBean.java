/*
 * Holds one shipping address as public string fields plus an int default flag, and moves it across
 * Android Parcels. writeToParcel writes the eight strings and then the int in field order. The
 * protected Parcel constructor, reached through CREATOR, reads them back in that same order, so
 * both lists must always change together. Nothing checks or copies values; the getters and setters
 * only read and assign the public fields.
 */
package com.example.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A shipping address of the user; isDefault 1 marks the default one.
 */
public class AddressBean implements Parcelable {
    public String id;
    public String name;
    public String tel;
    public String province;
    public String city;
    public String county;
    public String areaCode;
    public String addressDetail;
    public int isDefault;

    public AddressBean() {
    }

    /**
     * Reads the eight strings from id to addressDetail, then isDefault as an int, exactly as
     * writeToParcel writes them. A field added or moved on only one side shifts every later value
     * into the wrong field.
     */
    protected AddressBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        tel = in.readString();
        province = in.readString();
        city = in.readString();
        county = in.readString();
        areaCode = in.readString();
        addressDetail = in.readString();
        isDefault = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(tel);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(county);
        dest.writeString(areaCode);
        dest.writeString(addressDetail);
        // isDefault goes last as an int, matching the readInt that ends the Parcel constructor.
        dest.writeInt(isDefault);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Android looks up this static field to rebuild an AddressBean from a Parcel. newArray only
     * allocates an array of the given size with null slots.
     */
    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel in) {
            return new AddressBean(in);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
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

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
