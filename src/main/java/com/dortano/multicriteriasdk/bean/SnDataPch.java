/*
 * HbA1c result with a float value, its Unit and sample type, high and low flags, and the meter's
 * serial and version strings.
 */
package com.dortano.multicriteriasdk.bean;

import com.dortano.multicriteriasdk.entity.SampleType;
import com.dortano.multicriteriasdk.entity.Unit;

/**
 * An HbA1c reading.
 */
public class SnDataPch extends BaseDetectionData {
    /**
     * Defaults to 0f, so an unset result reads as 0.
     */
    private float testResult;
    private Unit unit;
    private SampleType sampleType;
    /**
     * Private flags read through isHI and isLo, unlike SnDataEaka, where HI and Lo are public
     * fields without getters; both false is also the unset state.
     */
    private boolean HI;
    private boolean lo;
    private String sn;
    private String version;

    public float getTestResult() {
        return testResult;
    }

    public void setTestResult(float testResult) {
        this.testResult = testResult;
    }

    public Unit getUnit() {
        return unit;
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
    }

    public SampleType getSampleType() {
        return sampleType;
    }

    public void setSampleType(SampleType sampleType) {
        this.sampleType = sampleType;
    }

    public boolean isHI() {
        return HI;
    }

    public void setHI(boolean HI) {
        this.HI = HI;
    }

    public boolean isLo() {
        return lo;
    }

    public void setLo(boolean lo) {
        this.lo = lo;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
