/*
 * Holds a date string, the detection records for it, and a separate single record in
 * detectionDataNew; all three are public fields with plain accessors and start null.
 */
package com.example.main.bean;

import java.util.List;

public class BloodGlucoseBean {
    public String dateStr;

    public List<DetectionData> detectionDataList;

    /**
     * Kept apart from the list; nothing here checks that it is one of detectionDataList's entries
     * or is set at all.
     */
    public DetectionData detectionDataNew;

    public String getDateStr() {
        return dateStr;
    }

    public List<DetectionData> getDetectionDataList() {
        return detectionDataList;
    }

    public DetectionData getDetectionDataNew() {
        return detectionDataNew;
    }

    // <editor-fold desc="Method">

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public void setDetectionDataList(List<DetectionData> detectionDataList) {
        this.detectionDataList = detectionDataList;
    }

    public void setDetectionDataNew(DetectionData detectionDataNew) {
        this.detectionDataNew = detectionDataNew;
    }

    // </editor-fold>
}
