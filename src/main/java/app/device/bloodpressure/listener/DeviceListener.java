/*
 * Receives each parsed packet's type and state, plus the complete packet bytes including header
 * and check.
 */
package app.device.bloodpressure.listener;

/**
 * Hears the packets a classic device's command task reads: packet type, state and the whole packet.
 */
public interface DeviceListener {
    void onNotify(int type, int state, byte[] data);
}
