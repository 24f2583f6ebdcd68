/*
 * Contract that a BLE device handler fulfils: lifecycle calls, the UUIDs it uses and parsing of
 * raw packets into T, plus a factory base that holds the owner and the device.
 */
package app.ble.device;

import com.dortano.multicriteriasdk.entity.SNDevice;

import java.util.UUID;

/**
 * @desc: Ble设备回调接口
 */
public interface BleDeviceCallback<T> {

    /**
     * Stores the owner and device for concrete factories; toString appends the runtime class name
     * to a fixed prefix.
     */
    abstract class Factory {
        public SNDevice device;
        public BleConnectionManager owner;

        public Factory(BleConnectionManager owner, SNDevice device) {
            this.owner = owner;
            this.device = device;
        }

        public abstract BleDeviceCallback<?> create();

        @Override
        public String toString() {
            return "Factory{}" + this.getClass().getName();
        }
    }

    void connect(SNDevice device);
    void stop();
    void disconnect();

    UUID[] getServices();
    UUID[] getWriteCharacteristics();
    UUID[] getNotifyCharacteristics();

    T parseResponse(UUID uuid, byte[] bytes);

    @Deprecated
    void onStatusChanged(boolean connected);
}
