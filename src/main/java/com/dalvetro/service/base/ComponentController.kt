/*
 * Keeps a registry of components created by reflection from class names. It calls onCreate when a
 * component is registered and onStop when it is unregistered. Both paths share the components map
 * keyed by class name, so each name has at most one live instance.
 */
package com.dalvetro.service.base

import android.text.TextUtils
import android.util.Log
import androidx.collection.ArrayMap
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * 组件控制器
 */
object ComponentController {

    const val TAG = "ComponentController"

    private val components = ArrayMap<String, IComponent>()


    fun getStrDateTimeBySSS(date: Long): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA)
        // The zone is fixed at GMT+08 whatever the device setting, so 0 formats as 1970-01-01
        // 08:00:00.000.
        formatter.timeZone = TimeZone.getTimeZone("GMT+08")
        val dateValue = Date(date)
        return formatter.format(dateValue)
    }

    /**
     * 注册组件
     */
    fun registerComponent(classname: String) {
        if (TextUtils.isEmpty(classname)) {
            return
        }
        if (components.containsKey(classname)) {
            return
        }
        try {
            Log.d(
                TAG,
                "registerComponent start classname: $classname ${getStrDateTimeBySSS(System.currentTimeMillis())}"
            )
            // The class needs a public no-argument constructor. onCreate runs before the instance
            // is stored, so if the cast or onCreate throws, nothing is kept and a later call can
            // retry the same name.
            Class.forName(classname).newInstance().let {
                (it as IComponent).let { iComponent ->
                    iComponent.onCreate()
                    components[classname] = iComponent
                }
            }
            Log.d(
                TAG,
                "registerComponent end classname: $classname ${getStrDateTimeBySSS(System.currentTimeMillis())}"
            )
        } catch (e: Exception) {
            Log.d(TAG, "registerComponent error $e")
        }

    }

    fun unregisterAll() {
        // Copies the keys first because each unregisterComponent call removes from the map being
        // walked.
        HashSet<String>(components.keys).forEach { key ->
            unregisterComponent(key)
        }
    }

    /**
     * 注销组件
     */
    fun unregisterComponent(classname: String) {
        if (TextUtils.isEmpty(classname)) {
            return
        }
        if (components.containsKey(classname)) {
            try {
                components[classname]!!.onStop()
            } catch (e: Exception) {
                Log.e(TAG, "unregisterComponent error $e")
            }
            // Removal still happens when onStop throws.
            components.remove(classname)
        }
    }
}
