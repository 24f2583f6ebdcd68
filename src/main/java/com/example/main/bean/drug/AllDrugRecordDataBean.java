/*
 * Pairs one day string with the DrugRecordDesc entries listed under it; both the constructor and
 * the setters store the given references as they are, and the no-argument constructor leaves both
 * fields null.
 */
package com.example.main.bean.drug;

import java.util.List;

public class AllDrugRecordDataBean {

    public String day;
    public List<DrugRecordDesc> recordDescs;

    public AllDrugRecordDataBean(){

    }

    public String getDay() {
        return day;
    }

    public List<DrugRecordDesc> getRecordDescs() {
        return recordDescs;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setRecordDescs(List<DrugRecordDesc> recordDescs) {
        this.recordDescs = recordDescs;
    }

    public AllDrugRecordDataBean(String day, List<DrugRecordDesc> recordDescs){
        this.day = day;
        this.recordDescs = recordDescs;
    }
}
