/*
 * Receives the service UUID and characteristic UUID of each notify-only characteristic that
 * ScaleDataParser finds.
 */
package app.ble.scale;

public interface NotifyCallback {
    void onNotify(String bleAddress, String bleName);
}
