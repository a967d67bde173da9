/*
 * Keeps one ObserverModel for each id and routes registration, removal and change notices to it. A
 * notice for an id with no model does nothing.
 */
package com.dalvetro.mmkv.observer

import android.util.Log
import androidx.collection.ArrayMap

object ConfigChangedObserverMgr {

    private val observerModels = ArrayMap<String, ObserverModel>()

    @JvmStatic
    fun notifyDataChanged(id:String,key: String?, value: Any?) {
        observerModels[id]?.notifyDataChanged(key!!,value)
    }

    @JvmStatic
    fun observe(id:String,observer: ConfigChangedObserver, vararg keys: String) {
        // The first observer for an id creates its model and later ones are appended to it, so an
        // observer added twice gets two entries.
        if (observerModels[id] == null) {
            observerModels[id] = ObserverModel(id, observer,*keys)
        } else {
            observerModels[id]?.addObserver(observer,*keys)
        }
    }

    @JvmStatic
    fun removeObserver(observer: ConfigChangedObserver?) {
        // Every id is searched, and each model removes at most one matching entry per call.
        observerModels.forEach {
            if (it.value?.removeObserver(observer!!) == true) {
                Log.d("DataChangedObserverMgr", "removeObserver:$observer")
            }
        }
    }

}
