/*
 * Holds one uploaded result as its value text and its unit text, both plain mutable strings that
 * stay null until set; nothing here checks or converts them.
 */
package com.dortano.multicriteriasdk.entity;

/**
 * One result of an upload: value text and unit.
 */
public class ResutInfo {
    private String result;
    private String medicalUnits;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMedicalUnits() {
        return medicalUnits;
    }

    public void setMedicalUnits(String medicalUnits) {
        this.medicalUnits = medicalUnits;
    }
}
