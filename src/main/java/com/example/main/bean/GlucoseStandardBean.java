/*
 * Holds one set of blood-glucose reference ranges as public fields with matching getters and
 * setters, and has no logic of its own. Five numbered begin/end pairs and five numbered recommend
 * begin/end pairs sit beside an age type, a disease type and record-keeping fields. Numeric fields
 * are primitives, so any value never set reads as 0, and nothing here checks that a begin value
 * lies below its end value.
 */
package com.example.main.bean;

public class GlucoseStandardBean {

    /**
     * Identifier and audit fields are plain strings stored as given; no format for the time
     * strings is enforced here.
     */
    public String id;
    public String userId;
    public String createOrg;
    public String createAccount;
    public String createTime;
    public String updateAccount;
    public String updateTime;
    /**
     * Kept as an int rather than a boolean, so any value, not only 0 and 1, can be stored and read
     * back.
     */
    public int isDeleted;
    public int status;
    /**
     * current, size, descs and ascs are stored like any other field; nothing in this class reads
     * them or ties them to the ranges below.
     */
    public int current;
    public int size;
    public String descs;
    public String ascs;
    /**
     * ageType and diseaseType are bare ints with no mapping defined in this class, so the meaning
     * of each code has to be agreed outside it.
     */
    public int ageType;
    public int diseaseType;
    /**
     * Pairs are matched by suffix, so beginValue1 goes with endValue1, up to suffix 5. Both sides
     * default to 0.0, so an unset pair reads as the range 0 to 0, and a caller cannot tell it
     * apart from a range that was really set to zero.
     */
    public double beginValue1;
    public double endValue1;
    public double beginValue2;
    public double endValue2;
    public double beginValue3;
    public double endValue3;
    public double beginValue4;
    public double endValue4;
    public double beginValue5;
    public double endValue5;
    /**
     * The recommend pairs follow the same suffix matching and 0.0 defaults as the pairs above but
     * are stored independently, so nothing requires a recommend range to lie inside its matching
     * range.
     */
    public double recommendBeginValue1;
    public double recommendEndValue1;
    public double recommendBeginValue2;
    public double recommendEndValue2;
    public double recommendBeginValue3;
    public double recommendEndValue3;
    public double recommendBeginValue4;
    public double recommendEndValue4;
    public double recommendBeginValue5;
    public double recommendEndValue5;

    /**
     * Accessors read and write the public fields directly, so code that assigns a field itself has
     * the same effect as calling the setter.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCreateOrg() {
        return createOrg;
    }

    public void setCreateOrg(String createOrg) {
        this.createOrg = createOrg;
    }

    public String getCreateAccount() {
        return createAccount;
    }

    public void setCreateAccount(String createAccount) {
        this.createAccount = createAccount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateAccount() {
        return updateAccount;
    }

    public void setUpdateAccount(String updateAccount) {
        this.updateAccount = updateAccount;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getDescs() {
        return descs;
    }

    public void setDescs(String descs) {
        this.descs = descs;
    }

    public String getAscs() {
        return ascs;
    }

    public void setAscs(String ascs) {
        this.ascs = ascs;
    }

    public int getAgeType() {
        return ageType;
    }

    public void setAgeType(int ageType) {
        this.ageType = ageType;
    }

    public int getDiseaseType() {
        return diseaseType;
    }

    public void setDiseaseType(int diseaseType) {
        this.diseaseType = diseaseType;
    }

    /**
     * Each numbered getter returns its field unchanged; no unit conversion, rounding or range
     * check happens here.
     */
    public double getBeginValue1() {
        return beginValue1;
    }

    public void setBeginValue1(double beginValue1) {
        this.beginValue1 = beginValue1;
    }

    public double getEndValue1() {
        return endValue1;
    }

    public void setEndValue1(double endValue1) {
        this.endValue1 = endValue1;
    }

    public double getBeginValue2() {
        return beginValue2;
    }

    public void setBeginValue2(double beginValue2) {
        this.beginValue2 = beginValue2;
    }

    public double getEndValue2() {
        return endValue2;
    }

    public void setEndValue2(double endValue2) {
        this.endValue2 = endValue2;
    }

    public double getBeginValue3() {
        return beginValue3;
    }

    public void setBeginValue3(double beginValue3) {
        this.beginValue3 = beginValue3;
    }

    public double getEndValue3() {
        return endValue3;
    }

    public void setEndValue3(double endValue3) {
        this.endValue3 = endValue3;
    }

    public double getBeginValue4() {
        return beginValue4;
    }

    public void setBeginValue4(double beginValue4) {
        this.beginValue4 = beginValue4;
    }

    public double getEndValue4() {
        return endValue4;
    }

    public void setEndValue4(double endValue4) {
        this.endValue4 = endValue4;
    }

    public double getBeginValue5() {
        return beginValue5;
    }

    public void setBeginValue5(double beginValue5) {
        this.beginValue5 = beginValue5;
    }

    public double getEndValue5() {
        return endValue5;
    }

    public void setEndValue5(double endValue5) {
        this.endValue5 = endValue5;
    }

    /**
     * The recommend accessors mirror the range accessors above, one getter and one setter per
     * field, with the same lack of checks.
     */
    public double getRecommendBeginValue1() {
        return recommendBeginValue1;
    }

    public void setRecommendBeginValue1(double recommendBeginValue1) {
        this.recommendBeginValue1 = recommendBeginValue1;
    }

    public double getRecommendEndValue1() {
        return recommendEndValue1;
    }

    public void setRecommendEndValue1(double recommendEndValue1) {
        this.recommendEndValue1 = recommendEndValue1;
    }

    public double getRecommendBeginValue2() {
        return recommendBeginValue2;
    }

    public void setRecommendBeginValue2(double recommendBeginValue2) {
        this.recommendBeginValue2 = recommendBeginValue2;
    }

    public double getRecommendEndValue2() {
        return recommendEndValue2;
    }

    public void setRecommendEndValue2(double recommendEndValue2) {
        this.recommendEndValue2 = recommendEndValue2;
    }

    public double getRecommendBeginValue3() {
        return recommendBeginValue3;
    }

    public void setRecommendBeginValue3(double recommendBeginValue3) {
        this.recommendBeginValue3 = recommendBeginValue3;
    }

    public double getRecommendEndValue3() {
        return recommendEndValue3;
    }

    public void setRecommendEndValue3(double recommendEndValue3) {
        this.recommendEndValue3 = recommendEndValue3;
    }

    public double getRecommendBeginValue4() {
        return recommendBeginValue4;
    }

    public void setRecommendBeginValue4(double recommendBeginValue4) {
        this.recommendBeginValue4 = recommendBeginValue4;
    }

    public double getRecommendEndValue4() {
        return recommendEndValue4;
    }

    public void setRecommendEndValue4(double recommendEndValue4) {
        this.recommendEndValue4 = recommendEndValue4;
    }

    public double getRecommendBeginValue5() {
        return recommendBeginValue5;
    }

    public void setRecommendBeginValue5(double recommendBeginValue5) {
        this.recommendBeginValue5 = recommendBeginValue5;
    }

    public double getRecommendEndValue5() {
        return recommendEndValue5;
    }

    /**
     * Last of the setters; like the rest it accepts any double, including negative values or NaN.
     */
    public void setRecommendEndValue5(double recommendEndValue5) {
        this.recommendEndValue5 = recommendEndValue5;
    }
}
