/*
 * Per-indicator container for one upload's results. Each of its thirty-six fields is a ResutInfo
 * that stays null until its setter runs, so a reader must null-check every indicator it uses. The
 * class holds no reading itself and has no tie to DeviceDetectionData; no method here maps device
 * values to indicators.
 */
package com.dortano.multicriteriasdk.entity;

/**
 * The results of one upload, one entry per indicator.
 */
public class DetectionResultInfo {
    private ResutInfo GLU;
    private ResutInfo UA;
    /**
     * KET and UKET are separate entries, as are GLU and UGLU; the unprefixed and U-prefixed names
     * must not be swapped when filling them.
     */
    private ResutInfo KET;
    private ResutInfo CHOL;
    private ResutInfo TG;
    private ResutInfo HDLC;
    private ResutInfo LDLC;
    /**
     * TCHDLC, NONHDLC and LDLCHDLC are named like SnDataCardioCbek's valueTcHdl, nonHdlc and
     * ldlcHdlc, but nothing here copies or computes them.
     */
    private ResutInfo TCHDLC;
    private ResutInfo NONHDLC;
    private ResutInfo LDLCHDLC;
    /**
     * Mixed-case names such as HbA1c, pH, Ca and UCr are field names as written; their accessors
     * keep the same casing.
     */
    private ResutInfo HbA1c;
    /**
     * BP is one entry, whereas SnDataBp carries two pressures and a heart rate; how they fit into
     * one ResutInfo is not decided here.
     */
    private ResutInfo BP;
    private ResutInfo SPO2;
    private ResutInfo P;
    private ResutInfo T;
    /**
     * PEF, FEV1 and FVC are the only entries named like SnDataHxJ's flow values; its mef and mmef
     * fields have no counterpart here.
     */
    private ResutInfo PEF;
    private ResutInfo FEV1;
    private ResutInfo FVC;
    private ResutInfo WBC;
    private ResutInfo NIT;
    private ResutInfo URO;
    private ResutInfo PRO;
    private ResutInfo pH;
    private ResutInfo BLD;
    private ResutInfo SG;
    private ResutInfo UKET;
    private ResutInfo BIL;
    private ResutInfo UGLU;
    private ResutInfo VC;
    private ResutInfo MA;
    private ResutInfo Ca;
    /**
     * CR, UCr and Ca are three distinct fields. CR and UCr differ only by prefix and case, so
     * calling the wrong accessor compiles without warning.
     */
    private ResutInfo CR;
    private ResutInfo UCr;
    /**
     * MALB, UCr and ACR are named like SnDataACR's malb, ucr and acr.
     */
    private ResutInfo MALB;
    private ResutInfo ACR;
    /**
     * FER is named like SnDataAnemia's fer.
     */
    private ResutInfo FER;

    public ResutInfo getGLU() {
        return GLU;
    }

    /**
     * Setters store the reference as given; passing null clears that indicator.
     */
    public void setGLU(ResutInfo GLU) {
        this.GLU = GLU;
    }

    public ResutInfo getUA() {
        return UA;
    }

    public void setUA(ResutInfo UA) {
        this.UA = UA;
    }

    public ResutInfo getKET() {
        return KET;
    }

    public void setKET(ResutInfo KET) {
        this.KET = KET;
    }

    public ResutInfo getCHOL() {
        return CHOL;
    }

    public void setCHOL(ResutInfo CHOL) {
        this.CHOL = CHOL;
    }

    public ResutInfo getTG() {
        return TG;
    }

    public void setTG(ResutInfo TG) {
        this.TG = TG;
    }

    public ResutInfo getHDLC() {
        return HDLC;
    }

    public void setHDLC(ResutInfo HDLC) {
        this.HDLC = HDLC;
    }

    public ResutInfo getLDLC() {
        return LDLC;
    }

    public void setLDLC(ResutInfo LDLC) {
        this.LDLC = LDLC;
    }

    public ResutInfo getTCHDLC() {
        return TCHDLC;
    }

    public void setTCHDLC(ResutInfo TCHDLC) {
        this.TCHDLC = TCHDLC;
    }

    public ResutInfo getNONHDLC() {
        return NONHDLC;
    }

    public void setNONHDLC(ResutInfo NONHDLC) {
        this.NONHDLC = NONHDLC;
    }

