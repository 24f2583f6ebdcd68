package app.device.multi;

import androidx.annotation.NonNull;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.entity.SNDevice;

import app.ble.device.AbstractBleDevice;
import app.ble.device.BleConnectionManager;
import app.device.meter.MeterDevice;
import device.glucose.GlucoseDevice;
import protocol.frame.FrameParser;

import java.util.UUID;

/**
 * Chooses a concrete parser from the type byte at index 2 and delegates to it. The parser is
 * rebound when the protocol in use changes.
 */
public class MultiProtocolParser extends AbstractBleDevice {
    public AbstractBleDevice parser;
    public FrameParser decoder;
    public BleConnectionManager session;
    public SNDevice device;

    public MultiProtocolParser(BleConnectionManager session, @NonNull SNDevice device) {
        super(session);
        this.device = device;
        this.session = session;
        decoder = new FrameParser(this);
    }

    @Override
    public UUID[] getServices() {
        return new UUID[]{UUID.fromString("0000ffb0-0000-1000-8000-00805f9b34fb")};
    }

    @Override
    public UUID[] getNotifyCharacteristics() {
        return new UUID[]{UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb")};
    }

    @Override
    public UUID[] getWriteCharacteristics() {
        return null;
    }

    @Override
    public DeviceDetectionData parseData(byte[] data) {
        // The type byte is at index 2, so frames shorter than 3 bytes are dropped.
        if (data == null || data.length < 3) return null;
        byte type = data[2];
        switch (type) {
            case 32:
            case 36:
                // UG_11 (26), UG_11_AIR (49) and UG_11_CODE (50) send codes 0024/0020: the device's own type
                if (!isParserOfType(device.getType()))
                    bindParser(parser = new GlucoseDevice(session, device), device.getType());
                return parser.parseData(data);
            case 18:
                if (!isParserOfType(25))
                    bindParser(parser = new MeterDevice(session, device), 25);
                // Type 18 ends up on a MeterDevice bound as 25. A glucose parser left over
                // from earlier frames is replaced, because its bound type is never 25.
                return parser.parseData(data);
            default:
                return null;
        }
    }

    @Override
    public boolean isLogIgnored() {
        return true;
    }

    // 创建设备实例并绑定设备信息
    public final void bindParser(AbstractBleDevice bleDevice, int type) {
        // The delegate keeps the device (with its SN) and writes over this connection's GATT link.
        // isParserOfType later reads the bound type back.
        bleDevice.setDevice(device);
        bleDevice.bleDevice = this.bleDevice;
        bleDevice.serviceUuid = serviceUuid;
        boundType = type;
    }

    // 判断当前协议
    public int boundType;

    public final boolean isParserOfType(int type) {
        // True when a parser is bound for the type asked for.
        return parser != null && boundType == type;
    }

    @Override
    public DeviceDetectionData parseResponse(UUID uuid, byte[] data) {
        DeviceDetectionData result = null;
        // The decoder is a field, so it lives across calls. If several frames complete in one
        // notification, only the last result is returned.
        for (byte packet : data) {
            DeviceDetectionData content = decoder.feed(packet);
            if (content != null) {
                result = content;
            }
        }
        return result;
    }
}
