/*
 * Immutable connection state around an int code, with getDesc mapping it to a Chinese label that
 * toString appends.
 */
package com.dortano.multicriteriasdk.entity;

/**
 * A device's connection state: 0 disconnected, 1 connecting, 2 connected.
 */
public class BoothDeviceConnectState {
    private final int mState;

    public BoothDeviceConnectState(int state) {
        this.mState = state;
    }

    public int getmState() {
        return mState;
    }

    public String getDesc() {
        switch (mState) {
            case 2:
                return "已连接";
            case 1:
                return "连接中";
            // Any code other than 1 or 2, including negatives and 3, falls back to the
            // disconnected label.
            default:
                return "未连接";
        }
    }

    @Override
    public String toString() {
        // For example, new BoothDeviceConnectState(2) prints BoothDeviceConnectState{2 已连接}.
        return "BoothDeviceConnectState{" + mState + " " + getDesc() + "}";
    }
}
