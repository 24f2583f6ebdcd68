/*
 * Rebuilds text readings that a BLE analyser sends over several notifications and reports the
 * ferritin value. Each chunk is decoded as GB18030 and appended to a shared buffer, which a
 * one-byte 0x02 chunk clears first. Once the gathered text contains "ng/ml", the second
 * '|'-separated field after "FER" is sent as the result and the buffer is emptied.
 */
package app.device.anemia;

import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.bean.SnDataAnemia;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.msg.SnDeviceReceiver;
import com.dortano.multicriteriasdk.utils.LogUtils;

import app.ble.core.base.BleDevice2;
import app.ble.core.base.ByteWriter;
import app.ble.core.util.ByteUtils;

import java.io.UnsupportedEncodingException;

public class AnemiaDeviceDriver extends BleDevice2 {

    public String tag = AnemiaDeviceDriver.class.getSimpleName();
    /**
     * Holds the text gathered so far across parseData calls, because one reading can span several
     * notifications.
     */
    public StringBuffer buffer = new StringBuffer();

    public AnemiaDeviceDriver(Context context, SNDevice device) {
        super(context, device);
    }

    @Override
    public void onWriterReady(ByteWriter writer) {

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void parseData(byte[] value) {

        try {

            // a lone 0x02 starts a new message
            String hex = ByteUtils.toHex(value);
            if (hex.equals("02")) {
                buffer.setLength(0);
            }

            String packet = new String(value, "GB18030");
            buffer.append(packet);
            String finalPacket = buffer.toString();
            if (finalPacket.indexOf("ng/ml") != -1) {
                DeviceDetectionData results = new DeviceDetectionData();
                SnDataAnemia anemia = new SnDataAnemia();
                anemia.setUint("ng/ml");
                int beginIndex = finalPacket.indexOf("FER");
                // The slice runs from "FER" up to two characters before the unit. For
                // "FER|35|xyng/ml" it is "FER|35|", and splitting that on '|' gives "35" as the
                // second field.
                int endIndex = finalPacket.indexOf("ng/ml") - 2;

                String anemiaValue = finalPacket.substring(beginIndex, endIndex);
                LogUtils.log(tag, "result = " + anemiaValue);
                String fer = anemiaValue.split("\\|")[1];
                anemia.setFer(fer);
                results.setSnDataAnemia(anemia);
                SnDeviceReceiver.sendDetectionData(context, device, results);
                // Emptied after sending, so the next chunk does not find the old "ng/ml" again and
                // resend the same reading.
                buffer.setLength(0);
            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }
}
