/*
 * Holds one dictionary row as public fields with plain getters and setters. Nothing here checks or
 * converts values, so ints start at 0 and strings at null until they are set.
 */
package com.example.main.bean.drug;

public class Dictionary {

    public String code;
    /**
     * dictKey is an int, while code, id and parentId are strings; no code here links parentId to
     * another row's id.
     */
    public int dictKey;
    public String dictValue;
    public String id;
    public int isDeleted;
    public String parentId;
    public String remark;
    /**
     * sort is only stored; this class applies no ordering by it.
     */
    public int sort;

    public String getCode() {
        return code;
    }

    public int getDictKey() {
        return dictKey;
    }

    public String getDictValue() {
        return dictValue;
    }

    public String getId() {
        return id;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public String getParentId() {
        return parentId;
    }

    public String getRemark() {
        return remark;
    }

    public int getSort() {
        return sort;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDictKey(int dictKey) {
        this.dictKey = dictKey;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
