/*
 * The static send methods store each payload in a shared map under a fresh sequence number and
 * broadcast only the device and that number, so payloads that are not Parcelable can still travel.
 * onReceive takes the payload back out by its number and calls the listener method that matches
 * the action. A receiver must be registered with LocalBroadcastManager for these actions and must
 * have a listener; otherwise events are dropped.
 */
package com.dortano.multicriteriasdk.msg;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.entity.BoothDeviceConnectState;
import com.dortano.multicriteriasdk.entity.DeviceDetectionState;
import com.dortano.multicriteriasdk.entity.SNDevice;

import ble.sdk.DeviceStateListener;

/**
 * Carries device events to the screen: the send methods post a local broadcast, the registered receiver
 * hands it to the DeviceStateListener on the main thread.
 */
public class SnDeviceReceiver extends BroadcastReceiver {
    public static final String ACTION_CONNECT_STATE = "com.dortano.multicriteriasdk.CONNECT_STATE";
    public static final String ACTION_DETECTION_DATA = "com.dortano.multicriteriasdk.DETECTION_DATA";
    public static final String ACTION_DETECTION_STATE = "com.dortano.multicriteriasdk.DETECTION_STATE";
    private static final String EXTRA_DEVICE = "device";
    private static final String EXTRA_SEQ = "seq";
    /** Payloads that are not Parcelable wait here, keyed by a sequence number, until they are received. */
    private static final java.util.Map<Long, Object> PAYLOADS = new java.util.concurrent.ConcurrentHashMap<>();
    /**
     * Source of the PAYLOADS keys; it starts at 0 and is incremented before use, so the first key
     * is 1 and the -1 default in onReceive never matches a stored payload.
     */
    private static final java.util.concurrent.atomic.AtomicLong SEQ = new java.util.concurrent.atomic.AtomicLong();

    private DeviceStateListener listener;

    public void setListener(DeviceStateListener listener) {
        this.listener = listener;
    }

    /**
     * Drops the listener and every payload still waiting, including those sent for other
     * instances, since the map is static; their broadcasts then find no payload and are ignored.
     */
    public void clear() {
        listener = null;
        PAYLOADS.clear();
    }

    public static void sendConnectState(Context context, SNDevice device, BoothDeviceConnectState state) {
        send(context, ACTION_CONNECT_STATE, device, state);
    }

    public static void sendDetectionData(Context context, SNDevice device, DeviceDetectionData data) {
        send(context, ACTION_DETECTION_DATA, device, data);
    }

    public static void sendDetectionState(Context context, SNDevice device, DeviceDetectionState state) {
        send(context, ACTION_DETECTION_STATE, device, state);
    }

    private static void send(Context context, String action, SNDevice device, Object payload) {
        // With no context or no payload, nothing is sent and no sequence number is used.
        if (context == null || payload == null) {
            return;
        }
        long seq = SEQ.incrementAndGet();
        PAYLOADS.put(seq, payload);
        Intent intent = new Intent(action).putExtra(EXTRA_DEVICE, device).putExtra(EXTRA_SEQ, seq);
        // sendBroadcast returns false when no registered receiver matches the action; the payload
        // is then removed at once, because no onReceive would ever take it out.
        if (!LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent)) {
            PAYLOADS.remove(seq);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The payload is removed rather than read, so each one is delivered once even when several
        // receivers match; the later receivers find null and stop.
        Object payload = PAYLOADS.remove(intent.getLongExtra(EXTRA_SEQ, -1));
        SNDevice device = intent.getParcelableExtra(EXTRA_DEVICE);
        // With no listener the payload has already been removed, so the event is lost rather than
        // kept for later.
        if (listener == null || payload == null || intent.getAction() == null) {
            return;
        }
        switch (intent.getAction()) {
            case ACTION_CONNECT_STATE:
                listener.onConnectStateChanged(device, (BoothDeviceConnectState) payload);
                break;
            case ACTION_DETECTION_DATA:
                listener.onDetectionData(device, (DeviceDetectionData) payload);
                break;
            case ACTION_DETECTION_STATE:
                listener.onDetectionStateChanged(device, (DeviceDetectionState) payload);
                break;
            default:
                break;
        }
    }
}
