/*
 * Groups app-wide helpers around the Android package manager and ActivityManager: version lookups,
 * checks for installed packages, process-name and foreground checks, total memory, and Java
 * serialization to and from byte arrays. Most helpers read the application context from
 * ApplicationWrapper, so it must be available before their first call. The package names used by
 * the install checks live in mutable fields with setters. The process name is found by trying
 * three sources in turn and cached in a field.
 */
package com.dalvetro.funchat.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.util.Log

import com.dalvetro.library.base.ApplicationWrapper

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object AppUtil {
    val deviceModel get() = Build.MODEL ?: ""

    /**
     * 微信包名 默认值：com.tencent.mm
     */
    private var wxPackage: String = "com.tencent.mm"

    /**
     * QQ包名 qq包名：com.tencent.mobileqq
     */
    private var qqPackage: String = "com.tencent.mobileqq"

    /**
     * 微博包名 默认值：com.sina.weibo
     */
    private var weiboPackage: String = "com.sina.weibo"

    /**
     * Like the other package fields, it is read by the install checks at call time and can be
     * replaced through its setAPP_ setter, which changes every later check.
     */
    private var alipayPackage: String = "com.eg.android.AlipayGphone"

    private val appContext: Context
        get() = ApplicationWrapper.getContext()

    fun callphone(
        context: Context,
        phone: String
    ) {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call; a phone
        // of 123 becomes the uri tel:123.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        context.startActivity(intent)
    }

    /**
     * Computed on the first read of versionName and then kept; a failure is printed and leaves
     * null cached for the rest of the process.
     */
    private val versionNameLazy = lazy {
        var versionName: String? = null
        try {
            val packageInfo = appContext.packageManager?.getPackageInfo(appContext.packageName, 0)
            versionName = packageInfo?.versionName
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        return@lazy versionName
    }

    val versionName by versionNameLazy
    /**
     * Uses longVersionCode on API 28 and above and the int versionCode before that; returns 1 when
     * the package lookup throws.
     */
    fun getVersonCode(): Long {
        return try {
            val packageInfo = ApplicationWrapper.getContext().packageManager.getPackageInfo(
                ApplicationWrapper.getContext().packageName,
                0
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode
            } else {
                packageInfo.versionCode.toLong()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            1L
        }
    }

    // 依次通过 Application.getProcessName、反射 ActivityThread、ActivityManager 获取进程名并缓存
    private fun resolveMainProcessName(): String {
        if (cachedProcessName.isNotEmpty()) return cachedProcessName
        cachedProcessName = fetchSdk28ProcessName()
        if (cachedProcessName.isEmpty()) cachedProcessName = currentProcessNameViaReflection()
        // When all three sources give an empty string the field stays empty, so the next call
        // repeats the whole search.
        if (cachedProcessName.isEmpty()) cachedProcessName = activityManagerProcessName()
        return cachedProcessName
    }

    private var cachedProcessName = ""

    // 优先返回缓存的进程名，为空时重新获取
    val mainProcessName get() = if (cachedProcessName.isNotEmpty()) cachedProcessName else resolveMainProcessName()

    /**
     * Calls Application.getProcessName only when the SDK is above P (28); otherwise returns empty
     * so the next source is tried.
     */
    private fun fetchSdk28ProcessName(): String =
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) Application.getProcessName() else ""

    @SuppressLint("PrivateApi")
    private fun currentProcessNameViaReflection(): String =
        try {
            // Loads the framework's hidden ActivityThread class and calls its static
            // currentProcessName; any failure or non-String result becomes an empty string.
            Class.forName(
                "android.app.ActivityThread",
                false,
                Application::class.java.classLoader
            ).getDeclaredMethod("currentProcessName").invoke(null) as? String
        } catch (e: Throwable) {
            null
        }.orEmpty()

    private fun activityManagerProcessName(): String =
        try {
            val manager = appContext.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            if (manager == null) {
                ""
            } else {
                val myPid = Process.myPid()
                // first throws when no process has this pid; the catch turns that, or any other
                // failure, into an empty string.
                manager.runningAppProcesses.first {
                    it.pid == myPid
                }.processName
            }
        } catch (e: Throwable) {
            ""
        }

    /**
     * 是否已安装微信
     */
    fun isInstallWX(): Boolean {
        return isIntallApp(wxPackage)
    }

    /**
     * 是否已安装QQ
     */
    fun isInstallQQ(): Boolean {
        return isIntallApp(qqPackage)
    }

    /**
     * 是否已安装微博
     */
    fun isInstallWeiBo(): Boolean {
        return isIntallApp(weiboPackage)
    }

    fun isInstallAliPay(context: Context): Boolean {
        val uri = Uri.parse("alipays://platformapi/startApp")
        val intentAlipay = Intent(Intent.ACTION_VIEW, uri)
        // True if any activity resolves the alipays scheme uri; otherwise falls back to the
        // package-name check on alipayPackage.
        return intentAlipay.resolveActivity(context.packageManager) != null || isInstallAliPay()
    }


    /**
     * 是否安装指定包名的应用
     */
    fun isIntallApp(packageName: String): Boolean {
        // Scans the installed-package list in order, comparing names while ignoring case, and
        // stops at the first match.
        var isInstalled = false
        val packageInfos = ApplicationWrapper.getContext().packageManager.getInstalledPackages(0)
        var i = 0
        val size = packageInfos.size
        while (i < size) {
            if (packageInfos[i].packageName
                    .equals(packageName, ignoreCase = true)
            ) {
                isInstalled = true
                break
            }
            i++
        }
        return isInstalled
    }


    fun isInstallAliPay(): Boolean {
        return isIntallApp(alipayPackage)
    }

    fun getAPP_WX(): String = wxPackage

    fun getAPP_QQ(): String = qqPackage

    fun getAPP_WEIBO(): String = weiboPackage

    fun getAPP_ALIPAY(): String = alipayPackage

    /**
     * 设置微信包名
     *
     * @param wxPackage
     */
    fun setAPP_WX(wxPackage: String) {
        this.wxPackage = wxPackage
    }

    fun setAPP_QQ(qqPackage: String) {
        this.qqPackage = qqPackage
    }

    fun setAPP_WEIBO(weiboPackage: String) {
        this.weiboPackage = weiboPackage
    }

    fun setAPP_ALIPAY(alipayPackage: String) {
        this.alipayPackage = alipayPackage
    }

    fun isInvalidActivity(context: Context?): Boolean {
        // True for null, any non-Activity context, or an Activity that is finishing or already
        // destroyed.
        return context !is Activity || context.isFinishing || context.isDestroyed
    }

    // 非 Application 的 context 视为无效
    fun isInvalidApplication(context: Context?): Boolean {
        return context !is Application
    }

    /**
     * The object must be Serializable; otherwise the IOException is printed and null is returned.
     * Both streams are closed in finally, with close failures ignored.
     */
    fun objectToByteArray(`object`: Any?): ByteArray? {
        var bytes: ByteArray? = null
        var bout: ByteArrayOutputStream? = null
        var out: ObjectOutputStream? = null
        try {
            bout = ByteArrayOutputStream()
            out = ObjectOutputStream(bout)
            out.writeObject(`object`)
            bytes = bout.toByteArray()
            out.flush()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                out?.close()
            } catch (e: IOException) {
            }
            try {
                bout?.close()
            } catch (ex: IOException) {
            }
        }
        return bytes
    }

    /**
     * Reads back bytes made by objectToByteArray; any exception, including one from null or
     * malformed input, is swallowed and null is returned.
     */
    fun byteArrayToObject(bytes: ByteArray?): Any? {
        var obj: Any? = null
        var bi: ByteArrayInputStream? = null
        var `in`: ObjectInputStream? = null
        try {
            // bytearray to object
            bi = ByteArrayInputStream(bytes)
            `in` = ObjectInputStream(bi)
            obj = `in`.readObject()
        } catch (ex: Exception) {
        } finally {
            try {
                bi?.close()
            } catch (e: IOException) {
            }
            try {
                `in`?.close()
            } catch (e: IOException) {
            }
        }
        return obj
    }

    fun isMainProcess(context: Context): Boolean {
        // The default main process is named after the package, so a matching name means true; a
        // null process name gives false.
        return TextUtils.equals(context.packageName, getProcessName(context))
    }

    fun getProcessName(context: Context?): String? {
        if (context == null) return null
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Returns the name of the entry whose pid matches this process, or null when none matches.
        for (processInfo in manager.runningAppProcesses) {
            if (processInfo.pid == Process.myPid()) {
                return processInfo.processName
            }
        }
        return null
    }

    /**
     * 获取包名
     */
    val packageName: String
        get() = ApplicationWrapper.getContext().packageName


    /**
     * 获取设备总的内存，单位 byte
     */
    val totalMemory: Long
        get() = try {
            val activityManager = appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memInfo)
            // coerceAtLeast turns a negative reading into 0; any failure is logged under the
            // AppUtil tag and also gives 0.
            memInfo.totalMem.coerceAtLeast(0L)
        } catch (throwable: Throwable) {
            throwable.apply { Log.e("AppUtil", "Get total memory error ${localizedMessage}") }
            0L
        }

    /**
     * Decides on the first process in the list with IMPORTANCE_FOREGROUND, returning whether its
     * name equals this package name. An empty or null list, or no foreground entry, gives false.
     */
    fun isAppForeground(): Boolean {
        val am =
            ApplicationWrapper.getContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val tasks = am.runningAppProcesses
        if (tasks == null || tasks.size == 0) {
            return false
        }
        for (task in tasks) {
            if (task.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return task.processName == ApplicationWrapper.getContext().packageName
            }
        }
        return false
    }

}
