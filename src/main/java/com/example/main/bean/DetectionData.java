/*
 * Holds one measurement record together with its breakdown of indicator results, as plain public
 * fields with getters and setters. DetectionData carries the record's identity, timing and device
 * fields plus a ResultBean. ResultBean holds one object per indicator: most are WeightResult, and
 * the rest use the Pulse, Ua, Dbp, Sbp and GlucoseBean types, which repeat nearly the same field
 * set. WeightResult is the only type here that implements Parcelable; it writes and reads twelve
 * of its fields in one fixed order through writeToParcel, the Parcel constructor and
 * readFromParcel, and those three must stay in step. Any object field left unset is null.
 */
package com.example.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcel and Parcelable are imported for the nested WeightResult; DetectionData itself does not
 * implement Parcelable, so it cannot be written into a Parcel as a whole.
 */
public class DetectionData {

    /**
     * Plain int codes with no range check; unset they read 0, as does isDeleted.
     */
    public int detectionChannel;
    public String detectionIndicatorsId;
    public String detectionTime;
    public int detectionWay;
    public String deviceSn; //设备号
    public String id;
    public int isDeleted;
    public String remark; //备注
    /**
     * Null until set, and then a ResultBean whose own indicator fields may each still be null, so
     * readers need to check both levels before reaching a value.
     */
    public ResultBean result;
    public String uploadTime; //上传时间
    public String userId;
    /**
     * Stored as text, separate from result.weight, which is a WeightResult with its own numeric
     * val; setting one does not update the other.
     */
    public String weight;  //体重
    /**
     * Defaults to false; it is only a stored flag, and nothing in this class computes it from
     * detectionTime or uploadTime.
     */
    public boolean dayNewData;  //是否是当天的最新值
    /**
     * Boolean accessors use the is prefix, so the pair is isDayNewData and setDayNewData rather
     * than a get method.
     */
    public boolean isDayNewData() { return dayNewData; }
    public void setDayNewData(boolean dayNewData) { this.dayNewData = dayNewData; }

    public int getDetectionChannel() {
        return detectionChannel;
    }

    /**
     * Returns the stored id text; nothing here ties it to which ResultBean slots are filled.
     */
    public String getDetectionIndicatorsId() {
        return detectionIndicatorsId;
    }

    public String getDetectionTime() {
        return detectionTime;
    }

