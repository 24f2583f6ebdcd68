/*
 * Groups detection records under a day string; both fields are public as well as reachable through
 * getters and setters, and the no-argument constructor leaves them null.
 */
package com.example.main.bean;

import java.util.List;

public class AllDetectionDataBean {

    public String day;
    public List<DetectionData> detectionData;

    public AllDetectionDataBean() {
    }

    /**
     * Stores the given list reference as is, so later changes to that list show here.
     */
    public AllDetectionDataBean(String day, List<DetectionData> detectionData) {
        this.day = day;
        this.detectionData = detectionData;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public List<DetectionData> getDetectionData() {
        return detectionData;
    }

    public void setDetectionData(List<DetectionData> detectionData) {
        this.detectionData = detectionData;
    }

}
