/*
 * Meter result that can carry glucose, uric acid and ketone values as floats, each paired with its
 * own Unit, plus sample type, data source and serial. The HI and Lo flags are public fields with
 * setters but no getters, so readers access the fields directly.
 */
package com.dortano.multicriteriasdk.bean;

import com.dortano.multicriteriasdk.entity.DataSources;
import com.dortano.multicriteriasdk.entity.SampleType;
import com.dortano.multicriteriasdk.entity.Unit;

/**
 * A glucose / uric acid / ketone reading.
 */
public class SnDataEaka extends BaseDetectionData {
    /** The reading was above the meter's range. */
    public boolean HI;
    /** The reading was below the meter's range. */
    public boolean Lo;

    /**
     * float fields default to 0f, so an analyte the meter did not report still reads 0 rather than
     * absent.
     */
    private float glucose;
    private Unit glucoseUnit;
    private SampleType sampleType;
    /**
     * Records whether this is a live test or a history record, the latter with index and total.
     */
    private DataSources dataSources;
    private String sn;
    private float uaResult;
    private Unit uaResultUnit;
    private float ketResult;
    private Unit ketResultUnit;

    public float getGlucose() {
        return glucose;
    }

    public void setGlucose(float glucose) {
        this.glucose = glucose;
    }

    public Unit getGlucoseUnit() {
        return glucoseUnit;
    }

    public void setGlucoseUnit(Unit glucoseUnit) {
        this.glucoseUnit = glucoseUnit;
    }

    public SampleType getSampleType() {
        return sampleType;
    }

    public void setSampleType(SampleType sampleType) {
        this.sampleType = sampleType;
    }

    public DataSources getDataSources() {
        return dataSources;
    }

    public void setDataSources(DataSources dataSources) {
        this.dataSources = dataSources;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public float getUaResult() {
        return uaResult;
    }

    public void setUaResult(float uaResult) {
        this.uaResult = uaResult;
    }

    public Unit getUaResultUnit() {
        return uaResultUnit;
    }

    public void setUaResultUnit(Unit uaResultUnit) {
        this.uaResultUnit = uaResultUnit;
    }

    public float getKetResult() {
        return ketResult;
    }

    public void setKetResult(float ketResult) {
        this.ketResult = ketResult;
    }

    public Unit getKetResultUnit() {
        return ketResultUnit;
    }

    public void setKetResultUnit(Unit ketResultUnit) {
        this.ketResultUnit = ketResultUnit;
    }

    public void setHI(boolean HI) {
        this.HI = HI;
    }

    /**
     * The parameter lo is written to the field Lo; only the case differs.
     */
    public void setLo(boolean lo) {
        this.Lo = lo;
    }

    @Override
    public String toString() {
        // Prints only glucose, the flags, uaResult and testTime; units, sample type, source,
        // serial and ketone are left out. Example: glucose 5.6f with nothing else set gives
        // SnDataEaka{glucose=5.6, HI=false, Lo=false, uaResult=0.0, testTime=null}.
        return "SnDataEaka{glucose=" + glucose + ", HI=" + HI + ", Lo=" + Lo + ", uaResult=" + uaResult + ", testTime=" + testTime + '}';
    }
}
