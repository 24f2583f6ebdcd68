/*
 * Urine albumin and creatinine result that holds the measured values and their ratio as strings,
 * exactly as given, plus four independent range flags.
 */
package com.dortano.multicriteriasdk.bean;

/**
 * Microalbumin, creatinine and their ratio, with out-of-range flags.
 */
public class SnDataACR extends BaseDetectionData {
    /**
     * These are strings rather than numbers, so any arithmetic on acr, malb or ucr needs parsing
     * first; nothing here checks acr against malb and ucr.
     */
    private String acr;
    private String malb;
    private String ucr;
    private boolean malbLow;
    private boolean ucrLow;
    /**
     * Flags default to false. acrbLow and acrbHi are not kept exclusive, so both read true if both
     * are set.
     */
    private boolean acrbLow;
    private boolean acrbHi;

    public String getAcr() {
        return acr;
    }

    public void setAcr(String acr) {
        this.acr = acr;
    }

    public String getMalb() {
        return malb;
    }

    public void setMalb(String malb) {
        this.malb = malb;
    }

    public String getUcr() {
        return ucr;
    }

    public void setUcr(String ucr) {
        this.ucr = ucr;
    }

    public boolean isMalbLow() {
        return malbLow;
    }

    public void setMalbLow(boolean malbLow) {
        this.malbLow = malbLow;
    }

    public boolean isUcrLow() {
        return ucrLow;
    }

    public void setUcrLow(boolean ucrLow) {
        this.ucrLow = ucrLow;
    }

    public boolean isAcrbLow() {
        return acrbLow;
    }

    public void setAcrbLow(boolean acrbLow) {
        this.acrbLow = acrbLow;
    }

    public boolean isAcrbHi() {
        return acrbHi;
    }

    public void setAcrbHi(boolean acrbHi) {
        this.acrbHi = acrbHi;
    }
}
