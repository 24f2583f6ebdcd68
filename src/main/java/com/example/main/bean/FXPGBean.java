/*
 * Pairs a record id with an evaluation type, both kept as Strings with plain getters and setters
 * and no checks, so null or empty values pass through.
 */
package com.example.main.bean;

public class FXPGBean {

    /**
     * 评估类型
     */
    public String evaluationType;

    /**
     * ID
     */
    public String id;

    public String getEvaluationType() {
        return evaluationType;
    }

    public String getId() {
        return id;
    }

    public void setEvaluationType(String evaluationType) {
        this.evaluationType = evaluationType;
    }

    public void setId(String id) {
        this.id = id;
    }
}
