// Stand-in for Kalle's connect.Network (com.yanzhenjie.kalle:kalle, not served): is a network there.
package com.yanzhenjie.kalle.connect;

public interface Network {
    Network DEFAULT = () -> true;

    boolean isAvailable();
}
