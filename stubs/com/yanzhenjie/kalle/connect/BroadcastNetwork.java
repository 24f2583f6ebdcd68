// Stand-in for Kalle's connect.BroadcastNetwork (com.yanzhenjie.kalle:kalle, not served): asks Android's
// ConnectivityManager whether a network is connected.
package com.yanzhenjie.kalle.connect;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class BroadcastNetwork implements Network {
    private final ConnectivityManager mManager;

    public BroadcastNetwork(Context context) {
        mManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public boolean isAvailable() {
        NetworkInfo info = mManager == null ? null : mManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
