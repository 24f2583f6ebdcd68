/*
 * Weight and height as plain strings with no parsing, so a caller must convert them before
 * arithmetic such as a body mass index.
 */
package com.dortano.multicriteriasdk.bean;

/**
 * Weight (kg) and height (cm).
 */
public class SnDataWeight extends BaseDetectionData {
    private String weight;
    private String height;

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }
}