    public ResutInfo getLDLCHDLC() {
        return LDLCHDLC;
    }

    public void setLDLCHDLC(ResutInfo LDLCHDLC) {
        this.LDLCHDLC = LDLCHDLC;
    }

    public ResutInfo getHbA1c() {
        return HbA1c;
    }

    public void setHbA1c(ResutInfo HbA1c) {
        this.HbA1c = HbA1c;
    }

    public ResutInfo getBP() {
        return BP;
    }

    public void setBP(ResutInfo BP) {
        this.BP = BP;
    }

    public ResutInfo getSPO2() {
        return SPO2;
    }

    public void setSPO2(ResutInfo SPO2) {
        this.SPO2 = SPO2;
    }

    public ResutInfo getP() {
        return P;
    }

    public void setP(ResutInfo P) {
        this.P = P;
    }

    public ResutInfo getT() {
        return T;
    }

    public void setT(ResutInfo T) {
        this.T = T;
    }

    public ResutInfo getPEF() {
        return PEF;
    }

    public void setPEF(ResutInfo PEF) {
        this.PEF = PEF;
    }

    public ResutInfo getFEV1() {
        return FEV1;
    }

    public void setFEV1(ResutInfo FEV1) {
        this.FEV1 = FEV1;
    }

    public ResutInfo getFVC() {
        return FVC;
    }

    public void setFVC(ResutInfo FVC) {
        this.FVC = FVC;
    }

    public ResutInfo getWBC() {
        return WBC;
    }

    public void setWBC(ResutInfo WBC) {
        this.WBC = WBC;
    }

    public ResutInfo getNIT() {
        return NIT;
    }

    public void setNIT(ResutInfo NIT) {
        this.NIT = NIT;
    }

    public ResutInfo getURO() {
        return URO;
    }

    public void setURO(ResutInfo URO) {
        this.URO = URO;
    }

    public ResutInfo getPRO() {
        return PRO;
    }

    public void setPRO(ResutInfo PRO) {
        this.PRO = PRO;
    }

    /**
     * getpH and setpH keep the lower-case p of the field pH instead of capitalising it as the
     * other accessors do.
     */
    public ResutInfo getpH() {
        return pH;
    }

    public void setpH(ResutInfo pH) {
        this.pH = pH;
    }

    public ResutInfo getBLD() {
        return BLD;
    }

    public void setBLD(ResutInfo BLD) {
        this.BLD = BLD;
    }

    public ResutInfo getSG() {
        return SG;
    }

    public void setSG(ResutInfo SG) {
        this.SG = SG;
    }

    public ResutInfo getUKET() {
        return UKET;
    }

    public void setUKET(ResutInfo UKET) {
        this.UKET = UKET;
    }

    public ResutInfo getBIL() {
        return BIL;
    }

    public void setBIL(ResutInfo BIL) {
        this.BIL = BIL;
    }

    public ResutInfo getUGLU() {
        return UGLU;
    }

    public void setUGLU(ResutInfo UGLU) {
        this.UGLU = UGLU;
    }

    public ResutInfo getVC() {
        return VC;
    }

    public void setVC(ResutInfo VC) {
        this.VC = VC;
    }

    public ResutInfo getMA() {
        return MA;
    }

    public void setMA(ResutInfo MA) {
        this.MA = MA;
    }

    /**
     * getCa keeps the field's casing, so Ca and CR are reached through getCa and getCR.
     */
    public ResutInfo getCa() {
        return Ca;
    }

    public void setCa(ResutInfo Ca) {
        this.Ca = Ca;
    }

    public ResutInfo getCR() {
        return CR;
    }

    public void setCR(ResutInfo CR) {
        this.CR = CR;
    }

    public ResutInfo getUCr() {
        return UCr;
    }

    public void setUCr(ResutInfo UCr) {
        this.UCr = UCr;
    }

    public ResutInfo getMALB() {
        return MALB;
    }

    public void setMALB(ResutInfo MALB) {
        this.MALB = MALB;
    }

    public ResutInfo getACR() {
        return ACR;
    }

    public void setACR(ResutInfo ACR) {
        this.ACR = ACR;
    }

    public ResutInfo getFER() {
        return FER;
    }

    public void setFER(ResutInfo FER) {
        this.FER = FER;
    }
}
