/*
 * Reads a thermometer that sends ASCII text notifications on fff3 under service fff0.
 * parseResponse turns a matching DT message directly into a temperature record stamped with the
 * current time. parseData always returns null, so all results come from parseResponse.
 */
package app.device.temp;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.dortano.multicriteriasdk.bean.BaseDetectionData;
import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.entity.SNDevice;

import app.ble.device.BleConnectionManager;
import app.ble.device.AbstractBleDevice;
import app.ble.core.util.ByteUtils;
import ble.sdk.util.TimeUtils;
import protocol.frame.FrameParser;

import java.util.UUID;

public class TempDevice extends AbstractBleDevice {
    public static final String TAG = TempDevice.class.getSimpleName();

    public TempDevice(BleConnectionManager cm, @NonNull SNDevice device) {
        super(cm);
        FrameParser parser = new FrameParser(this);
    }

    @Override
    public UUID[] getServices() {
        return new UUID[]{
                UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"),
        };
    }

    @Override
    public UUID[] getNotifyCharacteristics() {
        return new UUID[]{
                UUID.fromString("0000fff3-0000-1000-8000-00805f9b34fb"),
        };
    }

    @Override
    public UUID[] getWriteCharacteristics() {
        return null;
    }

    @Override
    public DeviceDetectionData parseResponse(UUID characteristic, byte[] rawData) {
        // Every notification is logged as text, whether or not it matches.
        Log.d(TAG, "收到信息 " + ByteUtils.bytesToString(rawData));
        DeviceDetectionData d = new DeviceDetectionData();
        String data = ByteUtils.bytesToString(rawData);
        // Accepts only text of at least 7 bytes that starts with DT, has 4 as its third character
        // and 1 as its fourth; anything else returns null.
        if (!TextUtils.isEmpty(data) && rawData.length >= 7 && data.startsWith("DT") && data.charAt(3) == '1' && data.charAt(2) == '4') {
            // Characters 4-5 are the whole degrees and character 6 the tenth: DT41365 gives 36.5.
            String temperature = data.substring(4, 6) + "." + data.substring(6, 7);
            BaseDetectionData baseData = new BaseDetectionData();
            baseData.setTestTime(TimeUtils.currentTime());
            baseData.setTemperature(temperature);
            d.setSnDataTemp(baseData);
        } else {
            return null;
        }
        return d;
    }

    @Override
    public DeviceDetectionData parseData(byte[] data) {
        return null;
    }
}
