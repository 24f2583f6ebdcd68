/*
 * Static list helper; the copy is shallow, so element objects are still shared with the source
 * list.
 */
package com.app.common.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表工具类
 */
public class ListUtil {

    /** A new list holding the same items, so the copy can be reordered without touching the source; null gives an empty list. */
    public static <T> List<T> copyList(List<T> source) {
        return source == null ? new ArrayList<>() : new ArrayList<>(source);
    }
}
