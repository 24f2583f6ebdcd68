/*
 * Callback contract for device events: connection state changes, parsed data with its type, and
 * progress steps. BleConnectionManager passes each call on to every registered implementation.
 */
package app.ble.device;

import com.dortano.multicriteriasdk.entity.BoothDeviceConnectState;
import com.dortano.multicriteriasdk.entity.SNDevice;

import ble.datatype.BleDataType;

/**
 * @description:ble监听器
 */
public interface ConnectionListener {

    void onConnectState(SNDevice device, BoothDeviceConnectState boothDeviceConnectState);

    void onData(SNDevice device, BleDataType bleDataType, Object result);

    void onStep(SNDevice device, BleStep step);
}
