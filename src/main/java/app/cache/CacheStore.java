package app.cache;

import com.tencent.mmkv.MMKV;

/**
 * Holds the app's one MMKV store (user_info, token, READ_PRIVACY ...). MMKV.initialize must have run
 * (CommonModuleInit does it at start).
 */
public final class CacheStore {

    private static final CacheStore INSTANCE = new CacheStore();

    private MMKV mmkv;

    private CacheStore() {
    }

    public static CacheStore getInstance() {
        return INSTANCE;
    }

    public synchronized MMKV getMmkv() {
        if (mmkv == null) {
            mmkv = MMKV.defaultMMKV();
        }
        return mmkv;
    }
}
