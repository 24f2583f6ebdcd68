/*
 * Holds one detection summary: three food counters split by whether the food may be eaten, a map
 * from a weather time code to its row count, and a map from year-month to that month's day
 * entries. Both maps are LinkedHashMap, so iterating them gives keys in the order they were put
 * in. No method computes or checks anything, and the public fields and their getters and setters
 * read and write the same state.
 */
package com.example.main.bean;

import java.util.LinkedHashMap;
import java.util.List;

public class DetectionDataListBean {

    /**
     * 当前或以往均可食用的食物
     */
    public int yesNum;

    /**
     * 暂时不可食用的食物
     */
    public int noNum_2;

    /**
     * 可少量进食或不可进食的食物
     */
    public int noNum_4;

    /**
     * 气象时间对应的总条数
     */
    public LinkedHashMap<String,Integer> timeCodeCountMap;

    /**
     * key:年月
     * value:年月对应的一级列表
     */
    public LinkedHashMap<String,DateListBean> dateList;

    /**
     * Returns the map object itself, so a caller that edits it changes this bean too.
     */
    public LinkedHashMap<String, DateListBean> getDateList() {
        return dateList;
    }

    public int getNoNum_2() {
        return noNum_2;
    }

    public int getNoNum_4() {
        return noNum_4;
    }

    public LinkedHashMap<String, Integer> getTimeCodeCountMap() {
        return timeCodeCountMap;
    }

    public int getYesNum() {
        return yesNum;
    }

    public void setDateList(LinkedHashMap<String, DateListBean> dateList) {
        this.dateList = dateList;
    }

    public void setNoNum_2(int noNum_2) {
        this.noNum_2 = noNum_2;
    }

    public void setNoNum_4(int noNum_4) {
        this.noNum_4 = noNum_4;
    }

    public void setTimeCodeCountMap(LinkedHashMap<String, Integer> timeCodeCountMap) {
        this.timeCodeCountMap = timeCodeCountMap;
    }

    public void setYesNum(int yesNum) {
        this.yesNum = yesNum;
    }

    /**
     * Pairs one day's first-level entry with its second-level list; the two are set separately and
     * nothing keeps them in step.
     */
    public static class DateListBean {

        /**
         * 每天的二级列表数据
         */
        public List<DetectionData> detectionDataList;

        /**
         * 每天的一级列表数据
         */
        public DetectionData detectionDataNew;

        public List<DetectionData> getDetectionDataList() {
            return detectionDataList;
        }

        public DetectionData getDetectionDataNew() {
            return detectionDataNew;
        }

        public void setDetectionDataList(List<DetectionData> detectionDataList) {
            this.detectionDataList = detectionDataList;
        }

        public void setDetectionDataNew(DetectionData detectionDataNew) {
            this.detectionDataNew = detectionDataNew;
        }
    }
}
