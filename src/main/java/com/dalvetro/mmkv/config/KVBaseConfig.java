/*
 * Static pass-throughs to KVUtils. Every read, write, remove or clear takes the store ID first and
 * forwards it with the key, so a subclass supplies only IDs and keys.
 */
package com.dalvetro.mmkv.config;

import android.content.SharedPreferences;
import android.os.Parcelable;

import com.dalvetro.mmkv.KVUtils;

/**
 * Base of the generated *ConfigImpl classes: each store is the MMKV instance named by its ID.
 */
public class KVBaseConfig {

    /**
     * Returns the store for an ID through the SharedPreferences interface, for callers written
     * against that interface.
     */
    public static SharedPreferences getSharedPref(String id) {
        return KVUtils.getSharedPref(id);
    }

    public static void clear(String id) {
        KVUtils.clear(id);
    }

    public static void remove(String id, String key) {
        KVUtils.remove(id, key);
    }

    /**
     * Builds a key from a pattern with String.format under the default locale. For example,
     * formatKey("level_%d", 3) gives "level_3".
     */
    public static String formatKey(String format, Object... args) {
        return String.format(format, args);
    }

    public static String getString(String id, String key, String defaultValue) {
        return KVUtils.getString(id, key, defaultValue);
    }

    public static void setString(String id, String key, String value) {
        KVUtils.putString(id, key, value);
    }

    public static long getLong(String id, String key, long defaultValue) {
        return KVUtils.getLong(id, key, defaultValue);
    }

    public static void setLong(String id, String key, long value) {
        KVUtils.putLong(id, key, value);
    }

    public static <T extends Parcelable> T getParcelable(String id, String key, Class<T> tClass) {
        return KVUtils.getParcelable(id, key, tClass);
    }

    public static void setParcelable(String id, String key, Parcelable value) {
        KVUtils.putParcelable(id, key, value);
    }
}
