/*
 * Keeps an app-wide record of live activities by acting as the Application's activity lifecycle
 * callback: each created activity is pushed onto a stack, removed when destroyed, and every
 * callback is passed on to weakly held observers. The stack answers lookups such as the top
 * activity or whether a class is present, and is used to finish all or most activities. On each
 * start it checks the stored permission records against what the system currently grants. If a
 * recorded permission is lost outside the splash screen, or the cached launch flag reports an
 * abnormal launch, it relaunches the app from its launcher intent and kills the process. When the
 * last activity is destroyed outside a configuration change, the process exits.
 */
package com.dalvetro.foundation.mvvm_infrastructure.activity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.idlefish.flutterboost.FlutterBoost
import com.dalvetro.foundation.permission.PermissionRecordConfig
import com.dalvetro.foundation.permission.PermissionRecordValue
import com.dalvetro.foundation.route.DCFlutterBoostActivity
import com.dalvetro.funchat.base.service.base.route.node.IRouteNode
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.data.cache.GlobalCache
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.utils.lifecycle.ActivityLifecycleObserver
import com.dalvetro.library.base.ApplicationWrapper
import com.dalvetro.mmkv.arch.KvParcelableMap
import com.hjq.permissions.XXPermissions
import java.lang.ref.WeakReference
import java.util.Stack
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.system.exitProcess

/**
 * description ：监听整个应用程序的生命周期
 * 统一管理Activity ，监听生命周期
 */
object ActivityPoolManager : Application.ActivityLifecycleCallbacks {
    const val TAG = "ActivityPoolManager"

    /**
     * Observers are held through WeakReference, so registering here does not keep them alive.
     * Cleared references are skipped during dispatch and pruned in onActivityDestroyed and
     * removeObserver.
     */
    private val observers: LinkedBlockingQueue<WeakReference<ActivityLifecycleObserver>> =
        LinkedBlockingQueue()
    /**
     * Activities are kept in creation order, so the last element is the most recently created one.
     * Entries are added only in onActivityCreated and removed only in onActivityDestroyed.
     */
    private val activityStack: Stack<Activity> = Stack<Activity>()

    /**
     * Serializes adding and removing observers.
     */
    private val lock = ReentrantLock()

    /**
     * 判断权限是否更改
     */
    private fun checkPermissionsChange(activity: Activity): Boolean {
        /**
         * 检查权限
         */
        val permissionMap = PermissionRecordConfig.getPermissionMap()
        // Keys are cast to String. A null map gives an empty list, and an empty list skips the
        // check and reports no change.
        val permissions: List<String> = permissionMap?.map {
            it.key as String
        }?.toList() ?: emptyList()
        Log.i(
            TAG, "checkPermissionsChange activity: ${activity}" +
                    " Permission:," + permissions
        )
        if (permissions.isNotEmpty()) {
            // A change means at least one recorded permission is no longer granted. Newly granted
            // permissions that were never recorded do not count.
            if (!XXPermissions.isGranted(activity, permissions)) {
                DCLog.i(
                    TAG,
                    "checkPermissionsChange activity: ${activity} ,权限改变 需要重启"
                )
                // Rebuilds the records from what is granted now, before reporting the change. The
                // next check then compares against the new state instead of firing again.
                initPermission(activity, true)
                return true
            }
        }
        return false
    }


    fun addObserver(observer: ActivityLifecycleObserver) {
        lock.withLock {
            observers.add(WeakReference(observer))
        }
    }

    /**
     * 判断某个界面是否在Task中存在
     *
     * @param javaClassName
     */
    fun exists(javaClassName: String): Boolean {
        // Matches by fully qualified class name, so any instance of that class counts.
        activityStack.find {
            it.javaClass.name == javaClassName
        }?.let {
            return true
        }
        return false
    }

    /**
     * A null activity compares against a null class, which no stack entry has, so the result is
     * false.
     */
    fun exists(activity: Activity?): Boolean {
        activityStack.find {
            it.javaClass == activity?.javaClass
        }?.let {
            return true
        }
        return false
    }

    /**
     * finish only requests closing. Entries leave the stack later through onActivityDestroyed, and
     * the last one leaving ends the process there.
     */
    fun exit() {
        activityStack.forEach {
            it.finish()
        }
    }

    /**
     * 获取指定的Activity
     *
     * @param activityClass
     */
    fun getActivity(activityClass: Class<Activity>): Activity? {
        // Requires an exact class match, so subclasses are not found. When several instances
        // exist, the earliest created one is returned.
        return activityStack.find { it.javaClass == activityClass }
    }

    /**
     * 获取当前最顶部的activity
     */
    val topActivity: Activity?
        get() = if (activityStack.empty()) {
            // Falls back to FlutterBoost's current activity when nothing is tracked.
            FlutterBoost.instance().currentActivity()
        } else {
            // The most recently created activity, which is not necessarily the one currently
            // resumed.
            activityStack.last()
        }


    /**
     * 获取top dc boost activity
     */
    fun getTopDCFlutterBoostActivity(): Activity? {
        // findLast returns the newest DCFlutterBoostActivity, including its subclasses, or null if
        // there is none.
        return activityStack.findLast {
            it is DCFlutterBoostActivity
        }
    }

