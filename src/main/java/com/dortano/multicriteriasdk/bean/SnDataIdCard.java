/*
 * Card reader result with name, id number, address and birthday as strings, and sex and age as
 * ints.
 */
package com.dortano.multicriteriasdk.bean;

/**
 * What an ID card reader read.
 */
public class SnDataIdCard extends BaseDetectionData {
    private String name;
    /**
     * An int code with no values defined in this class; it reads 0 until set.
     */
    private int sex;
    private String idCard;
    private String address;
    /**
     * age and birthday are set separately and neither is derived from the other, so they agree
     * only if the caller sets both consistently.
     */
    private int age;
    private String birthday;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
}
