/*
 * Printer status result: a message string and a boolean status that reads false until set,
 * alongside the inherited base fields.
 */
package com.dortano.multicriteriasdk.bean;

/**
 * A label printer status.
 */
public class SnDataGPrint extends BaseDetectionData {
    private String msg;
    private boolean status;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
