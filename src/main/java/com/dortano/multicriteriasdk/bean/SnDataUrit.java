/*
 * Urine strip result with fourteen analyte strings and a response string, each stored as set so
 * graded or numeric text passes through unchanged. Nothing here parses, validates or relates them.
 */
package com.dortano.multicriteriasdk.bean;

/**
 * A urine strip result, one text per analyte.
 */
public class SnDataUrit extends BaseDetectionData {
    /**
     * Every field starts null, so an analyte that was never set reads null rather than an empty
     * string.
     */
    private String leu;
    private String nit;
    private String uro;
    private String pro;
    private String ph;
    private String bld;
    private String sg;
    /**
     * ket and glu here are strip text, separate from SnDataEaka's float ketone and glucose values;
     * the two are never linked.
     */
    private String ket;
    private String bil;
    private String glu;
    private String vc;
    private String ma;
    private String ca;
    /**
     * ca and cr are distinct fields; swapping their setters would silently put one analyte under
     * the other's name.
     */
    private String cr;
    /**
     * response sits beside the analyte fields; it is not filled from them or used to fill them.
     */
    private String response;

    public String getLeu() {
        return leu;
    }

    public void setLeu(String leu) {
        this.leu = leu;
    }

    public String getNit() {
        return nit;
    }

    public void setNit(String nit) {
        this.nit = nit;
    }

    public String getUro() {
        return uro;
    }

    public void setUro(String uro) {
        this.uro = uro;
    }

    public String getPro() {
        return pro;
    }

    public void setPro(String pro) {
        this.pro = pro;
    }

    public String getPh() {
        return ph;
    }

    public void setPh(String ph) {
        this.ph = ph;
    }

    public String getBld() {
        return bld;
    }

    public void setBld(String bld) {
        this.bld = bld;
    }

    public String getSg() {
        return sg;
    }

    public void setSg(String sg) {
        this.sg = sg;
    }

    public String getKet() {
        return ket;
    }

    public void setKet(String ket) {
        this.ket = ket;
    }

    public String getBil() {
        return bil;
    }

    public void setBil(String bil) {
        this.bil = bil;
    }

    public String getGlu() {
        return glu;
    }

    public void setGlu(String glu) {
        this.glu = glu;
    }

    public String getVc() {
        return vc;
    }

    public void setVc(String vc) {
        this.vc = vc;
    }

    public String getMa() {
        return ma;
    }

    public void setMa(String ma) {
        this.ma = ma;
    }

    public String getCa() {
        return ca;
    }

    public void setCa(String ca) {
        this.ca = ca;
    }

    public String getCr() {
        return cr;
    }

    public void setCr(String cr) {
        this.cr = cr;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
