/*
 * Holds a user's position within a grade: the current growth, the grade's bottom and top growth,
 * its name and value, and reward figures, as plain fields with accessors. Its fields match
 * GrowthGradeVOBean one for one, but the two are separate types with no conversion between them
 * here.
 */
package com.example.main.bean;

public class GrowthBean {
    public int bottomGrowth;
    public String createTime;
    public String gradeName;
    public int gradeValue;
    /**
     * nowGrowth is an int like the bounds; nothing here keeps it between bottomGrowth and
     * topGrowth.
     */
    public int nowGrowth;
    public int rewardGrowth;
    public int rewardIntegral;
    public int topGrowth;

    public int getBottomGrowth() {
        return bottomGrowth;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getGradeName() {
        return gradeName;
    }

    public int getGradeValue() {
        return gradeValue;
    }

    public int getNowGrowth() {
        return nowGrowth;
    }

    public int getRewardGrowth() {
        return rewardGrowth;
    }

    public int getRewardIntegral() {
        return rewardIntegral;
    }

    public int getTopGrowth() {
        return topGrowth;
    }

    public void setBottomGrowth(int bottomGrowth) {
        this.bottomGrowth = bottomGrowth;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setGradeValue(int gradeValue) {
        this.gradeValue = gradeValue;
    }

    public void setNowGrowth(int nowGrowth) {
        this.nowGrowth = nowGrowth;
    }

    public void setRewardGrowth(int rewardGrowth) {
        this.rewardGrowth = rewardGrowth;
    }

    public void setRewardIntegral(int rewardIntegral) {
        this.rewardIntegral = rewardIntegral;
    }

    /**
     * Last setter; like the rest it stores the value without checks.
     */
    public void setTopGrowth(int topGrowth) {
        this.topGrowth = topGrowth;
    }
}
