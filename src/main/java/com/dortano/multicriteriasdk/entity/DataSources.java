/*
 * Source marker for a reading. value is fixed at construction, while index and total are set only
 * by the three-argument constructor and otherwise stay 0.
 */
package com.dortano.multicriteriasdk.entity;

/**
 * Where a reading comes from: 2 a live test, 3 the meter's history (then with its index and the total).
 */
public class DataSources {
    public static final int LIVE = 2;
    public static final int HISTORY = 3;

    private final int value;
    private int index;
    private int total;

    public DataSources(int value) {
        this.value = value;
    }

    /**
     * For example, new DataSources(HISTORY, 4, 10) gives value 3, index 4, total 10. Any int is
     * accepted for each argument, with no check against LIVE, HISTORY or the total.
     */
    public DataSources(int value, int index, int total) {
        this(value);
        this.index = index;
        this.total = total;
    }

    public int getValue() {
        return value;
    }

    public int getIndex() {
        return index;
    }

    public int getTotal() {
        return total;
    }
}
