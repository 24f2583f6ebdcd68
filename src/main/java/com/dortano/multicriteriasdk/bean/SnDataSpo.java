/*
 * Oxygen saturation and pulse rate as strings kept as given. Any temperature comes from the
 * inherited base field, as this class has none of its own.
 */
package com.dortano.multicriteriasdk.bean;

/**
 * Blood oxygen, pulse and temperature.
 */
public class SnDataSpo extends BaseDetectionData {
    private String pulseRate;
    private String spo2Result;

    public String getPulseRate() {
        return pulseRate;
    }

    public void setPulseRate(String pulseRate) {
        this.pulseRate = pulseRate;
    }

    public String getSpo2Result() {
        return spo2Result;
    }

    public void setSpo2Result(String spo2Result) {
        this.spo2Result = spo2Result;
    }
}
