package app.ble.core.util;

/**
 * Holds the key the licence server hands back after a successful authentication, for this process only.
 */
public class KeyManager {
    private static final KeyManager INSTANCE = new KeyManager();
    private volatile String key;

    public static KeyManager getInstance() {
        return INSTANCE;
    }

    public void saveKey(String key) {
        this.key = key;
    }

    public void clearKey() {
        key = null;
    }

    public String getKey() {
        return key;
    }
}
