/*
 * Describes one sport project: its ids, name, pictures, type and status, and an energy basis of
 * consumeEnergy for sportUnitNum units of sportUnit. SportUploadBean.changeToUploadBean reads
 * those three values to scale the energy to an entered amount. It takes sportProjectId, or id when
 * sportProjectId is null.
 */
package com.example.main.bean;

/**
 * 运动项目：consumeEnergy 千卡对应 sportUnitNum 个 sportUnit（如 30 分钟）
 */
public class SportRecordsBean implements Cloneable {

    public int collectionStatus;
    public double consumeEnergy;
    /**
     * id and sportProjectId can both be set. Uploads prefer sportProjectId and fall back to id
     * only when it is null.
     */
    public String id;
    public String sportPictures;
    public String sportProjectId;
    public String sportProjectName;
    public int sportTypeId;
    public String sportUnit;
    /**
     * A 0 here makes changeToUploadBean report 0 energy instead of dividing by it.
     */
    public int sportUnitNum;
    public int status;

    /**
     * Every field is a primitive or a String, so the copy can be edited without touching the
     * original.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Cloneable is implemented, so this is not reached; it only spares callers the checked
            // exception.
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

    public String getSportPictures() {
        return sportPictures;
    }

    public String getSportProjectId() {
        return sportProjectId;
    }

    public String getSportProjectName() {
        return sportProjectName;
    }

    public int getSportTypeId() {
        return sportTypeId;
    }

    public String getSportUnit() {
        return sportUnit;
    }

    public int getSportUnitNum() {
        return sportUnitNum;
    }

    public int getStatus() {
        return status;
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

    public void setSportPictures(String sportPictures) {
        this.sportPictures = sportPictures;
    }

    public void setSportProjectId(String sportProjectId) {
        this.sportProjectId = sportProjectId;
    }

    public void setSportProjectName(String sportProjectName) {
        this.sportProjectName = sportProjectName;
    }

    public void setSportTypeId(int sportTypeId) {
        this.sportTypeId = sportTypeId;
    }

    public void setSportUnit(String sportUnit) {
        this.sportUnit = sportUnit;
    }

    public void setSportUnitNum(int sportUnitNum) {
        this.sportUnitNum = sportUnitNum;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
