/*
 * Pairs an int option key with an int isCheck flag for sending.
 */
package com.example.main.bean;

/**
 * One option of a vote or quiz as sent: its key and whether it was chosen.
 */
public class OptionUploadBean {
    public int optionKey;
    /**
     * It is an int rather than a boolean, and its values are not checked here.
     */
    public int isCheck;

    public int getOptionKey() {
        return optionKey;
    }

    public void setOptionKey(int optionKey) {
        this.optionKey = optionKey;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }
}
