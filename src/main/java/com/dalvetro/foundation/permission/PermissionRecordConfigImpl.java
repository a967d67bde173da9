/*
 * Key-value store for permission records. Every read, write, removal and observer call is scoped
 * by the fixed ID namespace and delegated to the static helpers of KVBaseConfig and
 * ConfigChangedObserverMgr.
 */
package com.dalvetro.foundation.permission;

import android.content.SharedPreferences;

import com.dalvetro.mmkv.arch.KvParcelableMap;
import com.dalvetro.mmkv.config.KVBaseConfig;
import com.dalvetro.mmkv.observer.ConfigChangedObserver;
import com.dalvetro.mmkv.observer.ConfigChangedObserverMgr;

class PermissionRecordConfigImpl extends KVBaseConfig {

    /**
     * Namespace passed to every call below, so clear() wipes every key stored under it, not just
     * the permission map.
     */
    public static final String ID = "com.dalvetro.funchat.permission";
    /*
        以下使用系统的high-low-level范式的 读写器
    */
    public static SharedPreferences getSharedPref() {
        return KVBaseConfig.getSharedPref(ID);
    }

    /*
        以下使用high-level的api进行读写
    */
    public static void clear() {
        KVBaseConfig.clear(ID);
    }

    public static void removePermissionMap() {
        // remove, get and set must all use the same "permission_map" literal to reach one entry.
        KVBaseConfig.remove(ID, "permission_map");
    }

    public static KvParcelableMap getPermissionMap() {
        // The class argument tells getParcelable which type to rebuild, and the cast narrows its
        // returned value to KvParcelableMap.
        return (KvParcelableMap)KVBaseConfig.getParcelable(ID, "permission_map", KvParcelableMap.class);
    }

    public static void setPermissionMap(KvParcelableMap value) {
        KVBaseConfig.setParcelable(ID, "permission_map", value);
    }

    /*
        以下为数据变化观察者功能
    */
    public static void observe(ConfigChangedObserver observer, String... keys) {
        ConfigChangedObserverMgr.observe(ID, observer, keys);
    }

    public static void notifyDataChanged(String key, Object newValue) {
        ConfigChangedObserverMgr.notifyDataChanged(ID, key, newValue);
    }
}
