package app.ble.core.receiver;

import android.content.IntentFilter;

import com.dortano.multicriteriasdk.msg.SnDeviceReceiver;

/**
 * The actions SnDeviceReceiver listens to.
 */
public class DeviceIntentFilter {

    public static IntentFilter create() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(SnDeviceReceiver.ACTION_CONNECT_STATE);
        filter.addAction(SnDeviceReceiver.ACTION_DETECTION_DATA);
        filter.addAction(SnDeviceReceiver.ACTION_DETECTION_STATE);
        return filter;
    }
}
