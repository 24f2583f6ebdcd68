/*
 * Carries one diet entry in the shape used for upload. changeToUploadBean builds it from a Records
 * item and it passes between Android components as a Parcelable. The factory derives a scale from
 * the entered energy and the item's unit count, multiplies the item's nutrients by it, and rounds
 * each product to two decimals through formatDouble. writeToParcel, readFromParcel and the Parcel
 * constructor share one field order, so a field added to one must go at the same position in all
 * three.
 */
package com.example.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

import app.util.DateUtils;

public class FoodUploadBean implements Parcelable {
    /**
     * Nutrient fields are boxed Doubles and may be null; the parcel code writes them with
     * writeValue and reads them with readValue, which keeps null distinct from 0.
     */
    public Double calorie;//卡路里
    public Double carbohydrate;//碳水化合物
    public Double carbonEnergy;//碳水能量
    public String dietProjectId;//饮食项目Id
    public String dietProjectName;//饮食项目名称
    /**
     * Primitive, so it defaults to 0 and is parcelled with writeDouble; in changeToUploadBean it
     * is the caller's amount and also the numerator of the scale factor.
     */
    public double dietRecordEnergy;//饮食能量
    public Double dietRecordNum;//饮食条目所含能量
    public String dietTime;//饮食时间
    public String dietUnit;//饮食单位
    /**
     * Copied from the source item and used as the divisor of the scale factor; a value of 0 makes
     * every derived nutrient 0.
     */
    public int dietUnitNum;//饮食单位数量
    public Double fat;//脂肪
    public String id;//饮食项目Id
    public String photoUrl;//照片地址
    public Double protein;//蛋白质
    public String remark;//备注

    /**
     * Expects a non-null bean. Example: dietRecordEnergy 150 with dietUnitNum 100 gives singleNum
     * 1.5, so a carbohydrate of 20 becomes carbonEnergy 30.0, and a fat of 3.2 gives
     * 4.800000000000001, which formatDouble turns into 4.8.
     */
    public static FoodUploadBean changeToUploadBean(Records bean, double dietRecordEnergy, String dietProjectId, String dietTime) {
        FoodUploadBean uploadBean = new FoodUploadBean();
        uploadBean.setCalorie(bean.getCalorie());
        uploadBean.setCarbohydrate(bean.getCarbohydrate());
        // Guards the division: with a unit count of 0 the double division would give Infinity or
        // NaN rather than throw, so the scale is set to 0 instead.
        double singleNum = bean.getDietUnitNum() == 0 ? 0 : dietRecordEnergy / bean.getDietUnitNum();
        // calorie and carbohydrate are copied unscaled above; only the derived fields from here on
        // are multiplied by singleNum.
        uploadBean.setCarbonEnergy(formatDouble(bean.getCarbohydrate() * singleNum));
        uploadBean.setDietProjectName(bean.getDietName());
        // A negative calorie gives 0 here rather than a negative energy; a calorie of exactly 0
        // passes the check and also gives 0.
        uploadBean.setDietRecordNum(formatDouble(bean.getCalorie() >= 0 ? (bean.getCalorie() * singleNum) : 0));
        uploadBean.setDietRecordEnergy(dietRecordEnergy);
        // Stamped with the time of this call in the pattern shown, not with the dietTime argument.
        uploadBean.setDietTime(DateUtils.formatNow("yyyy-MM-dd HH:mm:ss"));
        uploadBean.setDietUnit(bean.getDietUnit());
        uploadBean.setDietUnitNum(bean.getDietUnitNum());
        uploadBean.setFat(formatDouble(bean.getFat() * singleNum));
        uploadBean.setId(bean.getId());
        uploadBean.setPhotoUrl(bean.getDietPictures());
        uploadBean.setProtein(formatDouble(bean.getProtein() * singleNum));
        // The dietTime argument ends up in remark; the dietTime field already holds the current
        // time set above.
        uploadBean.setRemark(dietTime);
        // A null dietProjectId falls back to the source item's id, so id and dietProjectId are
        // then equal.
        uploadBean.setDietProjectId(dietProjectId == null ? bean.getId() : dietProjectId);
        return uploadBean;
    }

    public Double getCalorie() {
        return calorie;
    }

    public Double getCarbohydrate() {
        return carbohydrate;
    }

    public Double getCarbonEnergy() {
        return carbonEnergy;
    }

    public String getDietProjectId() {
        return dietProjectId;
    }

    public String getDietProjectName() {
        return dietProjectName;
    }

    public double getDietRecordEnergy() {
        return dietRecordEnergy;
    }

    public Double getDietRecordNum() {
        return dietRecordNum;
    }

    public String getDietTime() {
        return dietTime;
    }

    public String getDietUnit() {
        return dietUnit;
    }

    public int getDietUnitNum() {
        return dietUnitNum;
    }

    public Double getFat() {
        return fat;
    }

