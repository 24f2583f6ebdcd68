/*
 * Base for per-device connection tasks run as Runnables. It holds the context, the target device
 * and a cancel flag that subclasses read in their loops. It also declares the disconnect and
 * isRunning hooks and provides a check that Bluetooth is on.
 */
package app.device.task;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.dortano.multicriteriasdk.entity.SNDevice;

import java.util.UUID;

/**
 * 设备连接任务基类，由TaskManager放入线程池中运行
 */

public abstract class ConnectTask implements Runnable {



    public Context context;
    public SNDevice device;
    /**
     * The standard Serial Port Profile UUID, used for classic socket connections.
     */
    public UUID sppUuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    public boolean cancelled = false;


    public ConnectTask(Context context, SNDevice device) {
        this.context = context;
        this.device = device;
    }

    public abstract void disconnect();

    public abstract boolean isRunning();

    public boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Gives false when the phone has no Bluetooth adapter.
        return adapter != null && adapter.isEnabled();
    }


}
