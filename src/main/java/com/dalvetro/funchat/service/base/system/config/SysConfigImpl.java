/*
 * Static accessors for one string value, stored under the key sys_config in the store named by ID.
 * Reads, writes and removal use KVBaseConfig, and observers are registered and notified through
 * ConfigChangedObserverMgr under the same ID.
 */
package com.dalvetro.funchat.service.base.system.config;

import android.content.SharedPreferences;

import com.dalvetro.mmkv.config.KVBaseConfig;
import com.dalvetro.mmkv.observer.ConfigChangedObserver;
import com.dalvetro.mmkv.observer.ConfigChangedObserverMgr;

class SysConfigImpl extends KVBaseConfig {
    public static final String ID = "com.dalvetro.funchat.sys_config";

    public static SharedPreferences getSharedPref() {
        return getSharedPref(ID);
    }

    public static void observe(ConfigChangedObserver observer, String... keys) {
        ConfigChangedObserverMgr.observe(ID, observer, keys);
    }

    public static void notifyDataChanged(String key, Object data) {
        ConfigChangedObserverMgr.notifyDataChanged(ID, key, data);
    }

    public static void clear() {
        clear(ID);
    }

    /**
     * Returns defaultValue only when nothing is stored under the key.
     */
    public static String getConfig(String defaultValue) {
        return getString(ID, "sys_config", defaultValue);
    }

    public static void setConfig(String value) {
        setString(ID, "sys_config", value);
    }

    public static void removeConfig() {
        remove(ID, "sys_config");
    }

    /**
     * An empty result means nothing was saved or an empty string was saved; this getter cannot
     * tell which.
     */
    public static String getConfig() {
        return getString(ID, "sys_config", "");
    }
}
