// Stand-in for Tencent MMKV (com.tencent.mmkv:mmkv): its native library can't load on this host,
// so the key-value store is kept in SharedPreferences; Parcelables are stored as marshalled Parcel bytes in Base64.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.io.File;

public class MMKV {
    private static Context appContext;
    private static MMKV defaultInstance;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static String initialize(Context context) {
        // Nothing is created or loaded at the returned path; the data lives in the
        // SharedPreferences file that defaultMMKV opens.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new File(appContext.getFilesDir(), "mmkv").getAbsolutePath();
    }

    public static synchronized MMKV defaultMMKV() {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (defaultInstance == null) {
            defaultInstance = new MMKV(appContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
        }
        return defaultInstance;
    }

    public boolean encode(String key, boolean value) {
        // Each write commits to disk synchronously and returns that result, where MMKV writes to a
        // memory-mapped file.
        return prefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs.edit().putLong(key, value).commit();
    }

    public boolean encode(String key, float value) {
        return prefs.edit().putFloat(key, value).commit();
    }

    public boolean encode(String key, double value) {
        // Stored as the raw long bits of the double, so decodeLong on this key returns those bits
        // rather than the default.
        return prefs.edit().putLong(key, Double.doubleToRawLongBits(value)).commit();
    }

    public boolean encode(String key, String value) {
        if (value == null) {
            return prefs.edit().remove(key).commit();
        }
        return prefs.edit().putString(key, value).commit();
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            return prefs.edit().remove(key).commit();
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            String data = Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP);
            return prefs.edit().putString(key, data).commit();
        } finally {
            parcel.recycle();
        }
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        try {
            // A key stored with another type gives the default, since SharedPreferences keeps each
            // value's type; MMKV stores no type, so there such a read is not caught this way.
            return prefs.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        try {
            return prefs.getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        try {
            return prefs.getLong(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public float decodeFloat(String key) {
        return decodeFloat(key, 0F);
    }

    public float decodeFloat(String key, float defaultValue) {
        try {
            return prefs.getFloat(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public double decodeDouble(String key) {
        return decodeDouble(key, 0D);
    }

    public double decodeDouble(String key, double defaultValue) {
        if (!prefs.contains(key)) {
            return defaultValue;
        }
        try {
            return Double.longBitsToDouble(prefs.getLong(key, 0L));
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        try {
            return prefs.getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        return decodeParcelable(key, tClass, null);
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass, T defaultValue) {
        String data;
        try {
            data = prefs.getString(key, null);
        } catch (ClassCastException e) {
            return defaultValue;
        }
        if (data == null || tClass == null) {
            return defaultValue;
        }
        byte[] bytes = Base64.decode(data, Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            if (creator == null) {
                return defaultValue;
            }
            return creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no Parcelable.Creator in " + tClass.getName(), e);
        } finally {
            parcel.recycle();
        }
    }

    public boolean containsKey(String key) {
        return prefs.contains(key);
    }

    public void removeValueForKey(String key) {
        prefs.edit().remove(key).commit();
    }

    public MMKV remove(String key) {
        removeValueForKey(key);
        return this;
    }

    public void clearAll() {
        prefs.edit().clear().commit();
    }
}
