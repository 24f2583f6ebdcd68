/*
 * Holds one record of String and int values plus four lists of nested record beans, and moves the
 * whole tree through an Android Parcel. Every class here implements Parcelable the same way:
 * writeToParcel writes the fields in a fixed order, and a Parcel constructor, called by the
 * class's static CREATOR, reads them back in that order. LorveZoBean writes its own scalars first
 * and its four lists last, and each list is read back by the CREATOR of its element class.
 * FamilyHistoryBean repeats the pattern one level deeper for complicationList. Apart from
 * parcelling, the classes only store values: fields are public, and getters and setters read and
 * assign them with no checks.
 */
package com.example.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The fields are public and also have getters and setters, so direct field access and accessor
 * calls reach the same storage. No method checks a value for range, format or null, and no method
 * derives one field from another. Each value passes through setters and the Parcel round trip as
 * given.
 */
public class LorveZoBean implements Parcelable {

    /**
     * id is the first value written to the Parcel and the first read back, so it anchors the whole
     * layout.
     */
    public String id;
    /**
     * The int fields default to 0 when never set. That 0 is parcelled like any other value, so a
     * receiver cannot tell "never set" from an explicit 0.
     */
    public int completeInfo;
    public String userName;
    public String sex;
    public String phone;
    public String birthday;
    public String address;
    public String addressCode;
    /**
     * height, weight and waistline are held as Strings rather than numbers. Any text, including
     * empty or null, is stored and parcelled unchanged, and no arithmetic or parsing happens in
     * this class.
     */
    public String height;
    public String weight;
    public String waistline;
    public String diabetesType;
    public String diseaseYear;
    public String gestationalWeeks;
    public String pregnancyWeight;
    public String weeklyMeasureBloodSugar;
    /**
     * The has*, if* and whether* flags are plain ints, not booleans. Any int value, for example 2
     * or -1, is kept and parcelled as is, because nothing here limits them to 0 and 1.
     */
    public int hasTreatment;
    public String treatment;
    public String treatmentCode;
    public int whetherUseInsulin;
    public int hasChronicDisease;
    public int hasComplication;
    public int hasFamilyHistory;
    public int hasAllergicHistory;
    public String dailyActiveStrength;
    public String dailyStrengthCode;
    public String sportHabit;
    public int ifSportHabit;
    /**
     * sportCountPerWeek and sportAvgTime are independent ints. No code here links them to
     * ifSportHabit, so they can hold values even when that flag is 0.
     */
    public int sportCountPerWeek;
    public int sportAvgTime;
    public String smoke;
    /**
     * smokeCode is an int, while smoke beside it is a String. The two are written with different
     * Parcel calls, writeInt and writeString, so their slots in the wire order are not
     * interchangeable.
     */
    public int smokeCode;
    public int smokeCountPerDay;
    public int smokeAge;
    public String dailyTime;
    public String drink;
    public int ifDrink;
    public int drinkCountPerDay;
    public int drinkAge;
    /**
     * Each list may be null. On the Parcel, writeTypedList writes a null list as a count of -1,
     * and createTypedArrayList turns that back into null, not an empty list. An empty list comes
     * back as an empty ArrayList, so null and empty stay distinct across the round trip.
     */
    public List<ChronicDiseaseBean> chronicDisease;
    public List<ComplicationBean> complication;
    public List<FamilyHistoryBean> familyHistory;
    public List<AllergicHistoryBean> allergicHistory;

    /**
     * The no-arg constructor leaves every String and list null and every int 0. Callers fill the
     * bean afterwards through setters or the public fields.
     */
    public LorveZoBean(){}

    /**
     * Each getter returns the stored field directly and never substitutes a default, so callers
     * must handle a null String themselves.
     */
    public String getAddress() {
        return address;
    }

    public String getAddressCode() {
        return addressCode;
    }

    /**
     * Returns the list object held by this bean, not a copy. Adding or removing entries through
     * the returned list changes this bean and what the next writeToParcel writes.
     */
    public List<AllergicHistoryBean> getAllergicHistory() {
        return allergicHistory;
    }

    public String getBirthday() {
        return birthday;
    }

    /**
     * Like the other list getters, returns the live reference, or null if the list was never set
     * or was parcelled as null.
     */
    public List<ChronicDiseaseBean> getChronicDisease() {
        return chronicDisease;
    }

    /**
     * Returns 0 both for a bean built by the no-arg constructor and for one where 0 was set
     * explicitly.
     */
    public int getCompleteInfo() {
        return completeInfo;
    }

    public List<ComplicationBean> getComplication() {
        return complication;
    }

    public String getDailyActiveStrength() {
        return dailyActiveStrength;
    }

    public String getDailyStrengthCode() {
        return dailyStrengthCode;
    }

    public String getDailyTime() {
        return dailyTime;
    }

    public String getDiabetesType() {
        return diabetesType;
    }

    public String getDiseaseYear() {
        return diseaseYear;
    }

    public String getDrink() {
        return drink;
    }

    public int getDrinkAge() {
        return drinkAge;
    }

