// Stand-in for Kalle's Canceller (com.yanzhenjie.kalle:kalle, not served): what perform(callback) hands back.
package com.yanzhenjie.kalle;

public interface Canceller {
    void cancel();
}
