/*
 * Opens an RFCOMM client connection lazily. connect returns a Single whose callable creates a
 * socket for the given service UUID, cancels discovery on the adapter chosen in the constructor,
 * then blocks in socket.connect on an RxJava io thread. Nothing runs until subscription, and each
 * subscription creates and connects a new socket.
 */
package bt.classic.core.socket;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import java.util.UUID;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * Opens an RFCOMM socket to a classic device off the main thread.
 */
public class BluetoothSocketFactory {
    public BluetoothAdapter bluetoothAdapter;

    public BluetoothSocketFactory(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        // Falls back to the static default adapter when the system service lookup returns null.
        bluetoothAdapter = manager != null ? manager.getAdapter() : BluetoothAdapter.getDefaultAdapter();
    }

    public Single<BluetoothSocket> connect(BluetoothDevice device, UUID uuid) {
        return Single.fromCallable(() -> {
            BluetoothSocket socket = device.createRfcommSocketToServiceRecord(uuid);
            // Discovery is stopped before connecting, since an active scan competes with the
            // connection attempt.
            bluetoothAdapter.cancelDiscovery();
            // Any exception thrown here or above fails the Single with that error instead of
            // emitting a socket.
            socket.connect();
            return socket;
        }).subscribeOn(Schedulers.io());
    }
}
