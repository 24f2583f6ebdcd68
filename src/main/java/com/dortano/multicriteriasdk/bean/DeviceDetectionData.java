/*
 * Holds one device result by giving each supported kind its own nullable field. All fields start
 * null, and a reader tells which kind arrived by which getter returns non-null. Nothing here
 * prevents several kinds being set together. createTime is a separate string, apart from each
 * reading's own testTime.
 */
package com.dortano.multicriteriasdk.bean;

/**
 * One measurement from a device; the field for its kind is set.
 */
public class DeviceDetectionData {
    private SnDataBp snDataBp;
    private SnDataEaka snDataEaka;
    private SnDataACR snDataACR;
    private SnDataAnemia snDataAnemia;
    private SnDataCardioCbek snDataCardioCbek;
    private SnDataSpo snDataSpo;
    private SnDataPch snDataPch;
    private SnDataUrit snDataUrit;
    private SnDataHxJ snDataHxJ;
    private SnDataWeight snDataWeight;
    /**
     * Typed as the base class, so a temperature result carries only test time, MAC and the
     * temperature string.
     */
    private BaseDetectionData snDataTemp;
    private SnDataIdCard snDataIdCard;
    private SnDataGPrint snDataGPrint;
    private String createTime;

    public SnDataBp getSnDataBp() {
        return snDataBp;
    }

    public void setSnDataBp(SnDataBp snDataBp) {
        this.snDataBp = snDataBp;
    }

    public SnDataEaka getSnDataEaka() {
        return snDataEaka;
    }

    public void setSnDataEaka(SnDataEaka snDataEaka) {
        this.snDataEaka = snDataEaka;
    }

    public SnDataACR getSnDataACR() {
        return snDataACR;
    }

    public void setSnDataACR(SnDataACR snDataACR) {
        this.snDataACR = snDataACR;
    }

    public SnDataAnemia getSnDataAnemia() {
        return snDataAnemia;
    }

    public void setSnDataAnemia(SnDataAnemia snDataAnemia) {
        this.snDataAnemia = snDataAnemia;
    }

    public SnDataCardioCbek getSnDataCardioCbek() {
        return snDataCardioCbek;
    }

    public void setSnDataCardioCbek(SnDataCardioCbek snDataCardioCbek) {
        this.snDataCardioCbek = snDataCardioCbek;
    }

    public SnDataSpo getSnDataSpo() {
        return snDataSpo;
    }

    public void setSnDataSpo(SnDataSpo snDataSpo) {
        this.snDataSpo = snDataSpo;
    }

    public SnDataPch getSnDataPch() {
        return snDataPch;
    }

    public void setSnDataPch(SnDataPch snDataPch) {
        this.snDataPch = snDataPch;
    }

    public SnDataUrit getSnDataUrit() {
        return snDataUrit;
    }

    public void setSnDataUrit(SnDataUrit snDataUrit) {
        this.snDataUrit = snDataUrit;
    }

    public SnDataHxJ getSnDataHxJ() {
        return snDataHxJ;
    }

    public void setSnDataHxJ(SnDataHxJ snDataHxJ) {
        this.snDataHxJ = snDataHxJ;
    }

    public SnDataWeight getSnDataWeight() {
        return snDataWeight;
    }

    public void setSnDataWeight(SnDataWeight snDataWeight) {
        this.snDataWeight = snDataWeight;
    }

    public BaseDetectionData getSnDataTemp() {
        return snDataTemp;
    }

    /**
     * Accepts any BaseDetectionData, including an instance of a subclass such as SnDataSpo.
     */
    public void setSnDataTemp(BaseDetectionData snDataTemp) {
        this.snDataTemp = snDataTemp;
    }

    public SnDataIdCard getSnDataIdCard() {
        return snDataIdCard;
    }

    public void setSnDataIdCard(SnDataIdCard snDataIdCard) {
        this.snDataIdCard = snDataIdCard;
    }

    public SnDataGPrint getSnDataGPrint() {
        return snDataGPrint;
    }

    public void setSnDataGPrint(SnDataGPrint snDataGPrint) {
        this.snDataGPrint = snDataGPrint;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Prints createTime and only the Bp, Eaka, Spo, Pch and Weight fields; the other eight kinds
     * never appear.
     */
    @Override
    public String toString() {
        // Each part uses that object's own toString. SnDataEaka overrides it, while SnDataBp,
        // SnDataSpo, SnDataPch and SnDataWeight fall back to Object's class-name-and-hash form,
        // and an unset field prints null. Example with only Eaka set:
        // DeviceDetectionData{createTime=null, snDataBp=null, snDataEaka=SnDataEaka{glucose=5.6,
        // HI=false, ...}, snDataSpo=null, snDataPch=null, snDataWeight=null}.
        return "DeviceDetectionData{createTime=" + createTime + ", snDataBp=" + snDataBp + ", snDataEaka=" + snDataEaka
                + ", snDataSpo=" + snDataSpo + ", snDataPch=" + snDataPch + ", snDataWeight=" + snDataWeight + '}';
    }
}
