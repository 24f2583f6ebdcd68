package com.example.main.bean;

/**
 * One option of a vote or quiz as sent: its key and whether it was chosen.
 */
public class OptionUploadBean {
    public String optionKey;
    public boolean isCheck;

    public String getOptionKey() {
        return optionKey;
    }

    public void setOptionKey(String optionKey) {
        this.optionKey = optionKey;
    }

    public boolean isIsCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
