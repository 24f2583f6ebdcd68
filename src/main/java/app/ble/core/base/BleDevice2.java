package app.ble.core.base;

import android.content.Context;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.entity.SNDevice;

import java.util.UUID;

/**
 * Base of the classic (SPP) device drivers. PhoneConfig opens the socket, hands the driver a ByteWriter
 * through onWriterReady, and feeds each chunk it reads to parseData, unless isReady says the driver
 * reads the writer's stream itself.
 */
public abstract class BleDevice2 {
    public static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public Context context;
    public SNDevice device;

    public BleDevice2(Context context, SNDevice device) {
        this.context = context;
        this.device = device;
    }

    public void onWriterReady(ByteWriter writer) {
    }

    public void parseData(byte[] data) {
    }

    /** One whole frame (from FrameParser) turned into a result, or null. */
    public DeviceDetectionData parseDeviceData(byte[] frame) {
        return null;
    }

    public void requestHistory(boolean newMeasure) {
    }

    public UUID getServiceUuid() {
        return SPP_UUID;
    }

    /** True when the driver reads the link's stream itself. */
    public Boolean isReady() {
        return false;
    }

    public void onDisconnected() {
    }

    public void disconnect() {
    }

    /** An SN frame as hex: 534E, length (counting itself), machine code, command, data, checksum (low byte of the sum from the length on). */
    public String buildFrame(String machineCode, String cmd, String data) {
        String body = machineCode + cmd + data;
        int len = body.length() / 2 + 1;
        byte[] bytes = app.ble.core.util.ByteUtils.hexToBytes(app.ble.core.util.ByteUtils.toHex(len) + body);
        byte sum = app.ble.core.util.ByteUtils.checksum(bytes, 0, bytes.length);
        return "534E" + app.ble.core.util.ByteUtils.toHexString(bytes) + app.ble.core.util.ByteUtils.toHex(sum & 0xFF);
    }
}
