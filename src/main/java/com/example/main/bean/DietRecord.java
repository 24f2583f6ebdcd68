/*
 * Holds one meal record for a user: meal type code and name, begin and end time, energy intake,
 * carbohydrate, fat and protein values, a detail list, number of diners, feedback text, visibility
 * and data source, plus creator, update, status and delete metadata. It also carries userIds,
 * phone, current, size, ascs and descs next to the record's own fields. Energy and nutrient values
 * are Double and may be null, while counts, flags and codes are ints that read as 0 when unset.
 * Since 0 lies outside the ranges listed for dietType and dataSource, an unset one reads as a code
 * no comment lists.
 */
package com.example.main.bean;

import java.util.List;

/**
 * 饮食记录
 */
public class DietRecord {

    /**
     * 扩展排序字段
     */
    public String ascs;

    /**
     * 开始时间
     */
    public String beginTime;

    /**
     * 碳水化合物
     * 设置饮食查询id临时字段，一天的早中晚"碳水化合物"总值
     */
    public Double carbohydrate;

    /**
     * 创建者账号id
     */
    public String createAccount;

    /**
     * 创建所属机构id
     */
    public String createOrg;

    /**
     * 创建时间
     */
    public String createTime;

    /**
     * current has no description and no method here reads it; it is 0 until set.
     */
    public int current;

    /**
     * 数据来源：1本人；2公共；3其它
     */
    public int dataSource;

    /**
     * 扩展排序字段
     */
    public String descs;

    /**
     * detailList holds the list object passed to its setter, not a copy.
     */
    public List<DetailListBean> detailList;

    /**
     * 营养成分监测检测指标数据id
     */
    public int detectionIndicationId;

    /**
     * 饮食反饋時間
     */
    public String dietTime;

    /**
     * 餐次：1、早餐；2、中餐；3、晚餐；4.上午加餐；5.下午加餐；6.夜间加餐
     */
    public int dietType;

    /**
     * 餐次名称
     */
    public String dietTypeName;

    /**
     * 结束时间
     */
    public String endTime;

    /**
     * 摄入能量
     */
    public Double energyIntake;

    /**
     * 脂肪
     * 设置饮食查询id临时字段，一天的早中晚"脂肪"总值
     */
    public Double fat;

    /**
     * 反馈内容
     */
    public String feedbackContent;

    /**
     * 饮食记录id
     */
    public String id;

    /**
     * 是否已删除；0否，1是
     */
    public int isDeleted;

    /**
     * 進餐人數
     */
    public int numberOfPeople;

    /**
     * 手机号码
     */
    public String phone;

    /**
     * 蛋白质
     * 设置饮食查询id临时字段，一天的早中晚"蛋白质"总值
     */
    public Double protein;

    /**
     * 记录条数
     */
    public int recordCount;

    /**
     * size, like current, is a bare int with no logic attached.
     */
    public int size;

    /**
     * 状态；0失效，1生效，2待定
     */
    public int status;

    /**
     * 最后更新者账号id
     */
    public String updateAccount;

    /**
     * 最后更新时间
     */
    public String updateTime;

    /**
     * 所属用户id
     */
    public String userId;

    /**
     * userIds is a list of ids next to the single userId; nothing here ties the two together.
     */
    public List<String> userIds;

    /**
     * 是否可视：0否，1是
     */
    public int visible;

    public String getAscs() {
        return ascs;
    }

    /**
     * beginTime and endTime are free text; nothing checks their format or that begin comes before
     * end.
     */
    public String getBeginTime() {
        return beginTime;
    }

    /**
     * carbohydrate, fat and protein are Double, so null (never set) and 0.0 (set to zero) are
     * different states; unboxing a null throws NullPointerException.
     */
    public Double getCarbohydrate() {
        return carbohydrate;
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

    public int getCurrent() {
        return current;
    }

    /**
     * dataSource codes 1, 2 and 3 are a convention; the int accepts any value.
     */
    public int getDataSource() {
        return dataSource;
    }

    public String getDescs() {
        return descs;
    }

    public List<DetailListBean> getDetailList() {
        return detailList;
    }

    public int getDetectionIndicationId() {
        return detectionIndicationId;
    }

    public String getDietTime() {
        return dietTime;
    }

    /**
     * dietType and dietTypeName are set separately and the name is not looked up from the code, so
     * changing one means changing the other; for example, code 2 goes with the lunch name.
     */
    public int getDietType() {
        return dietType;
    }

    public String getDietTypeName() {
        return dietTypeName;
    }

    public String getEndTime() {
        return endTime;
    }

    public Double getEnergyIntake() {
        return energyIntake;
    }

    public Double getFat() {
        return fat;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public String getId() {
        return id;
    }

    /**
     * isDeleted is an int flag; it reads 0 when unset, which matches "not deleted" in its comment.
     */
    public int getIsDeleted() {
        return isDeleted;
    }

    /**
     * numberOfPeople and recordCount are ints, so a record that never set them shows 0.
     */
    public int getNumberOfPeople() {
        return numberOfPeople;
    }

    public String getPhone() {
        return phone;
    }

    public Double getProtein() {
        return protein;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public int getSize() {
        return size;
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

    public List<String> getUserIds() {
        return userIds;
    }

    /**
     * visible uses 0 and 1 by convention only.
     */
    public int getVisible() {
        return visible;
    }

    public void setAscs(String ascs) {
        this.ascs = ascs;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setCarbohydrate(Double carbohydrate) {
        this.carbohydrate = carbohydrate;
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

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setDataSource(int dataSource) {
        this.dataSource = dataSource;
    }

    public void setDescs(String descs) {
        this.descs = descs;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show through this record.
     */
    public void setDetailList(List<DetailListBean> detailList) {
        this.detailList = detailList;
    }

    public void setDetectionIndicationId(int detectionIndicationId) {
        this.detectionIndicationId = detectionIndicationId;
    }

    public void setDietTime(String dietTime) {
        this.dietTime = dietTime;
    }

    public void setDietType(int dietType) {
        this.dietType = dietType;
    }

    public void setDietTypeName(String dietTypeName) {
        this.dietTypeName = dietTypeName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEnergyIntake(Double energyIntake) {
        this.energyIntake = energyIntake;
    }

    public void setFat(Double fat) {
        this.fat = fat;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setNumberOfPeople(int numberOfPeople) {
        this.numberOfPeople = numberOfPeople;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProtein(Double protein) {
        this.protein = protein;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * Status is 0, 1 or 2 per its comment, but no range check is made.
     */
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
     * As with detailList, the passed list is stored as is, and null is accepted.
     */
    public void setUserIds(List<String> userIds) {
        this.userIds = userIds;
    }

    public void setVisible(int visible) {
        this.visible = visible;
    }
}
