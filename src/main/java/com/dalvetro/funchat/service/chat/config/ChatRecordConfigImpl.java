/*
 * Stores a single ChatRecord as a Parcelable under the key last_chat_record in the store named by
 * ID. Storage and removal use KVBaseConfig, and observers work through ConfigChangedObserverMgr
 * under the same ID.
 */
package com.dalvetro.funchat.service.chat.config;

import android.content.SharedPreferences;

import com.dalvetro.funchat.service.chat.models.ChatRecord;
import com.dalvetro.mmkv.config.KVBaseConfig;
import com.dalvetro.mmkv.observer.ConfigChangedObserver;
import com.dalvetro.mmkv.observer.ConfigChangedObserverMgr;

class ChatRecordConfigImpl extends KVBaseConfig {
    public static final String ID = "com.dalvetro.funchat.chat_record_config";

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

    public static ChatRecord getLastChatRecord() {
        // The class argument tells the store which Parcelable type to rebuild. The result is then
        // cast back to ChatRecord.
        return (ChatRecord) getParcelable(ID, "last_chat_record", ChatRecord.class);
    }

    public static void setLastChatRecord(ChatRecord value) {
        setParcelable(ID, "last_chat_record", value);
    }

    public static void removeLastChatRecord() {
        // Deletes only this one key. Other keys under ID are kept.
        remove(ID, "last_chat_record");
    }
}
