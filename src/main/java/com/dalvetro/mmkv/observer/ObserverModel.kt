/*
 * Holds the list of observers for a single id, each with the keys it watches, filled by the
 * constructor and by addObserver. notifyDataChanged asks each entry whether it watches the key and
 * calls the ones that do, passing this model's id.
 */
package com.dalvetro.mmkv.observer

import android.util.Log

class ObserverModel(private val id: String, observer: ConfigChangedObserver, vararg keys:String) {

    // id对应的观察者列表
    private val observers = mutableListOf<SingleObserverModel>()

    init {
        addObserver(observer,*keys)
    }

    /**
     * 添加观察者
     */
    fun addObserver(observer: ConfigChangedObserver, vararg keys:String) {
        observers.add(SingleObserverModel(observer,*keys))
    }

    fun notifyDataChanged(key: String, value: Any?) {
        if (observers.isEmpty()) {
            return
        }
        // The loop iterates over a copy, so a callback that adds or removes observers does not
        // disturb it.
        observers.toList().forEach { singleModel ->
            val ob = singleModel.getObserver(key)
            if (ob != null) {
                Log.i("ObserverModel","onConfigItemChanged id: $id, key: $key, value: $value")
                ob.onConfigItemChanged(id,key,value)
            }
        }

    }

    /**
     * 外部移除观察者
     * @param observer 需要移除的观察者
     * @return 移除结果
     */
    fun removeObserver(observer: ConfigChangedObserver): Boolean {
        if (observers.isEmpty()) {
            return false
        }
        // 查找需要移除的观察者
        var dataObserver = observers.find { it.isSameObserver(observer) }
        if (dataObserver != null) {
            dataObserver.destroy() // 销毁观察者
            // 移除观察者列表中对应的观察者
            observers.remove(dataObserver)
            return true
        }
        return false
    }

    companion object
}
