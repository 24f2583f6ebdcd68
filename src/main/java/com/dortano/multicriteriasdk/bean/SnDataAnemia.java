/*
 * Ferritin result that holds fer and uint as strings, stored as set with no parsing, alongside the
 * inherited base fields.
 */
package com.dortano.multicriteriasdk.bean;

/**
 * A ferritin reading.
 */
public class SnDataAnemia extends BaseDetectionData {
    private String uint;
    private String fer;

    public String getUint() {
        return uint;
    }

    public void setUint(String uint) {
        this.uint = uint;
    }

    public String getFer() {
        return fer;
    }

    public void setFer(String fer) {
        this.fer = fer;
    }
}
