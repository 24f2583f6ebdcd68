package app.ble.core.util;

import android.bluetooth.BluetoothDevice;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

/**
 * Classic pairing through BluetoothDevice's own methods, called by reflection as the driver code expects.
 */
public class ReflectUtils {

    public static boolean setPin(Class<?> cls, BluetoothDevice device, String pin) throws Exception {
        Method method = cls.getMethod("setPin", byte[].class);
        return (Boolean) method.invoke(device, new Object[]{pin.getBytes(StandardCharsets.UTF_8)});
    }

    public static boolean createBond(Class<?> cls, BluetoothDevice device) throws Exception {
        Method method = cls.getMethod("createBond");
        return (Boolean) method.invoke(device);
    }
}
