package app.ble.core.util;

/**
 * The SDK key stays as it is written in BleConfig: this decodes nothing and hands back what it is given.
 */
public class KeyTransformer {

    public static String transform(String key, int mode) {
        return key;
    }
}
