/*
 * Holds one community user as public fields whose getters and setters only read or assign them. An
 * int field starts at 0, and the class comment gives 0 as the followed state, so a freshly built
 * instance reports the user as followed until concernStatus is set.
 */
package com.example.main.bean;

/**
 * A user as the community shows them; concernStatus 0 = followed.
 */
public class UserDetailBean {
    public String accountId;
    public String nickName;
    public String userImage;
    /**
     * Any int is stored as given; nothing here maps other values to states.
     */
    public int concernStatus;
    public int messageSource;
    public int specialSign;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public int getConcernStatus() {
        return concernStatus;
    }

    public void setConcernStatus(int concernStatus) {
        this.concernStatus = concernStatus;
    }

    public int getMessageSource() {
        return messageSource;
    }

    public void setMessageSource(int messageSource) {
        this.messageSource = messageSource;
    }

    public int getSpecialSign() {
        return specialSign;
    }

    public void setSpecialSign(int specialSign) {
        this.specialSign = specialSign;
    }
}
