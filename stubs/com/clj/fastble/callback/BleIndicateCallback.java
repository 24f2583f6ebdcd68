// Stand-in for FastBle (com.clj.fastble, not served): indications of one characteristic.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleIndicateCallback {
    public abstract void onIndicateSuccess();
    public abstract void onIndicateFailure(BleException exception);
    public abstract void onCharacteristicChanged(byte[] data);
}
