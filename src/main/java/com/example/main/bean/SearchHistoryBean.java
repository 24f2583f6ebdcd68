/*
 * Defines the Room table searchHistory, where each row records one search entry tied to a content
 * item and a user.
 */
package com.example.main.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.example.base.model.BaseModel;

/**
 * No index or unique constraint is declared, so inserting the same contentId and userId twice
 * yields two rows with different ids.
 */
@Entity(tableName = "searchHistory")
public class SearchHistoryBean extends BaseModel {
    /**
     * With autoGenerate, Room treats 0 as unset on insert and assigns the next row id, so new
     * entries should leave id at its default.
     */
    @PrimaryKey(autoGenerate = true) public long id; // 主键
    @ColumnInfo(name = "contentId") public String contentId; // 关联内容ID
    @ColumnInfo(name = "contentName") public String contentName; // 内容名称
    @ColumnInfo(name = "type") public int type; // 类型
    @ColumnInfo(name = "userId") public String userId; // 用户ID

    /**
     * Room builds rows through this no-argument constructor and then fills the public fields.
     */
    public SearchHistoryBean() {
    }

    @Ignore
    public SearchHistoryBean(String contentId, String contentName, int type, String userId) {
        this.contentId = contentId;
        this.contentName = contentName;
        this.type = type;
        this.userId = userId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getContentName() {
        return contentName;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
