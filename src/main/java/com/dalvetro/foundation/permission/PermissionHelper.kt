/*
 * Requests runtime permissions for two kinds of caller and reports the outcome back: Flutter pages
 * get a MethodChannel reply carrying a serialized PbPermissionMessage, and native code gets a
 * Boolean callback. Both paths swap storage read for media-image read on newer target SDKs and
 * hand the list to XXPermissions. Whatever is granted is recorded through PermissionRecordConfig,
 * and a permanent denial shows PermissionDialog so the user can jump to system settings. For
 * Flutter, an empty message means nothing is missing, while a filled one lists the missing types.
 * Overlay-window permission goes through its own settings screen instead.
 */
package com.dalvetro.foundation.permission

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.provider.Settings

import com.dc.pb.proto.local.PbPermission.PbChannelPermissionType
import com.dc.pb.proto.local.PbPermission.PbPermissionMessage
import com.idlefish.flutterboost.FlutterBoost
import com.hjq.permissions.OnPermissionCallback
import com.dalvetro.foundation.dialog.DCDialogListener
import com.dalvetro.foundation.dialog.SuspensionPermissionDialog
import com.dalvetro.foundation.mvvm_infrastructure.application.BaseApplication
import com.dalvetro.foundation.notification.NotificationUtils
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.utils.DCSPUtils
import com.dalvetro.library.base.ApplicationWrapper
import com.dalvetro.mmkv.arch.KvParcelableMap
import com.dalvetro.pb.extension.getPermission
import com.hjq.permissions.XXPermissions

import io.flutter.plugin.common.MethodChannel

/**
 * @Desc: 权限
 */
object PermissionHelper {

    const val TAG = "PermissionHelper"

    /**
     * 申请悬浮窗权限code
     */
    const val REQUEST_FLOAT_CODE = 1001

    //最近一次申请的权限
    var perms: List<String>? = null


    /**
     * 申请权限，结果回包给flutter
     */
    fun flutterCheck(permissions: List<PbChannelPermissionType>, result: MethodChannel.Result?) {
        // Held in a local var so that each reply path can null it afterwards. A
        // MethodChannel.Result may be answered only once, and the safe calls then skip any later
        // reply.
        var pendingResult = result
        // An empty request is answered with null rather than an encoded message, the same as when
        // no activity is available.
        if (permissions.isEmpty()) {
            DCLog.e("PermissionUtils", "flutterCheck The context or permissions is null！")
            pendingResult?.success(null)
            return
        }
        val activity = FlutterBoost.instance().currentActivity()
        if(activity == null){
            DCLog.e("PermissionUtils", "flutterCheck topActivity !is Activity")
            pendingResult?.success(null)
            return
        }
        //推送权限单独处理
        if (permissions.contains(PbChannelPermissionType.push)) {
            // When push is present, only the notification switch is reported, and any other types
            // in the same request are never asked for.
            replyNotificationStatus(activity, pendingResult)
            return
        }

        // Each channel type becomes an Android permission string through the getPermission
        // extension.
        var permissionList = permissions.map { it.getPermission() }

        // targetSdkVersion 大于等于 33 时，READ_EXTERNAL_STORAGE 换成 READ_MEDIA_IMAGES 申请
        permissionList = permissionList.map {
            var newPermission = it
            // Example: with targetSdkVersion 33 (TIRAMISU), READ_EXTERNAL_STORAGE becomes
            // READ_MEDIA_IMAGES, and with 32 it stays as is. All other permissions pass through
            // unchanged.
            if (newPermission == Manifest.permission.READ_EXTERNAL_STORAGE) {
                newPermission =
                    if (activity.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
            }
            newPermission
        }.toMutableList()

        XXPermissions.with(activity)
            .permission(permissionList)
            .request(object : OnPermissionCallback {
                override fun onDenied(permissions: MutableList<String>, neverAskAgain: Boolean) {
                    // Only a permanent denial opens the settings dialog. An ordinary denial just
                    // reports the denied list.
                    if (neverAskAgain) {
                        if (!permissions.isNullOrEmpty()) {
                            // The reply is sent before the dialog, so Flutter gets the result
                            // without waiting for the user to visit settings.
                            replyPermissionResult(permissions, pendingResult)
                            pendingResult = null
                            // Media-image entries are mapped back to READ_EXTERNAL_STORAGE because
                            // permissionToEntity only recognizes the four original strings. Only
                            // the denied permissions are listed.
                            val list = PermissionEntity.permissionToEntity(activity, permissions.map { toRequestedPermission(it) }.toTypedArray())
                            PermissionDialog.show(
                                activity,
                                list,
                                object : PermissionDialogListener {
                                    override fun onClickPermissions() {
                                        // Settings open with the denied list exactly as
                                        // XXPermissions reported it, READ_MEDIA_IMAGES included,
                                        // not the mapped-back names.
                                        XXPermissions.startPermissionActivity(activity, permissions)
                                    }

                                    override fun onClickItem(permission: String) {
                                        XXPermissions.startPermissionActivity(activity, permission)
                                    }

                                    override fun onClickClose() {
                                    }
                                }
                            )
                        } else {
                            replyPermissionResult(permissions, pendingResult)
                            pendingResult = null
                        }
                    } else {
                        replyPermissionResult(permissions, pendingResult)
                        pendingResult = null
                    }
                }

                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // Granted permissions are saved before replying, so the record is written even
                    // if the reply throws.
                    recordGrantedPermissions(permissions)
                    try {
                        // An empty message tells Flutter nothing is missing, and it is sent
                        // whether or not allGranted is true.
                        pendingResult?.success(PbPermissionMessage.newBuilder().build().toByteArray())
                        pendingResult = null
                    } catch (e: Exception) {
                        DCLog.e(TAG, "flutterCheck:onGranted:$e")
                    }
                }
            })
    }

