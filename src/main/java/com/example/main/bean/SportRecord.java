/*
 * Holds one saved sport entry. It refers to its project by id and name and also embeds a
 * SportRecordsBean. The amount and its unit are kept as strings and the energy as a double,
 * together with a remark, pictures, a time and a collection state. clone gives a field-by-field
 * copy that callers can change without assigning the original's fields.
 */
package com.example.main.bean;

/**
 * 运动记录：sportRecordEnergy 为运动量（sportRecordCompany 为其单位），consumeEnergy 为消耗的千卡
 */
public class SportRecord implements Cloneable {

    /**
     * collectionStatus is an int, and its values are not checked here.
     */
    public int collectionStatus;
    public double consumeEnergy;
    public String id;
    public String remark;
    public String sportPictures;
    /**
     * This is a nested object, so a clone shares the same SportRecordsBean instance. Clone it as
     * well before editing the copy's project.
     */
    public SportRecordsBean sportProject;
    public String sportProjectId;
    public String sportProjectName;
    public String sportRecordCompany;
    /**
     * The amount is a String while sportUnitNum is an int, so the two amount fields differ in
     * type.
     */
    public String sportRecordEnergy;
    public String sportTime;
    /**
     * sportUnit and sportUnitNum are stored apart from sportRecordCompany; nothing here keeps them
     * equal.
     */
    public String sportUnit;
    public int sportUnitNum;

    /**
     * super.clone copies every field's value; the Strings are immutable, but sportProject is
     * copied only as a reference.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Cloneable is implemented, so this catch is not reached; it turns the checked
            // exception into an error so callers need not handle it.
            throw new AssertionError(e);
        }
    }

    public int getCollectionStatus() {
        return collectionStatus;
    }

    public double getConsumeEnergy() {
        return consumeEnergy;
    }

    public String getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public String getSportPictures() {
        return sportPictures;
    }

    public SportRecordsBean getSportProject() {
        return sportProject;
    }

    public String getSportProjectId() {
        return sportProjectId;
    }

    public String getSportProjectName() {
        return sportProjectName;
    }

    public String getSportRecordCompany() {
        return sportRecordCompany;
    }

    public String getSportRecordEnergy() {
        return sportRecordEnergy;
    }

    public String getSportTime() {
        return sportTime;
    }

    public String getSportUnit() {
        return sportUnit;
    }

    public int getSportUnitNum() {
        return sportUnitNum;
    }

    public void setCollectionStatus(int collectionStatus) {
        this.collectionStatus = collectionStatus;
    }

    public void setConsumeEnergy(double consumeEnergy) {
        this.consumeEnergy = consumeEnergy;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSportPictures(String sportPictures) {
        this.sportPictures = sportPictures;
    }

    public void setSportProject(SportRecordsBean sportProject) {
        this.sportProject = sportProject;
    }

    public void setSportProjectId(String sportProjectId) {
        this.sportProjectId = sportProjectId;
    }

    public void setSportProjectName(String sportProjectName) {
        this.sportProjectName = sportProjectName;
    }

    public void setSportRecordCompany(String sportRecordCompany) {
        this.sportRecordCompany = sportRecordCompany;
    }

    public void setSportRecordEnergy(String sportRecordEnergy) {
        this.sportRecordEnergy = sportRecordEnergy;
    }

    public void setSportTime(String sportTime) {
        this.sportTime = sportTime;
    }

    public void setSportUnit(String sportUnit) {
        this.sportUnit = sportUnit;
    }

    public void setSportUnitNum(int sportUnitNum) {
        this.sportUnitNum = sportUnitNum;
    }
}
