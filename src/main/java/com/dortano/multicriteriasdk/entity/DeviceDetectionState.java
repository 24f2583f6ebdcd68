/*
 * Pairs one of a fixed set of device test states with a Bundle of extras that belongs to each
 * object; the state can be given at construction or set later, and extras are added by writing
 * into the Bundle that getExtraData returns.
 */
package com.dortano.multicriteriasdk.entity;

import android.os.Bundle;

/**
 * A state a device reports during a test (blood drop, time set, history ...), with extra data.
 */
public class DeviceDetectionState {

    public enum State {
        STATE_BLOOD_SPARKLING("请滴血"),
        STATE_NO_HISTORY_DATA("没有历史数据"),
        STATE_TIME_SET_SUCCESS("时间设置成功"),
        STATE_TIME_SET_FAI("时间设置失败"),
        STATE_CLEAN_HISTORY_DATA_SUCCESS("清除历史数据成功"),
        STATE_CLEAN_HISTORY_DATA_FAIL("清除历史数据失败"),
        STATE_START_TEST("开始测试"),
        STATE_SHUTDOWN("设备关机"),
        STATE_DEVICE_ERROR("设备错误"),
        STATE_CONNECTION_SUCCESS("连接成功"),
        DEVICEINFO_UP("设备升级中"),
        DEVICEINFO_UPSUCCESS("设备升级成功"),
        DEVICEINFO_UPFAIL("设备升级失败"),
        DEVICEINFO_STOP_UP("设备停止升级");

        /**
         * Each constant's display text, given by the constructor below; as a field of the enum
         * constant it is shared by every holder of that constant.
         */
        public String statusDes;

        State(String statusDes) {
            this.statusDes = statusDes;
        }
    }

    /**
     * Null when built with the no-argument constructor, until setStatus is called.
     */
    private State status;
    /**
     * Made with the object and never replaced, so getExtraData hands out this same Bundle each
     * time and extras written into it stay with the state.
     */
    private final Bundle extraData = new Bundle();

    public DeviceDetectionState() {
    }

    public DeviceDetectionState(State status) {
        this.status = status;
    }

    public State getStatus() {
        return status;
    }

    public void setStatus(State status) {
        this.status = status;
    }

    public Bundle getExtraData() {
        return extraData;
    }

    @Override
    public String toString() {
        // Only the state is printed; the extras in the Bundle are left out.
        return "DeviceDetectionState{" + status + "}";
    }
}
