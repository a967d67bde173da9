/*
 * Pairs one observer with the keys it watches. getObserver returns the observer only for a watched
 * key, so an entry created with no keys is never notified, and after destroy it returns nothing.
 */
package com.dalvetro.mmkv.observer

// 数据修改观察者实体
class SingleObserverModel( // 数据观察者，用于接收数据修改通知
    // 观察者
    private var observer: ConfigChangedObserver?,
    vararg watchKeys:String)  {

    // 观察者关注的key值
    private val keys = mutableListOf<String>()

    init {
        if (watchKeys.isNotEmpty()) {
            keys.addAll(watchKeys)
        }
    }

    /**
     * 销毁观察者，以便垃圾回收器回收其资源
     */
    fun destroy() {
        keys.clear()
        observer = null
    }


    /**
     * 获取观察者，如果观察者未关注该key，则不返回观察者
     */
    fun getObserver(key:String):ConfigChangedObserver? {
        if (keys.isEmpty()) {
            return null
        }
        return if (keys.contains(key)) {
            observer
        } else {
            null
        }
    }

    /**
     * 判断是否为同一个观察者
     */
    fun isSameObserver(observer: ConfigChangedObserver): Boolean {
        // This compares with equals. After destroy the stored observer is null, so no non-null
        // argument matches.
        return observer == this.observer
    }
}
