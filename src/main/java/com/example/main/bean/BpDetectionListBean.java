/*
 * Holds a detectData string, its list of detection records, and latestData, the newest blood
 * pressure reading per the field's note; all three are public with plain accessors and start null.
 */
package com.example.main.bean;

import java.util.List;

public class BpDetectionListBean {
    public String detectData;
    public List<DetectionData> detectList;
    /**
     * 最新血压数据
     */
    public DetectionData latestData;

    // <editor-fold desc="Method">

    public String getDetectData() {
        return detectData;
    }

    public List<DetectionData> getDetectList() {
        return detectList;
    }

    public DetectionData getLatestData() {
        return latestData;
    }

    public void setDetectData(String detectData) {
        this.detectData = detectData;
    }

    public void setDetectList(List<DetectionData> detectList) {
        this.detectList = detectList;
    }

    /**
     * Set independently of detectList, so nothing here keeps latestData in step with the list.
     */
    public void setLatestData(DetectionData latestData) {
        this.latestData = latestData;
    }
    // </editor-fold>

}
