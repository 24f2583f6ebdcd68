/*
 * Lipid panel result in which every value, glucose included, is a string kept as given, with one
 * Unit for the whole panel.
 */
package com.dortano.multicriteriasdk.bean;

import com.dortano.multicriteriasdk.entity.Unit;

/**
 * A lipid panel (and glucose) reading.
 */
public class SnDataCardioCbek extends BaseDetectionData {
    /**
     * A String here, while SnDataEaka keeps glucose as a float, so code handling both must
     * convert.
     */
    private String glucose;
    private String valueChol;
    private String valueHdlChol;
    private String valueTrig;
    private String valueCalcLdl;
    /**
     * nonHdlc, valueTcHdl and ldlcHdlc are stored, not computed. Nothing in this class derives
     * them from valueChol, valueHdlChol or valueCalcLdl, so they hold only what the setter
     * received.
     */
    private String nonHdlc;
    private String valueTcHdl;
    private String ldlcHdlc;
    /**
     * A single Unit covers every value; no field carries a unit of its own.
     */
    private Unit cardioCbekUnit;

    public String getGlucose() {
        return glucose;
    }

    public void setGlucose(String glucose) {
        this.glucose = glucose;
    }

    public String getValueChol() {
        return valueChol;
    }

    public void setValueChol(String valueChol) {
        this.valueChol = valueChol;
    }

    public String getValueHdlChol() {
        return valueHdlChol;
    }

    public void setValueHdlChol(String valueHdlChol) {
        this.valueHdlChol = valueHdlChol;
    }

    public String getValueTrig() {
        return valueTrig;
    }

    public void setValueTrig(String valueTrig) {
        this.valueTrig = valueTrig;
    }

    public String getValueCalcLdl() {
        return valueCalcLdl;
    }

    public void setValueCalcLdl(String valueCalcLdl) {
        this.valueCalcLdl = valueCalcLdl;
    }

    public String getNonHdlc() {
        return nonHdlc;
    }

    public void setNonHdlc(String nonHdlc) {
        this.nonHdlc = nonHdlc;
    }

    public String getValueTcHdl() {
        return valueTcHdl;
    }

    public void setValueTcHdl(String valueTcHdl) {
        this.valueTcHdl = valueTcHdl;
    }

    public String getLdlcHdlc() {
        return ldlcHdlc;
    }

    public void setLdlcHdlc(String ldlcHdlc) {
        this.ldlcHdlc = ldlcHdlc;
    }

    public Unit getCardioCbekUnit() {
        return cardioCbekUnit;
    }

    public void setCardioCbekUnit(Unit cardioCbekUnit) {
        this.cardioCbekUnit = cardioCbekUnit;
    }
}
