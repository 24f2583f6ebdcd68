/*
 * Holds one day's sign-in state as a signed flag, label text, points and a day number, plus an
 * action string. The four-argument constructor fills the day fields and leaves action null.
 */
package com.example.main.bean;

/**
 * One day of the 7-day sign-in strip (sign, signText, integral, day); as the reply of POST_SIGN_TASK_URL
 * only action is filled: the number of days signed.
 */
public class SignBean {
    public boolean sign;
    public String signText;
    public int integral;
    public int day;
    /**
     * It is kept as a String, so callers parse it before using it as a number.
     */
    public String action;

    /**
     * This constructor leaves every field at its default: false, null or 0.
     */
    public SignBean() {
    }

    public SignBean(boolean sign, String signText, int integral, int day) {
        this.sign = sign;
        this.signText = signText;
        this.integral = integral;
        this.day = day;
    }

    public boolean isSign() {
        return sign;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }

    public String getSignText() {
        return signText;
    }

    public void setSignText(String signText) {
        this.signText = signText;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