    public String getId() {
        return id;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public Double getProtein() {
        return protein;
    }

    public String getRemark() {
        return remark;
    }

    public void setCalorie(Double calorie) {
        this.calorie = calorie;
    }

    public void setCarbohydrate(Double carbohydrate) {
        this.carbohydrate = carbohydrate;
    }

    public void setCarbonEnergy(Double carbonEnergy) {
        this.carbonEnergy = carbonEnergy;
    }

    public void setDietProjectId(String dietProjectId) {
        this.dietProjectId = dietProjectId;
    }

    public void setDietProjectName(String dietProjectName) {
        this.dietProjectName = dietProjectName;
    }

    public void setDietRecordEnergy(double dietRecordEnergy) {
        this.dietRecordEnergy = dietRecordEnergy;
    }

    public void setDietRecordNum(Double dietRecordNum) {
        this.dietRecordNum = dietRecordNum;
    }

    public void setDietTime(String dietTime) {
        this.dietTime = dietTime;
    }

    public void setDietUnit(String dietUnit) {
        this.dietUnit = dietUnit;
    }

    public void setDietUnitNum(int dietUnitNum) {
        this.dietUnitNum = dietUnitNum;
    }

    public void setFat(Double fat) {
        this.fat = fat;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setProtein(Double protein) {
        this.protein = protein;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nullable Doubles go through writeValue and primitives through writeDouble and writeInt. Each
     * reader must use the matching call at each position, or every later field is read from the
     * wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.calorie);
        dest.writeValue(this.carbohydrate);
        dest.writeValue(this.carbonEnergy);
        dest.writeString(this.dietProjectName);
        dest.writeDouble(this.dietRecordEnergy);
        dest.writeValue(this.dietRecordNum);
        dest.writeString(this.dietTime);
        dest.writeString(this.dietUnit);
        dest.writeInt(this.dietUnitNum);
        dest.writeValue(this.fat);
        dest.writeString(this.id);
        dest.writeString(this.photoUrl);
        dest.writeValue(this.protein);
        dest.writeString(this.remark);
    }

    /**
     * Refills an existing instance in the same order as writeToParcel; it mirrors the Parcel
     * constructor, so the two must change together.
     */
    public void readFromParcel(Parcel source) {
        this.calorie = (Double) source.readValue(Double.class.getClassLoader());
        this.carbohydrate = (Double) source.readValue(Double.class.getClassLoader());
        this.carbonEnergy = (Double) source.readValue(Double.class.getClassLoader());
        this.dietProjectName = source.readString();
        this.dietRecordEnergy = source.readDouble();
        this.dietRecordNum = (Double) source.readValue(Double.class.getClassLoader());
        this.dietTime = source.readString();
        this.dietUnit = source.readString();
        this.dietUnitNum = source.readInt();
        this.fat = (Double) source.readValue(Double.class.getClassLoader());
        this.id = source.readString();
        this.photoUrl = source.readString();
        this.protein = (Double) source.readValue(Double.class.getClassLoader());
        this.remark = source.readString();
    }

    public FoodUploadBean() {
    }

    // Rounds to two decimals; formatted with a fixed locale so parseDouble can read it back
    public static double formatDouble(double num) {
        // Example: 3.14159 formats as 3.14 and parses back to 3.14, and a product such as
        // 4.800000000000001 comes back as 4.8.
        return Double.parseDouble(String.format(Locale.US, "%.2f", num));
    }

    /**
     * Used by CREATOR to rebuild an instance; its reads must follow writeToParcel's order and
     * types exactly.
     */
    public FoodUploadBean(Parcel in) {
        this.calorie = (Double) in.readValue(Double.class.getClassLoader());
        this.carbohydrate = (Double) in.readValue(Double.class.getClassLoader());
        this.carbonEnergy = (Double) in.readValue(Double.class.getClassLoader());
        this.dietProjectName = in.readString();
        this.dietRecordEnergy = in.readDouble();
        this.dietRecordNum = (Double) in.readValue(Double.class.getClassLoader());
        this.dietTime = in.readString();
        this.dietUnit = in.readString();
        this.dietUnitNum = in.readInt();
        this.fat = (Double) in.readValue(Double.class.getClassLoader());
        this.id = in.readString();
        this.photoUrl = in.readString();
        this.protein = (Double) in.readValue(Double.class.getClassLoader());
        this.remark = in.readString();
    }

    /**
     * Android's unparceling hook: createFromParcel delegates to the Parcel constructor, and
     * newArray returns an array of null slots of the requested size.
     */
    public static final Parcelable.Creator<FoodUploadBean> CREATOR = new Parcelable.Creator<FoodUploadBean>() {
        @Override
        public FoodUploadBean createFromParcel(Parcel source) {
            return new FoodUploadBean(source);
        }

        @Override
        public FoodUploadBean[] newArray(int size) {
            return new FoodUploadBean[size];
        }
    };
}
