/*
 * Holds a detectData string with its list of detection records; both fields are public, start
 * null, and have plain getters and setters.
 */
package com.example.main.bean;

import java.util.List;

public class AllWeightDetectionBean {

    public String detectData;
    public List<DetectionData> detectList;

    public String getDetectData() {
        return detectData;
    }

    public void setDetectData(String detectData) {
        this.detectData = detectData;
    }

    public List<DetectionData> getDetectList() {
        return detectList;
    }

    public void setDetectList(List<DetectionData> detectList) {
        this.detectList = detectList;
    }

}
