/*
 * Carries one task as plain data: every field is public and can be read or written directly or
 * through its getter and setter, which only read or assign it and check nothing. A new instance
 * holds null in each String and 0 in each int until something sets them, so an unset count and a
 * real 0 look the same to callers.
 */
package com.example.main.bean;

/**
 * One points task; taskType 1 daily, 2 health.
 */
public class TaskListBean {
    public String id;
    /**
     * Takes any int; nothing here holds it to the two values the class comment lists.
     */
    public int taskType;
    public String name;
    public int limiterAll;
    public int maxIntegralNum;
    public String describe;
    public int taskStatus;
    public int completionLimiter;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLimiterAll() {
        return limiterAll;
    }

    public void setLimiterAll(int limiterAll) {
        this.limiterAll = limiterAll;
    }

    public int getMaxIntegralNum() {
        return maxIntegralNum;
    }

    public void setMaxIntegralNum(int maxIntegralNum) {
        this.maxIntegralNum = maxIntegralNum;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public int getCompletionLimiter() {
        return completionLimiter;
    }

    public void setCompletionLimiter(int completionLimiter) {
        this.completionLimiter = completionLimiter;
    }
}
