/*
 * Keeps one download path per file id. Each id gets its own store key, built by filling the
 * pattern download_file_path_%s through formatKey. Get, set and remove for one id all build the
 * key the same way, so they always refer to the same entry.
 */
package com.dalvetro.funchat.service.chat.config;

import android.content.SharedPreferences;

import com.dalvetro.mmkv.config.KVBaseConfig;
import com.dalvetro.mmkv.observer.ConfigChangedObserver;
import com.dalvetro.mmkv.observer.ConfigChangedObserverMgr;

class DownloadFileConfigImpl extends KVBaseConfig {
    public static final String ID = "com.dalvetro.funchat.download_file_config";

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

    public static String getDownloadFilePath(String filedId, String defaultValue) {
        // The stored key depends on filedId, so different ids never overwrite each other's paths.
        return getString(ID, formatKey("download_file_path_%s", filedId), defaultValue);
    }

    public static void setDownloadFilePath(String filedId, String value) {
        setString(ID, formatKey("download_file_path_%s", filedId), value);
    }

    public static void removeDownloadFilePath(String filedId) {
        // Removes only the entry for this filedId. Paths for other files stay in place.
        remove(ID, formatKey("download_file_path_%s", filedId));
    }

    /**
     * An empty result means no path was saved for this id, or an empty one was.
     */
    public static String getDownloadFilePath(String filedId) {
        return getString(ID, formatKey("download_file_path_%s", filedId), "");
    }
}
