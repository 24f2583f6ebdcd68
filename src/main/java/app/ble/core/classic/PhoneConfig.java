package app.ble.core.classic;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.msg.SnDeviceReceiver;
import com.dortano.multicriteriasdk.entity.BoothDeviceConnectState;
import com.dortano.multicriteriasdk.utils.LogUtils;

import app.ble.core.adapter.BleDeviceAdapterFactory;
import app.ble.core.base.BleDevice2;
import app.ble.core.base.ByteWriter;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The classic (SPP) device manager: one thread per device opens an RFCOMM socket on the driver's service
 * UUID, hands the driver a ByteWriter and feeds it what the device sends, retrying while the device is
 * wanted.
 */
public class PhoneConfig {
    public static final String TAG = "PhoneConfig";
    private static final PhoneConfig INSTANCE = new PhoneConfig();
    private static final long RETRY_MS = 3000;

    private Context context;
    private BluetoothAdapter adapter;
    private final Map<String, Link> links = new ConcurrentHashMap<>();

    public static PhoneConfig getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        context = app;
        BluetoothManager manager = (BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = manager != null ? manager.getAdapter() : null;
    }

    /** True when no classic device is waiting for its link, so the scan timer may run BLE scans only. */
    public boolean isEnabled() {
        for (Link link : links.values()) {
            if (link.writer == null) {
                return false;
            }
        }
        return true;
    }

    public void connectDevice(SNDevice device) {
        connectDevices(Arrays.asList(device));
    }

    public void connectDevices(List<SNDevice> devices) {
        for (SNDevice device : devices) {
            if (context == null || links.containsKey(device.getMac())) {
                continue;
            }
            BleDevice2 driver = BleDeviceAdapterFactory.createClassic(context, device);
            if (driver == null) {
                LogUtils.e(TAG, "connectDevices no driver for " + device.toSimpleString());
                continue;
            }
            Link link = new Link(device, driver);
            links.put(device.getMac(), link);
            link.start();
        }
    }

    public void disconnectDevices(List<SNDevice> devices) {
        for (SNDevice device : devices) {
            Link link = links.remove(device.getMac());
            if (link != null) {
                link.stopLink();
            }
        }
    }

    public void release() {
        for (Link link : links.values()) {
            link.stopLink();
        }
        links.clear();
    }

    private class Link extends Thread {
        final SNDevice device;
        final BleDevice2 driver;
        volatile boolean wanted = true;
        volatile BluetoothSocket socket;
        volatile ByteWriter writer;

        Link(SNDevice device, BleDevice2 driver) {
            super("classic:" + device.getMac());
            this.device = device;
            this.driver = driver;
        }

        @Override
        public void run() {
            while (wanted) {
                try {
                    if (adapter == null || !adapter.isEnabled()) {
                        Thread.sleep(RETRY_MS);
                        continue;
                    }
                    BluetoothDevice remote = adapter.getRemoteDevice(device.getMac());
                    BluetoothSocket s = remote.createRfcommSocketToServiceRecord(driver.getServiceUuid());
                    socket = s;
                    adapter.cancelDiscovery();
                    s.connect();
                    writer = new ByteWriter(s.getInputStream(), s.getOutputStream(), s);
                    driver.onWriterReady(writer);
                    if (driver.isReady()) {
                        while (wanted && s.isConnected()) {
                            Thread.sleep(500);
                        }
                    } else {
                        read(s.getInputStream());
                    }
                } catch (IOException e) {
                    LogUtils.e(TAG, "link " + device.getMac() + ": " + e.getMessage());
                } catch (InterruptedException e) {
                    wanted = false;
                }
                closeSocket();
                if (writer != null) {
                    writer = null;
                    driver.onDisconnected();
                    SnDeviceReceiver.sendConnectState(context, device, new BoothDeviceConnectState(0));
                }
                try {
                    if (wanted) {
                        Thread.sleep(RETRY_MS);
                    }
                } catch (InterruptedException e) {
                    wanted = false;
                }
            }
        }

        private void read(InputStream in) throws IOException {
            byte[] buf = new byte[1024];
            int n;
            while (wanted && (n = in.read(buf)) > 0) {
                driver.parseData(Arrays.copyOf(buf, n));
            }
        }

        private void closeSocket() {
            BluetoothSocket s = socket;
            socket = null;
            if (s != null) {
                try {
                    s.close();
                } catch (IOException ignored) {
                }
            }
        }

        void stopLink() {
            wanted = false;
            driver.disconnect();
            closeSocket();
            interrupt();
        }
    }
}