    public int getDrinkCountPerDay() {
        return drinkCountPerDay;
    }

    public List<FamilyHistoryBean> getFamilyHistory() {
        return familyHistory;
    }

    public String getGestationalWeeks() {
        return gestationalWeeks;
    }

    public int getHasAllergicHistory() {
        return hasAllergicHistory;
    }

    public int getHasChronicDisease() {
        return hasChronicDisease;
    }

    public int getHasComplication() {
        return hasComplication;
    }

    public int getHasFamilyHistory() {
        return hasFamilyHistory;
    }

    public int getHasTreatment() {
        return hasTreatment;
    }

    public String getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public int getIfDrink() {
        return ifDrink;
    }

    public int getIfSportHabit() {
        return ifSportHabit;
    }

    public String getPhone() {
        return phone;
    }

    public String getPregnancyWeight() {
        return pregnancyWeight;
    }

    public String getSex() {
        return sex;
    }

    public String getSmoke() {
        return smoke;
    }

    public int getSmokeAge() {
        return smokeAge;
    }

    public int getSmokeCode() {
        return smokeCode;
    }

    public int getSmokeCountPerDay() {
        return smokeCountPerDay;
    }

    public int getSportAvgTime() {
        return sportAvgTime;
    }

    public int getSportCountPerWeek() {
        return sportCountPerWeek;
    }

    public String getSportHabit() {
        return sportHabit;
    }

    public String getTreatment() {
        return treatment;
    }

    public String getTreatmentCode() {
        return treatmentCode;
    }

    public String getUserName() {
        return userName;
    }

    public String getWaistline() {
        return waistline;
    }

    public String getWeeklyMeasureBloodSugar() {
        return weeklyMeasureBloodSugar;
    }

    public String getWeight() {
        return weight;
    }

    public int getWhetherUseInsulin() {
        return whetherUseInsulin;
    }

