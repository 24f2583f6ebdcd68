/*
 * Holds one menu entry as four public fields with plain getters and setters, with no logic beyond
 * storage.
 */
package com.example.main.bean;

/**
 * One tab of a home page (health tab strip, find tab): the server's menu entry with its id, name, whether it is
 * shown (isOpen 1) and its place (sort).
 */
public class AppletsMenuBean {

    public String menuId;
    public String name;
    /** 1 shown, 0 hidden. */
    public int isOpen;
    /**
     * sort is only stored here; ordering the tabs by it is left to the caller.
     */
    public int sort;

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
