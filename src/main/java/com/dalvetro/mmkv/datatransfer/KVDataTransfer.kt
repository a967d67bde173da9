/*
 * Holds a fixed set of SharedPreferences file names and calls the abstract transfer once for each
 * name, in list order. Subclasses decide what transfer does, and KVUtils uses it to import each
 * file into MMKV.
 */
package com.dalvetro.mmkv.datatransfer

import android.util.Log

abstract class KVDataTransfer {
    abstract fun transfer(spName: String)
    fun transferAll(){
        val list = mutableListOf<String>()
        list.add("custom_face_data")
        list.add("com.netease.cc.danmaku.config")
        list.add("fans_club")
        list.add("game-live_watched_record")
        list.add("last_refresh_time")
        list.add("com.netease.cc.mlive.channel.configuration")
        list.add("search_history")
        list.add("share_info")
        list.add("config_subscription")
        list.add("config_user_care_guide_tip")
        list.forEach {
            Log.i("KVDataTransfer", "transfer:$it")
            transfer(it)
        }
    }

    companion object
}