    /**
     * Each setter assigns its argument unchanged: no trimming, no null check and no range check.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressCode(String addressCode) {
        this.addressCode = addressCode;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later changes the caller makes
     * to that list show up in this bean.
     */
    public void setAllergicHistory(List<AllergicHistoryBean> allergicHistory) {
        this.allergicHistory = allergicHistory;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Passing null is accepted and later parcels as a count of -1, which reads back as null.
     */
    public void setChronicDisease(List<ChronicDiseaseBean> chronicDisease) {
        this.chronicDisease = chronicDisease;
    }

    /**
     * Accepts any int. Nothing ties completeInfo to whether the other fields are filled.
     */
    public void setCompleteInfo(int completeInfo) {
        this.completeInfo = completeInfo;
    }

    public void setComplication(List<ComplicationBean> complication) {
        this.complication = complication;
    }

    public void setDailyActiveStrength(String dailyActiveStrength) {
        this.dailyActiveStrength = dailyActiveStrength;
    }

    public void setDailyStrengthCode(String dailyStrengthCode) {
        this.dailyStrengthCode = dailyStrengthCode;
    }

    public void setDailyTime(String dailyTime) {
        this.dailyTime = dailyTime;
    }

    public void setDiabetesType(String diabetesType) {
        this.diabetesType = diabetesType;
    }

    public void setDiseaseYear(String diseaseYear) {
        this.diseaseYear = diseaseYear;
    }

    public void setDrink(String drink) {
        this.drink = drink;
    }

    public void setDrinkAge(int drinkAge) {
        this.drinkAge = drinkAge;
    }

    public void setDrinkCountPerDay(int drinkCountPerDay) {
        this.drinkCountPerDay = drinkCountPerDay;
    }

    /**
     * Each FamilyHistoryBean in the given list carries its own complicationList, so the list set
     * here is parcelled two levels deep.
     */
    public void setFamilyHistory(List<FamilyHistoryBean> familyHistory) {
        this.familyHistory = familyHistory;
    }

    public void setGestationalWeeks(String gestationalWeeks) {
        this.gestationalWeeks = gestationalWeeks;
    }

    /**
     * Setting this flag does not touch allergicHistory, and setting that list does not touch this
     * flag; the two are kept apart by hand.
     */
    public void setHasAllergicHistory(int hasAllergicHistory) {
        this.hasAllergicHistory = hasAllergicHistory;
    }

    public void setHasChronicDisease(int hasChronicDisease) {
        this.hasChronicDisease = hasChronicDisease;
    }

    public void setHasComplication(int hasComplication) {
        this.hasComplication = hasComplication;
    }

    public void setHasFamilyHistory(int hasFamilyHistory) {
        this.hasFamilyHistory = hasFamilyHistory;
    }

    public void setHasTreatment(int hasTreatment) {
        this.hasTreatment = hasTreatment;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIfDrink(int ifDrink) {
        this.ifDrink = ifDrink;
    }

    public void setIfSportHabit(int ifSportHabit) {
        this.ifSportHabit = ifSportHabit;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPregnancyWeight(String pregnancyWeight) {
        this.pregnancyWeight = pregnancyWeight;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSmoke(String smoke) {
        this.smoke = smoke;
    }

    public void setSmokeAge(int smokeAge) {
        this.smokeAge = smokeAge;
    }

    public void setSmokeCode(int smokeCode) {
        this.smokeCode = smokeCode;
    }

    public void setSmokeCountPerDay(int smokeCountPerDay) {
        this.smokeCountPerDay = smokeCountPerDay;
    }

    public void setSportAvgTime(int sportAvgTime) {
        this.sportAvgTime = sportAvgTime;
    }

    public void setSportCountPerWeek(int sportCountPerWeek) {
        this.sportCountPerWeek = sportCountPerWeek;
    }

    public void setSportHabit(String sportHabit) {
        this.sportHabit = sportHabit;
    }

    public void setTreatment(String treatment) {
        this.treatment = treatment;
    }

    public void setTreatmentCode(String treatmentCode) {
        this.treatmentCode = treatmentCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWaistline(String waistline) {
        this.waistline = waistline;
    }

    public void setWeeklyMeasureBloodSugar(String weeklyMeasureBloodSugar) {
        this.weeklyMeasureBloodSugar = weeklyMeasureBloodSugar;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setWhetherUseInsulin(int whetherUseInsulin) {
        this.whetherUseInsulin = whetherUseInsulin;
    }

    /**
     * Returning 0 declares that no file descriptors are among the parcelled contents. That matches
     * the fields, which are only Strings, ints and lists of these beans.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The sequence below is the wire format read back by LorveZoBean(Parcel). Any field that is
     * added, removed or retyped has to change in both places at the same position. The order here
     * is unrelated to the order of the getters and setters.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null String here is written so that readString returns null on the other side, so
        // unset text fields keep their null through the round trip.
        dest.writeString(this.id);
        dest.writeInt(this.completeInfo);
        dest.writeString(this.userName);
        dest.writeString(this.sex);
        dest.writeString(this.phone);
        dest.writeString(this.birthday);
        dest.writeString(this.address);
        dest.writeString(this.addressCode);
        dest.writeString(this.height);
        dest.writeString(this.weight);
        dest.writeString(this.waistline);
        dest.writeString(this.diabetesType);
        dest.writeString(this.diseaseYear);
        dest.writeString(this.gestationalWeeks);
        dest.writeString(this.pregnancyWeight);
        dest.writeString(this.weeklyMeasureBloodSugar);
        // The int and String writes are interleaved. If one writeInt and the matching readInt
        // drift apart, the error shows up later, when subsequent reads interpret the wrong bytes,
        // not at that field itself.
        dest.writeInt(this.hasTreatment);
        dest.writeString(this.treatment);
        dest.writeString(this.treatmentCode);
        dest.writeInt(this.whetherUseInsulin);
        dest.writeInt(this.hasChronicDisease);
        dest.writeInt(this.hasComplication);
        dest.writeInt(this.hasFamilyHistory);
        dest.writeInt(this.hasAllergicHistory);
        dest.writeString(this.dailyActiveStrength);
        dest.writeString(this.dailyStrengthCode);
        dest.writeString(this.sportHabit);
        dest.writeInt(this.ifSportHabit);
        dest.writeInt(this.sportCountPerWeek);
        dest.writeInt(this.sportAvgTime);
        dest.writeString(this.smoke);
        dest.writeInt(this.smokeCode);
        dest.writeInt(this.smokeCountPerDay);
        dest.writeInt(this.smokeAge);
        dest.writeString(this.dailyTime);
        dest.writeString(this.drink);
        dest.writeInt(this.ifDrink);
        dest.writeInt(this.drinkCountPerDay);
        dest.writeInt(this.drinkAge);
        // The lists go last. Each writeTypedList writes a count followed by every element's own
        // writeToParcel output. For example, two ChronicDiseaseBean entries are written as the
        // count 2 followed by two runs of 17 values each.
        dest.writeTypedList(this.chronicDisease);
        dest.writeTypedList(this.complication);
        dest.writeTypedList(this.familyHistory);
        // allergicHistory is the last value of the record. The nested lists have variable length,
        // which is why the fixed-size scalars before them are easier to keep in step.
        dest.writeTypedList(this.allergicHistory);
    }

    /**
     * Rebuilds the bean by consuming exactly what writeToParcel produced, in the same order and
     * with the same value types. It is public and is also what CREATOR calls.
     */
    public LorveZoBean(Parcel in) {
        // Reads begin at the Parcel's current position, so the Parcel must be positioned at the
        // start of this record. Within a list, createTypedArrayList takes care of that for each
        // element.
        this.id = in.readString();
        this.completeInfo = in.readInt();
        this.userName = in.readString();
        this.sex = in.readString();
        this.phone = in.readString();
        this.birthday = in.readString();
        this.address = in.readString();
        this.addressCode = in.readString();
        this.height = in.readString();
        this.weight = in.readString();
        this.waistline = in.readString();
        this.diabetesType = in.readString();
        this.diseaseYear = in.readString();
        this.gestationalWeeks = in.readString();
        this.pregnancyWeight = in.readString();
        this.weeklyMeasureBloodSugar = in.readString();
        this.hasTreatment = in.readInt();
        this.treatment = in.readString();
        this.treatmentCode = in.readString();
        this.whetherUseInsulin = in.readInt();
        this.hasChronicDisease = in.readInt();
        this.hasComplication = in.readInt();
        this.hasFamilyHistory = in.readInt();
        this.hasAllergicHistory = in.readInt();
        this.dailyActiveStrength = in.readString();
        this.dailyStrengthCode = in.readString();
        this.sportHabit = in.readString();
        this.ifSportHabit = in.readInt();
        this.sportCountPerWeek = in.readInt();
        this.sportAvgTime = in.readInt();
        this.smoke = in.readString();
        this.smokeCode = in.readInt();
        this.smokeCountPerDay = in.readInt();
        this.smokeAge = in.readInt();
        this.dailyTime = in.readString();
        this.drink = in.readString();
        this.ifDrink = in.readInt();
        this.drinkCountPerDay = in.readInt();
        this.drinkAge = in.readInt();
        // createTypedArrayList reads the count, returns null for -1, and otherwise calls
        // ChronicDiseaseBean.CREATOR once per entry to build a new ArrayList. The four list reads
        // must keep the same order as the four writeTypedList calls.
        this.chronicDisease = in.createTypedArrayList(ChronicDiseaseBean.CREATOR);
        this.complication = in.createTypedArrayList(ComplicationBean.CREATOR);
        // FamilyHistoryBean.CREATOR in turn reads each entry's nested complicationList, so this
        // single call consumes both levels of that list.
        this.familyHistory = in.createTypedArrayList(FamilyHistoryBean.CREATOR);
        this.allergicHistory = in.createTypedArrayList(AllergicHistoryBean.CREATOR);
    }

    /**
     * Android looks up a public static field named CREATOR to unparcel a Parcelable by its class,
     * so this field's name, modifiers and type must stay as they are.
     */
    public static final Creator<LorveZoBean> CREATOR = new Creator<LorveZoBean>() {
        @Override
        public LorveZoBean createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which reads the whole record, including all
            // four lists.
            return new LorveZoBean(source);
        }

        @Override
        public LorveZoBean[] newArray(int size) {
            // Returns an array of the requested size filled with nulls. Callers populate it
            // themselves.
            return new LorveZoBean[size];
        }
    };

    /**
     * This is a static nested class, so it carries no reference to an outer LorveZoBean. It can
     * therefore be parcelled on its own and created by its CREATOR. Its first nine fields, from id
     * through userId, appear in the same order and with the same types as in the other three
     * record beans.
     */
    public static class ChronicDiseaseBean implements Parcelable {

        public String id;
        public String createAccount;
        public String createOrg;
        public String createTime;
        public String updateAccount;
        public String updateTime;
        /**
         * status and isDeleted are the only int fields in this class. They sit between updateTime
         * and userId in the wire order.
         */
        public int status;
        public int isDeleted;
        public String userId;
        public String slowDiseaseType;
        public String chronicDisease;
        public String diabeteType;
        public String confirmedTime;
        public String healthIssueSyndrome;
        public String healthIssueComplication;
        public String remark;
        public String healthIssueTreatment;

        /**
         * Leaves all sixteen String fields null and both ints 0.
         */
        public ChronicDiseaseBean() {
        }

        /**
         * chronicDisease here is a single String field on one entry, unrelated to the outer
         * class's list of the same name.
         */
        public String getChronicDisease() {
            return chronicDisease;
        }

        public String getConfirmedTime() {
            return confirmedTime;
        }

        public String getCreateAccount() {
            return createAccount;
        }

        public String getCreateOrg() {
            return createOrg;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDiabeteType() {
            return diabeteType;
        }

        public String getHealthIssueComplication() {
            return healthIssueComplication;
        }

        public String getHealthIssueSyndrome() {
            return healthIssueSyndrome;
        }

        public String getHealthIssueTreatment() {
            return healthIssueTreatment;
        }

        /**
         * Returns this entry's own id, which is a separate field from LorveZoBean.id.
         */
        public String getId() {
            return id;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public String getRemark() {
            return remark;
        }

        public String getSlowDiseaseType() {
            return slowDiseaseType;
        }

        public int getStatus() {
            return status;
        }

        public String getUpdateAccount() {
            return updateAccount;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * Like every setter in this class, stores the argument as given.
         */
        public void setChronicDisease(String chronicDisease) {
            this.chronicDisease = chronicDisease;
        }

        public void setConfirmedTime(String confirmedTime) {
            this.confirmedTime = confirmedTime;
        }

        public void setCreateAccount(String createAccount) {
            this.createAccount = createAccount;
        }

        public void setCreateOrg(String createOrg) {
            this.createOrg = createOrg;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDiabeteType(String diabeteType) {
            this.diabeteType = diabeteType;
        }

        public void setHealthIssueComplication(String healthIssueComplication) {
            this.healthIssueComplication = healthIssueComplication;
        }

        public void setHealthIssueSyndrome(String healthIssueSyndrome) {
            this.healthIssueSyndrome = healthIssueSyndrome;
        }

        public void setHealthIssueTreatment(String healthIssueTreatment) {
            this.healthIssueTreatment = healthIssueTreatment;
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

        public void setSlowDiseaseType(String slowDiseaseType) {
            this.slowDiseaseType = slowDiseaseType;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdateAccount(String updateAccount) {
            this.updateAccount = updateAccount;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * 0 again, since this class holds only Strings and ints.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes 17 values per entry: the nine shared fields, then eight Strings. Whatever
            // follows in the enclosing list starts right after healthIssueTreatment, so the count
            // and order here must match the Parcel constructor below exactly.
            dest.writeString(this.id);
            dest.writeString(this.createAccount);
            dest.writeString(this.createOrg);
            dest.writeString(this.createTime);
            dest.writeString(this.updateAccount);
            dest.writeString(this.updateTime);
            dest.writeInt(this.status);
            dest.writeInt(this.isDeleted);
            dest.writeString(this.userId);
            dest.writeString(this.slowDiseaseType);
            dest.writeString(this.chronicDisease);
            dest.writeString(this.diabeteType);
            dest.writeString(this.confirmedTime);
            dest.writeString(this.healthIssueSyndrome);
            dest.writeString(this.healthIssueComplication);
            dest.writeString(this.remark);
            dest.writeString(this.healthIssueTreatment);
        }

        /**
         * Reads the fields in the order written by writeToParcel above. It is invoked through
         * CREATOR by createTypedArrayList in the LorveZoBean Parcel constructor.
         */
        public ChronicDiseaseBean(Parcel in) {
            this.id = in.readString();
            this.createAccount = in.readString();
            this.createOrg = in.readString();
            this.createTime = in.readString();
            this.updateAccount = in.readString();
            this.updateTime = in.readString();
            // These two readInt calls must line up with the two writeInt calls at the same
            // positions in writeToParcel. Swapping one for readString would misread every field
            // after it.
            this.status = in.readInt();
            this.isDeleted = in.readInt();
            this.userId = in.readString();
            this.slowDiseaseType = in.readString();
            this.chronicDisease = in.readString();
            this.diabeteType = in.readString();
            this.confirmedTime = in.readString();
            this.healthIssueSyndrome = in.readString();
            this.healthIssueComplication = in.readString();
            this.remark = in.readString();
            this.healthIssueTreatment = in.readString();
        }

        /**
         * Used by LorveZoBean(Parcel) to rebuild the chronicDisease list, so its name and type
         * must stay as they are.
         */
        public static final Creator<ChronicDiseaseBean> CREATOR = new Creator<ChronicDiseaseBean>() {
            @Override
            public ChronicDiseaseBean createFromParcel(Parcel source) {
                // Builds one entry. createTypedArrayList calls this once per non-null element it
                // finds.
                return new ChronicDiseaseBean(source);
            }

            @Override
            public ChronicDiseaseBean[] newArray(int size) {
                // Returns a null-filled array of the given size.
                return new ChronicDiseaseBean[size];
            }
        };
    }

    /**
     * One entry of LorveZoBean.complication. It has no outer-instance reference, so CREATOR can
     * build it directly. complicationCode is an int, while code is a separate String, and the two
     * are written as different Parcel types.
     */
    public static class ComplicationBean implements Parcelable {

        public String id;
        public String createAccount;
        public String createOrg;
        public String createTime;
        public String updateAccount;
        public String updateTime;
        public int status;
        public int isDeleted;
        public String userId;
        /**
         * complicationCode is the first value written after userId. It is the class's first
         * type-specific field, and it is an int.
         */
        public int complicationCode;
        public String code;
        public String complicationName;
        /**
         * complicationType is the second type-specific int, written between complicationName and
         * confirmedTime.
         */
        public int complicationType;
        public String confirmedTime;
        public String confirmedOrg;
        public String confirmedWay;
        public String treatmentWay;
        public String remark;

        /**
         * Leaves every String null and all four ints, status, isDeleted, complicationCode and
         * complicationType, at 0.
         */
        public ComplicationBean() {
        }

        /**
         * code and getComplicationCode return different fields of different types, and neither is
         * derived from the other.
         */
        public String getCode() {
            return code;
        }

        public int getComplicationCode() {
            return complicationCode;
        }

        public String getComplicationName() {
            return complicationName;
        }

        public int getComplicationType() {
            return complicationType;
        }

        public String getConfirmedOrg() {
            return confirmedOrg;
        }

        public String getConfirmedTime() {
            return confirmedTime;
        }

        public String getConfirmedWay() {
            return confirmedWay;
        }

        public String getCreateAccount() {
            return createAccount;
        }

        public String getCreateOrg() {
            return createOrg;
        }

        public String getCreateTime() {
            return createTime;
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

        public int getStatus() {
            return status;
        }

        public String getTreatmentWay() {
            return treatmentWay;
        }

        public String getUpdateAccount() {
            return updateAccount;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * Stores the String code only. complicationCode keeps its own value.
         */
        public void setCode(String code) {
            this.code = code;
        }

        public void setComplicationCode(int complicationCode) {
            this.complicationCode = complicationCode;
        }

        public void setComplicationName(String complicationName) {
            this.complicationName = complicationName;
        }

        public void setComplicationType(int complicationType) {
            this.complicationType = complicationType;
        }

        public void setConfirmedOrg(String confirmedOrg) {
            this.confirmedOrg = confirmedOrg;
        }

        public void setConfirmedTime(String confirmedTime) {
            this.confirmedTime = confirmedTime;
        }

        public void setConfirmedWay(String confirmedWay) {
            this.confirmedWay = confirmedWay;
        }

        public void setCreateAccount(String createAccount) {
            this.createAccount = createAccount;
        }

        public void setCreateOrg(String createOrg) {
            this.createOrg = createOrg;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTreatmentWay(String treatmentWay) {
            this.treatmentWay = treatmentWay;
        }

        public void setUpdateAccount(String updateAccount) {
            this.updateAccount = updateAccount;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * 0, because the class parcels only Strings and ints.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes 18 values per entry: the nine shared fields, then complicationCode, code,
            // complicationName, complicationType, confirmedTime, confirmedOrg, confirmedWay,
            // treatmentWay and remark. remark is last here, unlike in ChronicDiseaseBean, so the
            // order is specific to each class.
            dest.writeString(this.id);
            dest.writeString(this.createAccount);
            dest.writeString(this.createOrg);
            dest.writeString(this.createTime);
            dest.writeString(this.updateAccount);
            dest.writeString(this.updateTime);
            dest.writeInt(this.status);
            dest.writeInt(this.isDeleted);
            dest.writeString(this.userId);
            dest.writeInt(this.complicationCode);
            dest.writeString(this.code);
            dest.writeString(this.complicationName);
            dest.writeInt(this.complicationType);
            dest.writeString(this.confirmedTime);
            dest.writeString(this.confirmedOrg);
            dest.writeString(this.confirmedWay);
            dest.writeString(this.treatmentWay);
            dest.writeString(this.remark);
        }

        /**
         * Reads the 18 values in the same order writeToParcel writes them. It is reached through
         * CREATOR when LorveZoBean's complication list is rebuilt.
         */
        public ComplicationBean(Parcel in) {
            this.id = in.readString();
            this.createAccount = in.readString();
            this.createOrg = in.readString();
            this.createTime = in.readString();
            this.updateAccount = in.readString();
            this.updateTime = in.readString();
            this.status = in.readInt();
            this.isDeleted = in.readInt();
            this.userId = in.readString();
            // complicationCode and complicationType are read with readInt at the tenth and
            // thirteenth positions, matching their writeInt calls.
            this.complicationCode = in.readInt();
            this.code = in.readString();
            this.complicationName = in.readString();
            this.complicationType = in.readInt();
            this.confirmedTime = in.readString();
            this.confirmedOrg = in.readString();
            this.confirmedWay = in.readString();
            this.treatmentWay = in.readString();
            this.remark = in.readString();
        }

        /**
         * Passed to createTypedArrayList when LorveZoBean is unparcelled.
         */
        public static final Creator<ComplicationBean> CREATOR = new Creator<ComplicationBean>() {
            @Override
            public ComplicationBean createFromParcel(Parcel source) {
                // Builds one ComplicationBean per list element.
                return new ComplicationBean(source);
            }

            @Override
            public ComplicationBean[] newArray(int size) {
                // Returns a null-filled array of the given size.
                return new ComplicationBean[size];
            }
        };
    }

    /**
     * One entry of LorveZoBean.familyHistory. It carries its own nested list, complicationList,
     * so parcelling one of these writes a list inside a list.
     */
    public static class FamilyHistoryBean implements Parcelable {

        public String id;
        public String createAccount;
        public String createOrg;
        public String createTime;
        public String updateAccount;
        public String updateTime;
        public int status;
        public int isDeleted;
        public String userId;
        public String relation;
        public String relationName;
        /**
         * familyComplicationId is a String, independent of the entries in complicationList.
         * Nothing here keeps the two consistent.
         */
        public String familyComplicationId;
        public String familyDisease;
        public String confirmedTime;
        /**
         * complicationList holds FamilyHistoryBean.ComplicationListBean entries, not the outer
         * ComplicationBean type. The two classes have different parcel layouts and are not
         * interchangeable.
         */
        public List<ComplicationListBean> complicationList;

        /**
         * Leaves complicationList null, so it parcels as a count of -1 unless a list is set.
         */
        public FamilyHistoryBean() {
        }

        /**
         * Returns the same CREATOR instance as the public field.
         */
        public static Creator<FamilyHistoryBean> getCREATOR() {
            return CREATOR;
        }

        /**
         * Returns the live nested list, or null, so callers must check for null before iterating.
         */
        public List<ComplicationListBean> getComplicationList() {
            return complicationList;
        }

        public String getConfirmedTime() {
            return confirmedTime;
        }

        public String getCreateAccount() {
            return createAccount;
        }

        public String getCreateOrg() {
            return createOrg;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getFamilyComplicationId() {
            return familyComplicationId;
        }

        public String getFamilyDisease() {
            return familyDisease;
        }

        public String getId() {
            return id;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public String getRelation() {
            return relation;
        }

        public String getRelationName() {
            return relationName;
        }

        public int getStatus() {
            return status;
        }

        public String getUpdateAccount() {
            return updateAccount;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * Keeps the given reference, so later edits to that list change what this entry parcels.
         */
        public void setComplicationList(List<ComplicationListBean> complicationList) {
            this.complicationList = complicationList;
        }

        public void setConfirmedTime(String confirmedTime) {
            this.confirmedTime = confirmedTime;
        }

        public void setCreateAccount(String createAccount) {
            this.createAccount = createAccount;
        }

        public void setCreateOrg(String createOrg) {
            this.createOrg = createOrg;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFamilyComplicationId(String familyComplicationId) {
            this.familyComplicationId = familyComplicationId;
        }

        public void setFamilyDisease(String familyDisease) {
            this.familyDisease = familyDisease;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }

        public void setRelationName(String relationName) {
            this.relationName = relationName;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdateAccount(String updateAccount) {
            this.updateAccount = updateAccount;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * 0, because the nested ComplicationListBean entries also hold only an int and a String.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes fourteen scalar values, the nine shared fields plus five Strings, before the
            // nested list.
            dest.writeString(this.id);
            dest.writeString(this.createAccount);
            dest.writeString(this.createOrg);
            dest.writeString(this.createTime);
            dest.writeString(this.updateAccount);
            dest.writeString(this.updateTime);
            dest.writeInt(this.status);
            dest.writeInt(this.isDeleted);
            dest.writeString(this.userId);
            dest.writeString(this.relation);
            dest.writeString(this.relationName);
            dest.writeString(this.familyComplicationId);
            dest.writeString(this.familyDisease);
            dest.writeString(this.confirmedTime);
            // The nested list goes last: a count, or -1 for null, followed by two values per
            // entry.
            dest.writeTypedList(this.complicationList);
        }

        /**
         * Reads the fourteen scalars and then the nested list, consuming exactly what
         * writeToParcel wrote for this entry. The next FamilyHistoryBean in the outer list starts
         * right after it.
         */
        public FamilyHistoryBean(Parcel in) {
            this.id = in.readString();
            this.createAccount = in.readString();
            this.createOrg = in.readString();
            this.createTime = in.readString();
            this.updateAccount = in.readString();
            this.updateTime = in.readString();
            this.status = in.readInt();
            this.isDeleted = in.readInt();
            this.userId = in.readString();
            this.relation = in.readString();
            this.relationName = in.readString();
            this.familyComplicationId = in.readString();
            this.familyDisease = in.readString();
            this.confirmedTime = in.readString();
            // Uses ComplicationListBean.CREATOR. A -1 count gives null, and a count of 0 gives an
            // empty ArrayList.
            this.complicationList = in.createTypedArrayList(ComplicationListBean.CREATOR);
        }

        /**
         * Used by LorveZoBean(Parcel) for familyHistory, and returned by getCREATOR.
         */
        public static final Creator<FamilyHistoryBean> CREATOR = new Creator<FamilyHistoryBean>() {
            @Override
            public FamilyHistoryBean createFromParcel(Parcel source) {
                // Each call also rebuilds that entry's whole complicationList.
                return new FamilyHistoryBean(source);
            }

            @Override
            public FamilyHistoryBean[] newArray(int size) {
                // Returns a null-filled array of the given size.
                return new FamilyHistoryBean[size];
            }
        };

        /**
         * A static class nested inside FamilyHistoryBean, holding one int and one String. It
         * shares field names with ComplicationBean but has its own two-value parcel layout.
         */
        public static class ComplicationListBean implements Parcelable {

            /**
             * Defaults to 0 when built by the no-arg constructor.
             */
            public int complicationCode;
            public String complicationName;

            /**
             * Leaves complicationCode 0 and complicationName null.
             */
            public ComplicationListBean() {
            }

            /**
             * Returns the stored int unchanged, 0 if never set.
             */
            public int getComplicationCode() {
                return complicationCode;
            }

            public String getComplicationName() {
                return complicationName;
            }

            public void setComplicationCode(int complicationCode) {
                this.complicationCode = complicationCode;
            }

            /**
             * Stores the name as given, null included.
             */
            public void setComplicationName(String complicationName) {
                this.complicationName = complicationName;
            }

            /**
             * 0, because there are only an int and a String.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The int goes first and the String second. For example, an entry with code 3 and
                // name null writes the int 3, then a null String, which reads back as 3 and null.
                dest.writeInt(this.complicationCode);
                dest.writeString(this.complicationName);
            }

            /**
             * Must read the int before the String to match writeToParcel. Reading them in the
             * other order would misinterpret both values and shift the rest of the list.
             */
            public ComplicationListBean(Parcel in) {
                this.complicationCode = in.readInt();
                this.complicationName = in.readString();
            }

            /**
             * Passed to createTypedArrayList by FamilyHistoryBean's Parcel constructor.
             */
            public static final Creator<ComplicationListBean> CREATOR = new Creator<ComplicationListBean>() {
                @Override
                public ComplicationListBean createFromParcel(Parcel source) {
                    // Builds one entry from the next two values in the Parcel.
                    return new ComplicationListBean(source);
                }

                @Override
                public ComplicationListBean[] newArray(int size) {
                    // Returns a null-filled array of the given size.
                    return new ComplicationListBean[size];
                }
            };
        }
    }

    /**
     * One entry of LorveZoBean.allergicHistory. After the shared fields from id through userId,
     * it holds four text fields and no ints.
     */
    public static class AllergicHistoryBean implements Parcelable {

        public String id;
        public String createAccount;
        public String createOrg;
        public String createTime;
        public String updateAccount;
        public String updateTime;
        /**
         * status and isDeleted are the only ints in this class. They are written between
         * updateTime and userId, as in the other three record beans.
         */
        public int status;
        public int isDeleted;
        public String userId;
        public String drugType;
        public String allergicName;
        public String allergicHistoryTouch;
        public String allergicHistoryFood;

        /**
         * Leaves all eleven String fields null and both ints 0.
         */
        public AllergicHistoryBean() {
        }

        /**
         * Returns the stored String as is, possibly null.
         */
        public String getAllergicHistoryFood() {
            return allergicHistoryFood;
        }

        public String getAllergicHistoryTouch() {
            return allergicHistoryTouch;
        }

        public String getAllergicName() {
            return allergicName;
        }

        public String getCreateAccount() {
            return createAccount;
        }

        public String getCreateOrg() {
            return createOrg;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDrugType() {
            return drugType;
        }

        public String getId() {
            return id;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public int getStatus() {
            return status;
        }

        public String getUpdateAccount() {
            return updateAccount;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * Stores the argument unchanged, like every setter here.
         */
        public void setAllergicHistoryFood(String allergicHistoryFood) {
            this.allergicHistoryFood = allergicHistoryFood;
        }

        public void setAllergicHistoryTouch(String allergicHistoryTouch) {
            this.allergicHistoryTouch = allergicHistoryTouch;
        }

        public void setAllergicName(String allergicName) {
            this.allergicName = allergicName;
        }

        public void setCreateAccount(String createAccount) {
            this.createAccount = createAccount;
        }

        public void setCreateOrg(String createOrg) {
            this.createOrg = createOrg;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDrugType(String drugType) {
            this.drugType = drugType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdateAccount(String updateAccount) {
            this.updateAccount = updateAccount;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * 0, because only Strings and ints are parcelled.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes 13 values per entry: the nine shared fields followed by drugType,
            // allergicName, allergicHistoryTouch and allergicHistoryFood.
            dest.writeString(this.id);
            dest.writeString(this.createAccount);
            dest.writeString(this.createOrg);
            dest.writeString(this.createTime);
            dest.writeString(this.updateAccount);
            dest.writeString(this.updateTime);
            dest.writeInt(this.status);
            dest.writeInt(this.isDeleted);
            dest.writeString(this.userId);
            dest.writeString(this.drugType);
            dest.writeString(this.allergicName);
            dest.writeString(this.allergicHistoryTouch);
            dest.writeString(this.allergicHistoryFood);
        }

        /**
         * Reads the 13 values in the order writeToParcel writes them. Because this is the last
         * list in LorveZoBean, the final entry read here ends the outer record.
         */
        public AllergicHistoryBean(Parcel in) {
            this.id = in.readString();
            this.createAccount = in.readString();
            this.createOrg = in.readString();
            this.createTime = in.readString();
            this.updateAccount = in.readString();
            this.updateTime = in.readString();
            this.status = in.readInt();
            this.isDeleted = in.readInt();
            this.userId = in.readString();
            // The four trailing Strings are read in write order. Reordering just these lines would
            // move text between fields without any error, since all four are the same type.
            this.drugType = in.readString();
            this.allergicName = in.readString();
            this.allergicHistoryTouch = in.readString();
            this.allergicHistoryFood = in.readString();
        }

        /**
         * Passed to createTypedArrayList for LorveZoBean.allergicHistory, so it must keep this
         * exact name.
         */
        public static final Creator<AllergicHistoryBean> CREATOR = new Creator<AllergicHistoryBean>() {
            @Override
            public AllergicHistoryBean createFromParcel(Parcel source) {
                // Builds one entry per element that createTypedArrayList reads.
                return new AllergicHistoryBean(source);
            }

            @Override
            public AllergicHistoryBean[] newArray(int size) {
                // Returns a null-filled array of the given size.
                return new AllergicHistoryBean[size];
            }
        };
    }
}
