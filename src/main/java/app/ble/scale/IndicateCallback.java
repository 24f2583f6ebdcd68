/*
 * Receives the service UUID and characteristic UUID of each writable characteristic that
 * ScaleDataParser finds.
 */
package app.ble.scale;

public interface IndicateCallback {
    void onIndicate(String bleAddress, String bleName);
}
