/*
 * A plain event bean: the date of an added record as year, month and day strings, plus the show
 * flag. The fields are public and are also exposed through getters and setters.
 */
package com.example.common.bean;

/**
 * 记录添加成功的事件：记录所在的日期（年、月、日），show 为是否弹出反馈卡片
 */
public class AddSuccess {

    public String day;
    public String month;
    public boolean show;
    public String year;

    public String getDay() {
        return day;
    }

    public String getMonth() {
        return month;
    }

    public String getYear() {
        return year;
    }

    public boolean isShow() {
        return show;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
