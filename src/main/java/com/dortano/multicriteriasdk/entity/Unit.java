/*
 * Keeps the raw unit code a device sends, together with its display text, which is looked up once
 * at construction.
 */
package com.dortano.multicriteriasdk.entity;

/**
 * A measuring unit by the code devices send: 00 mmol/L, 55 mg/dL, 11 umol/L, 77 %, FF mmol/mol, 88 mmHg.
 */
public class Unit {
    private final String value;
    private final String desc;

    public Unit(String value) {
        this.value = value;
        this.desc = descOf(value);
    }

    private static String descOf(String code) {
        // Null is treated as empty and the code is upper-cased, so "ff" matches like "FF"; a null,
        // empty or unlisted code gets an empty description.
        switch (code == null ? "" : code.toUpperCase()) {
            case "00":
                return "mmol/L";
            case "55":
                return "mg/dL";
            case "11":
                return "umol/L";
            case "77":
                return "%";
            case "FF":
                return "mmol/mol";
            case "88":
                return "mmHg";
            default:
                return "";
        }
    }

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public String toString() {
        // Prints the description, so an unknown code prints as empty text.
        return desc;
    }
}
