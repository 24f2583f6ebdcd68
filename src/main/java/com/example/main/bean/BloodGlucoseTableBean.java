/*
 * Pairs a date string with its detection records, like BloodGlucoseBean but without the extra
 * single record; both fields are public and start null.
 */
package com.example.main.bean;

import java.util.List;

public class BloodGlucoseTableBean {
    public String dateStr;

    public List<DetectionData> detectionDataList;

    public String getDateStr() {
        return dateStr;
    }

    public List<DetectionData> getDetectionDataList() {
        return detectionDataList;
    }

    // <editor-fold desc="Method">

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public void setDetectionDataList(List<DetectionData> detectionDataList) {
        this.detectionDataList = detectionDataList;
    }
    // </editor-fold>

}
