/*
 * Callback through which ObserverModel reports a changed key's id, name and new value.
 */
package com.dalvetro.mmkv.observer

interface ConfigChangedObserver {
    fun onConfigItemChanged(id: String,key: String, value: Any?)
}
