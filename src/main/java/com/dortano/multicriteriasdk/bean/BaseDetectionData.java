/*
 * Base for every reading bean, giving each subclass the shared test time, MAC and temperature as
 * plain string properties.
 */
package com.dortano.multicriteriasdk.bean;

/**
 * Fields every measurement carries: test time, device MAC and temperature.
 */
public class BaseDetectionData {
    /**
     * Public, unlike mac and temperature, so SnDataEaka's toString reads it directly.
     */
    public String testTime;

    private String mac;
    private String temperature;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getTestTime() {
        return testTime;
    }

    public void setTestTime(String testTime) {
        this.testTime = testTime;
    }
}
