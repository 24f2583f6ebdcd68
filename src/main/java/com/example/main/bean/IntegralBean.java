/*
 * Wraps a single int points balance with a getter and a setter.
 */
package com.example.main.bean;

/**
 * The user's points balance.
 */
public class IntegralBean {
    public int nowIntegral;

    public int getNowIntegral() {
        return nowIntegral;
    }

    public void setNowIntegral(int nowIntegral) {
        this.nowIntegral = nowIntegral;
    }
}