    /**
     * 初始化 权限列表，只申请没有获取到的权限
     */
    fun initPermission(context: Context, needInit: Boolean = false) {
        val permissionMap = PermissionRecordConfig.getPermissionMap()
        val permissions: List<String> = permissionMap?.map {
            it.key as String
        }?.toList() ?: emptyList()
        // Rebuilds only when there are no records or a rebuild is forced; otherwise the existing
        // records are left as they are.
        if (permissions.isEmpty() || needInit) {
            Log.i(TAG, "初始化PermissionRecordConfig needInit:$needInit")
            val defaultList = arrayListOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
            // Keeps only the defaults already granted. For example, if CAMERA is denied, the new
            // map holds the other three, so records always describe permissions that were granted
            // when they were written.
            val notGetList = XXPermissions.getDenied(context, defaultList)
            defaultList.removeAll(notGetList.toSet())
            val newPermissionMap = KvParcelableMap<String, PermissionRecordValue>()
            defaultList.forEach {
                val value = PermissionRecordValue(it)
                newPermissionMap[it] = value
            }
            PermissionRecordConfig.setPermissionMap(newPermissionMap)
            Log.i(TAG, "初始化PermissionRecordConfig map:" + (PermissionRecordConfig.getPermissionMap() ?: ""))
        }
    }




    fun isDCFlutterBoostActivity(activity: Activity): Boolean {
        return activity is DCFlutterBoostActivity
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Log.i(
            TAG,
            "onActivityCreated start activity: ${activity}  activityStack: ${activityStack}"

        )
        // The activity is pushed before observers are notified, so lookups made inside observer
        // callbacks already see it.
        activityStack.add(activity)
        observers.forEach {
            it.get()?.onActivityCreated(activity, savedInstanceState)
        }
        Log.i(
            TAG,
            "onActivityCreated end activity: ${activity}  activityStack: ${activityStack}"

        )

    }

    override fun onActivityDestroyed(activity: Activity) {
        val size = activityStack.size
        DCLog.i(
            TAG,
            "onActivityDestroyed start activity:${activity}  activityStack.size：$size"
        )
        try {
            observers.forEach {
                it.get()?.onActivityDestroyed(activity)
            }
            // Prunes references whose observers have been collected, after dispatch.
            observers.removeIf {
                it.get() == null
            }
            activityStack.remove(activity)
            // Exits once the last tracked activity is gone, except during a configuration change
            // such as rotation, where the activity is recreated.
            if (activityStack.isEmpty() && !activity.isChangingConfigurations) {
                exitProcess(0)
            }
        } catch (e: Exception) {
            // Repeats the removal and exit check so that an observer throwing cannot leave a
            // destroyed activity on the stack.
            activityStack.remove(activity)
            if (activityStack.isEmpty() && !activity.isChangingConfigurations) {
                exitProcess(0)
            }
        }
        DCLog.i(
            TAG,
            "onActivityDestroyed end, activityStack.size:${activityStack.size}"

        )

    }

    override fun onActivityPaused(activity: Activity) {
        DCLog.i(TAG, "onActivityPaused activity:${activity} ")

        observers.forEach {
            it.get()?.onActivityPaused(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        DCLog.i(TAG, "onActivityResumed activity:${activity}")

        observers.forEach {
            it.get()?.onActivityResumed(activity)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        DCLog.i(
            TAG, "onActivitySaveInstanceState " +
                    " activity:${activity}" +
                    "  bundle: $outState"
        )
        observers.forEach {
            it.get()?.onActivitySaveInstanceState(activity, outState)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        // Runs first and may rewrite the permission records as a side effect, even when the
        // restart below is then skipped.
        val isPermissionsChange = checkPermissionsChange(activity)
        val isNormalLaunch = GlobalCache.isNormalLaunch()
        DCLog.i(
            TAG,
            "onActivityStarted activity:${activity}" +
                    "  isNormalLaunch: $isNormalLaunch, isPermissionsChange: $isPermissionsChange"
        )
        // The splash screen is exempt from the permission restart, but the abnormal-launch check
        // below still applies to it.
        if (
            activity.javaClass.simpleName != "SplashActivity" && isPermissionsChange
        ) {
            DCLog.i(TAG, "onActivityStarted app非正常启动 清空堆栈直接从闪屏页启动")
            restartApp()
            return
        }
        // When a restart is taken, observers do not receive onActivityStarted for this activity.
        if (!isNormalLaunch) {
            DCLog.i(TAG, "onActivityStarted app非正常启动 清空堆栈直接从闪屏页启动")
            restartApp()
            return
        }
        observers.forEach {
            it.get()?.onActivityStarted(activity)
        }

    }

    override fun onActivityStopped(activity: Activity) {
        DCLog.i(TAG, "onActivityStopped activity:${activity} ")
        observers.forEach {
            it.get()?.onActivityStopped(activity)
        }

    }

    /**
     * 关闭其他页面
     */
    fun pushNamedAndRemoveUntil(routeImpl: Class<out IRouteNode>) {
        activityStack.forEach {
            // Compares the package-stripped localClassName with the route class's name. Every
            // activity whose name differs is finished.
            if (it.localClassName != routeImpl.name) {
                it.finish()
            }
        }

    }

    fun removeObserver(observer: ActivityLifecycleObserver) {
        lock.withLock {
            // Removes the given observer and any cleared references in a single pass.
            observers.removeIf {
                val current = it.get()
                current == null || current == observer
            }
        }
    }


    /**
     * 重启本地应用程序
     */
    fun restartApp() {
        // Does nothing if the application is unavailable.
        ApplicationWrapper.getApplication()?.let { application ->
            DCLog.e(javaClass.name, "重启应用")
            Services.chat.stopChat()
            // 获取启动应用的Intent
            val intent = application.packageManager.getLaunchIntentForPackage(application.packageName)
            // If there is no launch intent, nothing is started, but the process is still killed
            // below.
            intent?.run {
                // 设置标志，清除所有其他任务和活动
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                // 启动应用
                application.startActivity(this)
            }
            // 结束当前进程
            android.os.Process.killProcess(android.os.Process.myPid())
        }
    }
}
