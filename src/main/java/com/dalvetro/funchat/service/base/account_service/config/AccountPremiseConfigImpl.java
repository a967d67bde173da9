/*
 * Typed static accessors over one key-value store named by ID, with the generic get, set and
 * remove calls inherited from KVBaseConfig. Each of the keys uid, token and rong_cloud_token has a
 * getter taking a default, a setter, a remover and a no-argument getter. Observer registration and
 * change notification go through ConfigChangedObserverMgr under the same ID.
 */
package com.dalvetro.funchat.service.base.account_service.config;

import android.content.SharedPreferences;

import com.dalvetro.mmkv.config.KVBaseConfig;
import com.dalvetro.mmkv.observer.ConfigChangedObserver;
import com.dalvetro.mmkv.observer.ConfigChangedObserverMgr;

/**
 * The class is package-private, so code outside this package reaches these accessors through the
 * public subclass AccountPremiseConfig.
 */
class AccountPremiseConfigImpl extends KVBaseConfig {
    /**
     * Every accessor and observer call is scoped by this ID. Changing it points them all at a
     * different store, and values saved earlier would no longer be found.
     */
    public static final String ID = "com.dalvetro.funchat.account_premise";

    public static SharedPreferences getSharedPref() {
        return getSharedPref(ID);
    }

    /**
     * Observers subscribe by key name, so the keys passed here must match the literal strings used
     * below.
     */
    public static void observe(ConfigChangedObserver observer, String... keys) {
        ConfigChangedObserverMgr.observe(ID, observer, keys);
    }

    public static void notifyDataChanged(String key, Object data) {
        ConfigChangedObserverMgr.notifyDataChanged(ID, key, data);
    }

    /**
     * Removes every key stored under ID, not just the three handled in this class.
     */
    public static void clear() {
        clear(ID);
    }

    public static long getUid(long defaultValue) {
        return getLong(ID, "uid", defaultValue);
    }

    public static void setUid(long value) {
        setLong(ID, "uid", value);
    }

    public static void removeUid() {
        remove(ID, "uid");
    }

    /**
     * An unset uid reads as 0L, which cannot be told apart from a stored 0.
     */
    public static long getUid() {
        return getLong(ID, "uid", 0L);
    }

    public static String getToken(String defaultValue) {
        return getString(ID, "token", defaultValue);
    }

    public static void setToken(String value) {
        setString(ID, "token", value);
    }

    public static void removeToken() {
        remove(ID, "token");
    }

    public static String getToken() {
        return getString(ID, "token", "");
    }

    public static String getRongCloudToken(String defaultValue) {
        return getString(ID, "rong_cloud_token", defaultValue);
    }

    public static void setRongCloudToken(String value) {
        setString(ID, "rong_cloud_token", value);
    }

    public static void removeRongCloudToken() {
        remove(ID, "rong_cloud_token");
    }

    public static String getRongCloudToken() {
        return getString(ID, "rong_cloud_token", "");
    }
}
