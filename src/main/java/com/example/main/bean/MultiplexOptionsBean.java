/*
 * A titled group of selectable items, each with display text, an int dictionary key and a selected
 * flag.
 */
package com.example.main.bean;

import java.util.List;

/**
 * One group of choices of a health section: its title and its items.
 */
public class MultiplexOptionsBean {
    public String title;
    /**
     * It has no initializer, so it is null until set.
     */
    public List<Item> items;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    /**
     * One choice: its text, its dictionary key and whether it is chosen.
     */
    public static class Item {
        public String title;
        public int dictKey;
        /**
         * The flag is per item. Nothing in the group limits how many items are selected, so single
         * or multiple choice is up to the caller.
         */
        public boolean hasSelected;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getDictKey() {
            return dictKey;
        }

        public void setDictKey(int dictKey) {
            this.dictKey = dictKey;
        }

        public boolean isHasSelected() {
            return hasSelected;
        }

        public void setHasSelected(boolean hasSelected) {
            this.hasSelected = hasSelected;
        }
    }
}
