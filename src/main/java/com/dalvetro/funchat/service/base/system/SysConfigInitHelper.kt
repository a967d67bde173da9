package com.dalvetro.funchat.service.base.system

import android.app.Activity
import com.dc.pb.proto.local.Channel
import com.dalvetro.foundation.dialog.DCDialogListener
import com.dalvetro.foundation.dialog.OkCancelDialog
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityPoolManager
import com.dalvetro.funchat.app_settings.AppSettings
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.service.R
import com.dalvetro.funchat.utils.helper.AppResHelper

/**
 * Loads the system config at start. Until the first load succeeds, SysConfigService does not fetch
 * on its own and the heartbeat is not checked.
 */
object SysConfigInitHelper {
    private const val TAG = "HTTPService"

    var isFinishInit = false
        private set

    private var failDialog: OkCancelDialog? = null

    /**
     * Fetches the system config; on success it is sent to Flutter and the app settings are fetched
     * as well. The callback gets the result of the system config alone.
     */
    fun initSystemConfig(startApp: Boolean, callback: (Boolean) -> Unit) {
        DCLog.i(TAG, "initSystemConfig start: $startApp")
        Services.sysConfig.fetchSysConfig { success, config ->
            DCLog.i(TAG, "initSystemConfig fetchSysConfig success: $success")
            if (success && config != null) {
                isFinishInit = true
                Services.channel.sendToFlutter(Channel.ChannelMethods.sysconfigUpdate, config.toByteArray())
                AppSettings.fetchSettings { DCLog.i(TAG, "initSystemConfig fetchSettings: $it") }
            }
            callback(success && config != null)
        }
    }

    /**
     * Shows one network-failure dialog at a time; Retry calls retry, Quit closes the app's pages.
     */
    fun showFailDialog(activity: Activity?, retry: () -> Unit) {
        activity ?: return
        if (failDialog != null) return
        failDialog = OkCancelDialog.Builder(activity)
            .message(AppResHelper.getStr(R.string.the_network_is_poor))
            .activeText(AppResHelper.getStr(R.string.retry))
            .cancelText(AppResHelper.getStr(R.string.quit))
            .dialogListener(object : DCDialogListener {
                override fun positive() {
                    failDialog = null
                    retry()
                }

                override fun negative() {
                    failDialog = null
                    ActivityPoolManager.exit()
                }
            })
            .build()
        failDialog?.show(activity)
    }
}
