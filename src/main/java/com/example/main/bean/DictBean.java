/*
 * One dictionary entry: a code, an integer key and its display value, plus id, parent id, sort
 * order, remark and a deletion flag. parentId can name another entry's id to form a tree, but
 * nothing here checks that link; the class only stores values.
 */
package com.example.main.bean;

public class DictBean {

    /**
     * 字典编码
     */
    public String code;

    /**
     * 字典key值
     */
    public int dictKey;

    /**
     * 字典值
     */
    public String dictValue;

    /**
     * 字典id
     */
    public String id;

    /**
     * 是否已删除0、否 1、是
     */
    public int isDeleted;

    /**
     * 上级字典id
     */
    public String parentId;

    /**
     * 备注
     */
    public String remark;

    /**
     * 排序
     */
    public int sort;

    public String getCode() {
        return code;
    }

    /**
     * dictKey is a primitive int, so an entry whose key was never set reads as 0, which cannot be
     * told apart from a real key of 0.
     */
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

    /**
     * No ordering is applied here; sort is only stored.
     */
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