    public int getDetectionWay() {
        return detectionWay;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getId() {
        return id;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns the held ResultBean itself, so edits made through it change this record.
     */
    public ResultBean getResult() {
        return result;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Returns the stored text unparsed, which may be null.
     */
    public String getWeight() {
        return weight;
    }

    public void setDetectionChannel(int detectionChannel) {
        this.detectionChannel = detectionChannel;
    }

    public void setDetectionIndicatorsId(String detectionIndicatorsId) {
        this.detectionIndicatorsId = detectionIndicatorsId;
    }

    /**
     * Times are kept as plain Strings with no parsing or format check, so ordering or comparing
     * them is left to callers.
     */
    public void setDetectionTime(String detectionTime) {
        this.detectionTime = detectionTime;
    }

    public void setDetectionWay(int detectionWay) {
        this.detectionWay = detectionWay;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Groups the per-indicator results of one record, each slot holding its own object or null.
     * Fifteen slots use WeightResult; the other five use types with a smaller field set and no
     * Parcelable support.
     */
    public static class ResultBean {

        /**
         * Each slot holds a separate object, so two slots share no state unless a caller assigns
         * the same instance to both.
         */
        public WeightResult weight;
        public WeightResult bmi;
        public WeightResult bfr;
        public WeightResult sfp;
        public WeightResult bm;
        public WeightResult vf;
        public WeightResult bt;
        public WeightResult bmr;
        public WeightResult pbw;
        public WeightResult lbm;
        public WeightResult lmm;
        public WeightResult hr;
        public Pulse pulse;
        public Ua ua;
        public Dbp dbp;
        public Sbp sbp;
        public GlucoseBean glucose;
        public WeightResult ol;
        public WeightResult protein;
        public WeightResult sw;

        public WeightResult getSw() {
            return sw;
        }

        public void setSw(WeightResult sw) {
            this.sw = sw;
        }



        /**
         * Returns the WeightResult for this slot, not the String weight of the enclosing
         * DetectionData.
         */
        public WeightResult getWeight() {
            return weight;
        }

        public void setWeight(WeightResult weight) {
            this.weight = weight;
        }

        public WeightResult getBmi() {
            return bmi;
        }

        public void setBmi(WeightResult bmi) {
            this.bmi = bmi;
        }

        public WeightResult getBfr() {
            return bfr;
        }

        public void setBfr(WeightResult bfr) {
            this.bfr = bfr;
        }

        public WeightResult getSfp() {
            return sfp;
        }

        public void setSfp(WeightResult sfp) {
            this.sfp = sfp;
        }

        public WeightResult getBm() {
            return bm;
        }

        public void setBm(WeightResult bm) {
            this.bm = bm;
        }

        public WeightResult getVf() {
            return vf;
        }

        public void setVf(WeightResult vf) {
            this.vf = vf;
        }

        public WeightResult getBt() {
            return bt;
        }

        public void setBt(WeightResult bt) {
            this.bt = bt;
        }

        public WeightResult getBmr() {
            return bmr;
        }

        public void setBmr(WeightResult bmr) {
            this.bmr = bmr;
        }

        public WeightResult getPbw() {
            return pbw;
        }

        public void setPbw(WeightResult pbw) {
            this.pbw = pbw;
        }

        public WeightResult getLbm() {
            return lbm;
        }

        public void setLbm(WeightResult lbm) {
            this.lbm = lbm;
        }

        public WeightResult getLmm() {
            return lmm;
        }

        public void setLmm(WeightResult lmm) {
            this.lmm = lmm;
        }

        public WeightResult getHr() {
            return hr;
        }

        public void setHr(WeightResult hr) {
            this.hr = hr;
        }

        /**
         * Returns Pulse, not WeightResult. Code that handles WeightResult generically cannot take
         * this slot, nor the ua, dbp, sbp and glucose slots, without separate handling.
         */
        public Pulse getPulse() {
            return pulse;
        }

        public void setPulse(Pulse pulse) {
            this.pulse = pulse;
        }

        public Ua getUa() {
            return ua;
        }

        public void setUa(Ua ua) {
            this.ua = ua;
        }

        public Dbp getDbp() {
            return dbp;
        }

        public void setDbp(Dbp dbp) {
            this.dbp = dbp;
        }

        public Sbp getSbp() {
            return sbp;
        }

        public void setSbp(Sbp sbp) {
            this.sbp = sbp;
        }

        public WeightResult getOl() {
            return ol;
        }

        public void setOl(WeightResult ol) {
            this.ol = ol;
        }

        public WeightResult getProtein() {
            return protein;
        }

        public void setProtein(WeightResult protein) {
            this.protein = protein;
        }

        /**
         * GlucoseBean differs from its siblings: timeCode is an int rather than a String, and it
         * has no ext field, so code copying between these types must convert or drop those.
         */
        public GlucoseBean getGlucose() {
            return glucose;
        }

        public void setGlucose(GlucoseBean glucose) {
            this.glucose = glucose;
        }

        /**
         * Holds one indicator's value with its unit, standard classification, time code, sex and
         * feedback text. Implementing Parcelable lets it be written into a Parcel and rebuilt from
         * one. Only the twelve fields written in writeToParcel survive that trip; standardRules
         * and feedbackAdvice come back null.
         */
        public static class WeightResult implements Parcelable {

            public String indicator;
            public String indicatorName;
            public String feedbackContent;
            public String standardId;
            /**
             * A primitive double, so an unset value reads 0.0 rather than null.
             */
            public double val;
            public String unit;
            /**
             * standardCode and standardName are stored side by side; nothing here keeps them
             * consistent with each other or with standardRules.
             */
            public int standardCode;
            public String standardName;
            /**
             * A String here, whereas GlucoseBean keeps timeCode as an int.
             */
            public String timeCode;
            public String timeCodeName;
            public int sex;
            public String ext;
            /**
             * Not written to or read from a Parcel, so it is lost when a WeightResult is parcelled
             * and rebuilt. The list is held by reference, so the getter hands back the same list,
             * and a caller that modifies it changes this object.
             */
            public List<Double> standardRules;
            /**
             * Like standardRules, this is left out of the parcel format and is null after
             * unparcelling.
             */
            public String feedbackAdvice;   //建议
            public String getIndicator() {
                return indicator;
            }

            public void setIndicator(String indicator) {
                this.indicator = indicator;
            }

            public String getIndicatorName() {
                return indicatorName;
            }

            public void setIndicatorName(String indicatorName) {
                this.indicatorName = indicatorName;
            }

            public String getFeedbackContent() {
                return feedbackContent;
            }

            public void setFeedbackContent(String feedbackContent) {
                this.feedbackContent = feedbackContent;
            }

            public String getStandardId() {
                return standardId;
            }

            public void setStandardId(String standardId) {
                this.standardId = standardId;
            }

            public double getVal() {
                return val;
            }

            public void setVal(double val) {
                this.val = val;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public int getStandardCode() {
                return standardCode;
            }

            public void setStandardCode(int standardCode) {
                this.standardCode = standardCode;
            }

            public String getStandardName() {
                return standardName;
            }

            public void setStandardName(String standardName) {
                this.standardName = standardName;
            }

            public String getTimeCode() {
                return timeCode;
            }

            public void setTimeCode(String timeCode) {
                this.timeCode = timeCode;
            }

            public String getTimeCodeName() {
                return timeCodeName;
            }

            public void setTimeCodeName(String timeCodeName) {
                this.timeCodeName = timeCodeName;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getExt() {
                return ext;
            }

            public void setExt(String ext) {
                this.ext = ext;
            }

            public List<Double> getStandardRules() {
                return standardRules;
            }

            public void setStandardRules(List<Double> standardRules) {
                this.standardRules = standardRules;
            }

            public String getFeedbackAdvice() {
                return feedbackAdvice;
            }

            public void setFeedbackAdvice(String feedbackAdvice) {
                this.feedbackAdvice = feedbackAdvice;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.indicator);
                dest.writeString(this.indicatorName);
                dest.writeString(this.feedbackContent);
                dest.writeString(this.standardId);
                // val goes as a double between the fourth and fifth strings, so the readers must
                // call readDouble at the same point.
                dest.writeDouble(this.val);
                dest.writeString(this.unit);
                dest.writeInt(this.standardCode);
                dest.writeString(this.standardName);
                dest.writeString(this.timeCode);
                dest.writeString(this.timeCodeName);
                dest.writeInt(this.sex);
                dest.writeString(this.ext);
            }

            /**
             * Needed alongside the Parcel constructor, since declaring that one removes Java's
             * implicit default constructor. It leaves every field at its default: val is 0.0 and
             * the references are null.
             */
            public WeightResult() {
            }

            /**
             * Rebuilds an instance by reading the same twelve values in the order writeToParcel
             * wrote them; standardRules and feedbackAdvice are not read and stay null.
             */
            public WeightResult(Parcel in) {
                this.indicator = in.readString();
                this.indicatorName = in.readString();
                this.feedbackContent = in.readString();
                this.standardId = in.readString();
                this.val = in.readDouble();
                this.unit = in.readString();
                this.standardCode = in.readInt();
                this.standardName = in.readString();
                this.timeCode = in.readString();
                this.timeCodeName = in.readString();
                this.sex = in.readInt();
                this.ext = in.readString();
            }

            /**
             * Android looks up the public static field named CREATOR to unparcel this type;
             * createFromParcel delegates to the Parcel constructor.
             */
            public static final Creator<WeightResult> CREATOR = new Creator<WeightResult>() {
                @Override
                public WeightResult createFromParcel(Parcel source) {
                    return new WeightResult(source);
                }

                @Override
                public WeightResult[] newArray(int size) {
                    return new WeightResult[size];
                }
            };
            /**
             * Refills an existing instance instead of creating one, repeating the constructor's
             * read sequence. Any change to the field order must be made here too, or the two ways
             * of reading will disagree. Fields outside the sequence keep whatever values the
             * instance already had.
             */
            public void readFromParcel(Parcel src) {
                indicator = src.readString();
                indicatorName = src.readString();
                feedbackContent = src.readString();
                standardId = src.readString();
                val = src.readDouble();
                unit = src.readString();
                standardCode = src.readInt();
                standardName = src.readString();
                timeCode = src.readString();
                timeCodeName = src.readString();
                sex = src.readInt();
                ext = src.readString();
            }
        }

        //血糖
        public static class GlucoseBean {

            /**
             * Unlike WeightResult this type has no feedbackContent, standardId, ext, standardRules
             * or feedbackAdvice, and it is not Parcelable.
             */
            public String indicator;
            public String indicatorName;
            public double val;
            public String unit;
            /**
             * An int here while every sibling type stores timeCode as a String, so values cannot
             * be assigned across them without conversion; unset it reads 0.
             */
            public int timeCode;
            public String timeCodeName;
            public int sex;
            public int standardCode;
            public String standardName;

            public String getIndicator() {
                return indicator;
            }

            public void setIndicator(String indicator) {
                this.indicator = indicator;
            }

            public String getIndicatorName() {
                return indicatorName;
            }

            public void setIndicatorName(String indicatorName) {
                this.indicatorName = indicatorName;
            }

            public double getVal() {
                return val;
            }

            public void setVal(double val) {
                this.val = val;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public int getTimeCode() {
                return timeCode;
            }

            public void setTimeCode(int timeCode) {
                this.timeCode = timeCode;
            }

            public String getTimeCodeName() {
                return timeCodeName;
            }

            public void setTimeCodeName(String timeCodeName) {
                this.timeCodeName = timeCodeName;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public int getStandardCode() {
                return standardCode;
            }

            public void setStandardCode(int standardCode) {
                this.standardCode = standardCode;
            }

            public String getStandardName() {
                return standardName;
            }

            public void setStandardName(String standardName) {
                this.standardName = standardName;
            }
        }

        //舒张压
        public static class Dbp {

            /**
             * Same field set as Sbp, Ua and Pulse. The four are separate classes with no shared
             * supertype, so a value of one cannot be passed where another is expected.
             */
            public String indicator;
            public String indicatorName;

            /**
             * A primitive double that reads 0.0 when unset, so a missing reading and a zero
             * reading look the same.
             */
            public double val;
            public String unit;
            public int standardCode;
            public String standardName;
            public String timeCode;
            public String timeCodeName;
            public int sex;
            public String ext;

            public String getIndicator() {
                return indicator;
            }

            public void setIndicator(String indicator) {
                this.indicator = indicator;
            }

            public String getIndicatorName() {
                return indicatorName;
            }

            public void setIndicatorName(String indicatorName) {
                this.indicatorName = indicatorName;
            }



            public double getVal() {
                return val;
            }

            public void setVal(double val) {
                this.val = val;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public int getStandardCode() {
                return standardCode;
            }

            public void setStandardCode(int standardCode) {
                this.standardCode = standardCode;
            }

            public String getStandardName() {
                return standardName;
            }

            public void setStandardName(String standardName) {
                this.standardName = standardName;
            }

            public String getTimeCode() {
                return timeCode;
            }

            public void setTimeCode(String timeCode) {
                this.timeCode = timeCode;
            }

            public String getTimeCodeName() {
                return timeCodeName;
            }

            public void setTimeCodeName(String timeCodeName) {
                this.timeCodeName = timeCodeName;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getExt() {
                return ext;
            }

            public void setExt(String ext) {
                this.ext = ext;
            }
        }

        //收缩压
        public static class Sbp {

            /**
             * Field for field identical to Dbp; a change to one layout is not carried over to the
             * other.
             */
            public String indicator;
            public String indicatorName;

            public double val;
            public String unit;
            public int standardCode;
            public String standardName;
            public String timeCode;
            public String timeCodeName;
            public int sex;
            public String ext;

            public String getIndicator() {
                return indicator;
            }

            public void setIndicator(String indicator) {
                this.indicator = indicator;
            }

            public String getIndicatorName() {
                return indicatorName;
            }

            public void setIndicatorName(String indicatorName) {
                this.indicatorName = indicatorName;
            }



            public double getVal() {
                return val;
            }

            public void setVal(double val) {
                this.val = val;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public int getStandardCode() {
                return standardCode;
            }

            public void setStandardCode(int standardCode) {
                this.standardCode = standardCode;
            }

            public String getStandardName() {
                return standardName;
            }

            public void setStandardName(String standardName) {
                this.standardName = standardName;
            }

            public String getTimeCode() {
                return timeCode;
            }

            public void setTimeCode(String timeCode) {
                this.timeCode = timeCode;
            }

            public String getTimeCodeName() {
                return timeCodeName;
            }

            public void setTimeCodeName(String timeCodeName) {
                this.timeCodeName = timeCodeName;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getExt() {
                return ext;
            }

            public void setExt(String ext) {
                this.ext = ext;
            }
        }
        //尿酸
        public static class Ua {

            /**
             * Same layout as Dbp and Sbp; ext is the only field beyond the shared value, unit,
             * standard, time and sex fields.
             */
            public String indicator;
            public String indicatorName;

            public double val;
            public String unit;
            public int standardCode;
            public String standardName;
            /**
             * timeCode and timeCodeName are independent Strings; nothing derives the name from the
             * code.
             */
            public String timeCode;
            public String timeCodeName;
            public int sex;
            public String ext;

            public String getIndicator() {
                return indicator;
            }

            public void setIndicator(String indicator) {
                this.indicator = indicator;
            }

            public String getIndicatorName() {
                return indicatorName;
            }

            public void setIndicatorName(String indicatorName) {
                this.indicatorName = indicatorName;
            }


            public double getVal() {
                return val;
            }

            public void setVal(double val) {
                this.val = val;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public int getStandardCode() {
                return standardCode;
            }

            public void setStandardCode(int standardCode) {
                this.standardCode = standardCode;
            }

            public String getStandardName() {
                return standardName;
            }

            public void setStandardName(String standardName) {
                this.standardName = standardName;
            }

            public String getTimeCode() {
                return timeCode;
            }

            public void setTimeCode(String timeCode) {
                this.timeCode = timeCode;
            }

            public String getTimeCodeName() {
                return timeCodeName;
            }

            public void setTimeCodeName(String timeCodeName) {
                this.timeCodeName = timeCodeName;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getExt() {
                return ext;
            }

            public void setExt(String ext) {
                this.ext = ext;
            }
        }
        //脉搏
        public static class Pulse {

            /**
             * Held in its own ResultBean slot, separate from the hr slot, which uses WeightResult.
             * The two are independent, so setting one leaves the other null.
             */
            public String indicator;
            public String indicatorName;

            /**
             * A double like in the other types, so a whole-number reading is stored with a zero
             * fractional part.
             */
            public double val;
            public String unit;
            public int standardCode;
            public String standardName;
            public String timeCode;
            public String timeCodeName;
            public int sex;
            public String ext;

            public String getIndicator() {
                return indicator;
            }

            public void setIndicator(String indicator) {
                this.indicator = indicator;
            }

            public String getIndicatorName() {
                return indicatorName;
            }

            public void setIndicatorName(String indicatorName) {
                this.indicatorName = indicatorName;
            }


            public double getVal() {
                return val;
            }

            public void setVal(double val) {
                this.val = val;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public int getStandardCode() {
                return standardCode;
            }

            public void setStandardCode(int standardCode) {
                this.standardCode = standardCode;
            }

            public String getStandardName() {
                return standardName;
            }

            public void setStandardName(String standardName) {
                this.standardName = standardName;
            }

            public String getTimeCode() {
                return timeCode;
            }

            public void setTimeCode(String timeCode) {
                this.timeCode = timeCode;
            }

            public String getTimeCodeName() {
                return timeCodeName;
            }

            public void setTimeCodeName(String timeCodeName) {
                this.timeCodeName = timeCodeName;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getExt() {
                return ext;
            }

            public void setExt(String ext) {
                this.ext = ext;
            }
        }
    }



}
