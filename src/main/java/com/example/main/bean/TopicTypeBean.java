/*
 * Holds one topic entry as public fields whose getters and setters only read or assign them. On a
 * new instance both counters start at 0 and the Strings at null, and no method checks or derives
 * any value.
 */
package com.example.main.bean;

/**
 * One topic of the topic grid.
 */
public class TopicTypeBean {
    public String id;
    public String name;
    public String img;
    public int readingQuantity;
    public int amount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getReadingQuantity() {
        return readingQuantity;
    }

    public void setReadingQuantity(int readingQuantity) {
        this.readingQuantity = readingQuantity;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
