/*
 * Static settings shared across the process: an initialised flag, pharmacy info and a key string
 * that ReceiverManager.decryptKeyIfNeeded replaces in place when it starts with K.
 */
package app.ble.core;

import com.dortano.multicriteriasdk.entity.PharmacyInfo;

public class BleConfig {
    public static boolean initialized = false;
    //药店信息
    public static PharmacyInfo pharmacyInfo;
    //密钥
    public static String encryptedKey = "KFCaGT0XSHeTETl3LXKGETWBA4EKWYWUaHAQuDOdCL3EbTtGqsdjPLE6swegtB4f/dprwRdQOu8i9KfgJz//ic5umCVaPJ2WUsl0U4WocpVWvHarXnB4iWdBUALHSiXq4xDRBBu/EtV4x39esswWn4ghnd61Ni1IhPq2YsC8wIvSSFkPFPnWbGtXKVRarsVdNmH7tT5XT0JXHNiAuNEYUJSS";
}
