/*
 * Callback contract that reports connection-state changes, detection data and detection-state
 * changes for each SNDevice; MulticriteriaSdkManager.startConnect registers one with
 * ReceiverManager before any device is dispatched.
 */
package ble.sdk;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.entity.BoothDeviceConnectState;
import com.dortano.multicriteriasdk.entity.DeviceDetectionState;
import com.dortano.multicriteriasdk.entity.SNDevice;

public interface DeviceStateListener {

    void onConnectStateChanged(SNDevice device, BoothDeviceConnectState connectState);

    void onDetectionData(SNDevice device, DeviceDetectionData detectionData);

    void onDetectionStateChanged(SNDevice snDevice, DeviceDetectionState detectionState);
}
