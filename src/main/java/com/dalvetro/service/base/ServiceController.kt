/*
 * Holds one service instance per class name behind synchronized add, get and remove methods.
 * Instances that implement ServiceLifecycle are told when they enter or leave the map.
 */
package com.dalvetro.service.base

import android.util.Log
import androidx.collection.ArrayMap

/**
 * 服务控制器
 */
object ServiceController {

    interface ServiceLifecycle {
        fun onServiceAdd()
        fun onServiceRemove()
    }

    const val TAG = "ServiceController"

    private val services = ArrayMap<String, Any>()

    @Synchronized
    fun <T : Any> addService(cls: Class<T>, serviceImpl: T?): T? {
        val key = cls.name
        // A null serviceImpl returns before removeService, so any existing entry stays. Otherwise
        // the old instance gets onServiceRemove before the new one gets onServiceAdd.
        if (serviceImpl == null) {
            return null
        }
        //先移除再添加
        removeService(cls)
        Log.i(TAG, "add service ${cls.name}")
        services[key] = serviceImpl
        if (serviceImpl is ServiceLifecycle) {
            serviceImpl.onServiceAdd()
        }
        return serviceImpl
    }

    fun exist(cls: Class<*>): Boolean {
        // Goes through getService, so a missing service also logs an error.
        return getService(cls) != null
    }

    @Synchronized
    fun <T> getService(cls: Class<T>): T? {
        val key = cls.name
        val service = services[key]
        if (service == null) {
            Log.e(TAG, "service null !!! ${cls.name}")
        }
        return service as? T
    }

    fun notExist(cls: Class<*>): Boolean {
        return getService(cls) == null
    }

    @Synchronized
    fun removeAllService() {
        // Callbacks run before clear, still inside the lock.
        services.values.forEach {
            if (it is ServiceLifecycle) {
                it.onServiceRemove()
            }
        }
        services.clear()
    }

    @Synchronized
    fun removeService(cls: Class<*>) {
        val key = cls.name
        val service = services.remove(key)
        if (service is ServiceLifecycle) {
            service.onServiceRemove()
        }
    }
}