    /**
     * fixme 当前界面是否永久拒绝
     */
    fun isPermanentDenied(activity: Activity, vararg permissions: String): Boolean {
        return XXPermissions.isPermanentDenied(activity, permissions)
    }

    /**
     * 申请权限，通过后执行后续逻辑
     */
    fun nativeCheck(perms: List<String>, callback: ((Boolean) -> Unit)? = null) {
        // Empty input fails fast with false through the callback, without looking up any activity.
        if (perms.isNullOrEmpty()) {
            DCLog.e("PermissionUtils", "The context or permissions is null！")
            callback?.invoke(false)
            return
        }

        // The request runs on whichever activity is on top. A destroyed or finishing one cannot
        // host the system prompt, so the call ends with false.
        val topActivity = ApplicationWrapper.getTopActivity()

        if (topActivity.isDestroyed || topActivity.isFinishing) {
            DCLog.i("ChatZegoModule","权限返回了")
            callback?.invoke(false)
            return
        }
        // Only this native path stores the last requested list in the shared field. The stored
        // list still holds READ_EXTERNAL_STORAGE, because the swap below produces a new list.
        this.perms = perms

        // targetSdkVersion 大于等于 33 时，READ_EXTERNAL_STORAGE 换成 READ_MEDIA_IMAGES 申请
        var permissionList = perms.map {
            var newPermission = it
            if (newPermission == Manifest.permission.READ_EXTERNAL_STORAGE) {
                newPermission =
                    if (topActivity.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
            }
            newPermission
        }.toMutableList()

        XXPermissions.with(topActivity)
            .permission(permissionList)
            .request(object : OnPermissionCallback {
                override fun onDenied(permissions: MutableList<String>, neverAskAgain: Boolean) {
                    DCLog.i("ChatZegoModule","权限返回了onDenied")
                    if (neverAskAgain) {
                        if (permissions.isNotEmpty()) {
                            // Unlike the Flutter path, the dialog lists every requested
                            // permission, not just the denied ones, so items already granted
                            // appear checked. The parameter still holds READ_EXTERNAL_STORAGE, so
                            // nothing needs mapping back.
                            val list = PermissionEntity.permissionToEntity(topActivity, perms.toTypedArray())
                            // The caller gets false before the dialog appears, and returning from
                            // settings does not call it again.
                            callback?.invoke(false)
                            PermissionDialog.show(
                                topActivity,
                                list,
                                object : PermissionDialogListener {
                                    override fun onClickPermissions() {
                                        XXPermissions.startPermissionActivity(topActivity, permissions)
                                    }

                                    override fun onClickItem(permission: String) {
                                        XXPermissions.startPermissionActivity(topActivity, permission)
                                    }

                                    override fun onClickClose() {
                                    }
                                }

                            )
                        } else {
                            callback?.invoke(false)
                        }
                    } else {
                        callback?.invoke(false)
                    }
                }

                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    DCLog.i("ChatZegoModule","权限返回了onGranted")
                    // Partial grants are recorded too, even though the callback fires only for a
                    // full grant.
                    recordGrantedPermissions(permissions)
                    // A partial grant reaches the caller as false through onDenied.
                    if (allGranted) callback?.invoke(true)
                }
            })
    }

