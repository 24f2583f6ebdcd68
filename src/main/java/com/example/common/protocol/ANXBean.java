/*
 * Holds one decoded scale reading as plain properties with getters and setters; it is Serializable
 * so it can be passed whole. BLEService reads two of its flags: historyData readings are not
 * posted at all, and stableData chooses status 5 over 4.
 */
package com.example.common.protocol;

import java.io.Serializable;

/**
 * One reading of the kitchen / body-fat scale: device type ("CF", "CA"), heart rate, weight, impedance,
 * unit text and code, whether it is stable, and for history readings their time.
 */
public class ANXBean implements Serializable {
    private String deviceType;
    private int heartRate;
    private boolean heartOk;
    /**
     * Stored exactly as given; the unit it is in is held in unit and unitCode.
     */
    private double weight;
    private int impedance;
    private String unit;
    private String unitCode;
    /**
     * True for a settled reading; BLEService posts such a reading as status 5 and any other live
     * reading as 4.
     */
    private boolean stableData;
    /**
     * True for a history reading rather than a live one; BLEService never posts these.
     */
    private boolean historyData;
    private String time;

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public boolean isHeartOk() {
        return heartOk;
    }

    public void setHeartOk(boolean heartOk) {
        this.heartOk = heartOk;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public int getImpedance() {
        return impedance;
    }

    public void setImpedance(int impedance) {
        this.impedance = impedance;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public boolean isStableData() {
        return stableData;
    }

    public void setStableData(boolean stableData) {
        this.stableData = stableData;
    }

    public boolean isHistoryData() {
        return historyData;
    }

    public void setHistoryData(boolean historyData) {
        this.historyData = historyData;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        // Leaves out the heart fields, unitCode, the history flag and time; for example, CF, 1.5,
        // "kg", 500, true gives ANXBean{CF, weight=1.5 kg, impedance=500, stable=true}.
        return "ANXBean{" + deviceType + ", weight=" + weight + " " + unit + ", impedance=" + impedance + ", stable=" + stableData + "}";
    }
}