    /**
     * 返回通知开关状态
     */
    private fun replyNotificationStatus(activity: Activity, result: MethodChannel.Result?) {
        val notificationPermission = PbPermissionMessage.newBuilder()
            .addAllPermissions(listOf(PbChannelPermissionType.push))
            .build()
        // Notifications on gives an empty message, meaning nothing is missing. Notifications off
        // gives a message listing push, the same shape replyPermissionResult uses for denials.
        if (NotificationUtils.isNotificationEnabled(activity)) {
            result?.success(PbPermissionMessage.newBuilder().build().toByteArray())
        } else {
            result?.success(notificationPermission.toByteArray())
        }
    }

    // 对方平台申请权限结果回包
    private fun replyPermissionResult(
        deniedPermissions: List<String>,
        result: MethodChannel.Result?
    ) {
        val pbAll = PbPermissionMessage.newBuilder()
        // An empty denied list encodes to an empty message, the same bytes the granted path sends.
        if (deniedPermissions.isEmpty()) {
            try {
                result?.success(pbAll.build().toByteArray())
            } catch (e: Exception) {
                DCLog.e(TAG, "permissionResult: pbPermission:$pbAll Exception$e")
            }
        } else {
            val list = mutableListOf<PbChannelPermissionType>()
            // Example: denied [CAMERA, READ_MEDIA_IMAGES] becomes [camera, readExtStorage].
            // Strings outside the four known ones become none, and duplicates are kept.
            deniedPermissions.forEach {
                list.add(PermissionEntity.permissionStr2Pb(toRequestedPermission(it)))
            }
            pbAll.addAllPermissions(list)
            try {
                result?.success(pbAll.build().toByteArray())
            } catch (e: Exception) {
                DCLog.e(TAG, "permissionResult: pbPermission:$pbAll Exception$e")
            }
        }
    }

    // READ_MEDIA_IMAGES 还原为申请时的 READ_EXTERNAL_STORAGE
    private fun toRequestedPermission(permission: String): String =
        if (permission == Manifest.permission.READ_MEDIA_IMAGES) Manifest.permission.READ_EXTERNAL_STORAGE else permission

    //已允许的权限保存到mmkv
    private fun recordGrantedPermissions(permissions: List<String>) {
        // This reads, changes and writes back the whole map. A missing map is first stored empty
        // and read again. Each permission is then keyed by its own string, so granting it again
        // overwrites the same entry rather than adding one.
        var map = PermissionRecordConfig.getPermissionMap()
        if (null == map) {
            PermissionRecordConfig.setPermissionMap(KvParcelableMap<String, PermissionRecordValue>())
            map = PermissionRecordConfig.getPermissionMap()
        }
        permissions.forEach {
            // The non-null assertion relies on the read after setPermissionMap returning the map
            // just stored.
            map!![it] = PermissionRecordValue(it)
        }
        PermissionRecordConfig.setPermissionMap(map)
    }

    /**
     * 检查是否拥有成功的悬浮窗权限
     *
     * @return true 有悬浮窗权限；false 无悬浮窗权限。
     */
    val hasCommonROMPermission: Boolean
        get() {
            // Evaluated on every access, so it reflects changes made in settings since the last
            // read. Settings.canDrawOverlays needs API 23 or newer.
            return Settings.canDrawOverlays(BaseApplication.instance.applicationContext)
        }

    /**
     * func 申请悬浮窗权限
     */
    fun requestSuspensionWindowPermission(
        activity: Activity,
        isAfterVIP: Boolean? = false,
        callback: ((Boolean) -> Unit)? = null
    ) {
        // The callback reports the state at call time only. It fires before the dialog and is not
        // called again after the user returns from settings.
        callback?.invoke(hasCommonROMPermission)
        if (!hasCommonROMPermission) {
            SuspensionPermissionDialog.Builder(activity)
                .dialogListener(object : DCDialogListener {
                    override fun positive() {
                        // This action string is the overlay-permission settings screen. The
                        // outcome arrives in the activity's onActivityResult under
                        // REQUEST_FLOAT_CODE, outside this object.
                        activity.startActivityForResult(Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION"), REQUEST_FLOAT_CODE)
                    }

                    override fun negative() {
                        // Only an explicit true counts, so null or false leaves the stored flag
                        // alone. The key is per account because the uid is appended.
                        if (isAfterVIP == true) {
                            DCSPUtils.put("K_REQUEST_FLOATING_AFTER_VIP" + Services.account.uid, false)
                        }

                    }
                })
                .build()
                .show()
        }
    }
}
