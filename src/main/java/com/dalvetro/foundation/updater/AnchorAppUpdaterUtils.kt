/*
 * Checks with the server whether an anchor build needs updating and, if so, shows an update dialog
 * whose confirm button opens the download URL in a browser. checkAppUpdaters sends the protobuf
 * request and decides what to do with the reply, and showUpdaterDialog wires up the buttons. A
 * forced update reopens the dialog after each confirm with the same cancel callback.
 */
package com.dalvetro.foundation.updater

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.dalvetro.Env
import com.dalvetro.foundation.R
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.funchat.base.service.base.http.interf.IResponse
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.data.http.Request
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.utils.helper.AppResHelper

object AnchorAppUpdaterUtils {

    private fun showUpdaterDialog(
        activity: Activity,
        info: PbAppVersionInfo,
        cancelCallback: (() -> Unit)? = null
    ) {
        UpdaterDialog.show(
            activity,
            AppResHelper.getStr(R.string.app_updater_title),
            info.versionDesc,
            info.isNeedForceUpdate,
            {
                // Cancel only runs the optional callback, and nothing else is done here.
                cancelCallback?.invoke()
            },
            {
                try {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    // Opens the server-provided URL with whatever app handles VIEW, and a missing
                    // handler ends in a failure toast and a log line.
                    intent.data = Uri.parse(info.downLoadUrl)
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    DCToast.fail(e.message)
                    DCLog.e("${this@AnchorAppUpdaterUtils.javaClass.simpleName}", "The third-party browser failed to be opened: $e")
                } finally {
                    // Dismissed whether or not the browser opened. A forced update is shown again,
                    // so its update button stays the only way on.
                    UpdaterDialog.dismiss()
                    if (info.isNeedForceUpdate) showUpdaterDialog(activity, info, cancelCallback)
                }
            }
        )
    }

    /**
     * 主播版本检查接口
     * @param isNeedToast 当前应该是最新的版本时,是否需要弹出提示
     */
    fun checkAppUpdaters(activity: Activity, isNeedToast: Boolean = false) {
        // Non-anchor builds return before any request is sent.
        if (!Env.isAnchor) return

        val request = Request.proto("/funchat-user-service/appversion/protocolbuf/checkNeedUpdate",
            null
        ) { bytes: ByteArray -> PbAppVersionInfoResp.parseFrom(bytes) }
        // Responses that are not OK end here with no dialog or toast.
        Services.http.sendRequest(request) { resp: IResponse<PbAppVersionInfoResp> ->
            if (resp.isOK()) {
                // A missing data or info field counts as already up to date.
                val isNeedUpdate = resp.data?.info?.isNeedUpdate ?: false
                if (!isNeedUpdate) {
                    if (isNeedToast) DCToast.show(AppResHelper.getStr(R.string.app_is_up_to_date))
                    return@sendRequest
                }
                val info = resp.data?.info ?: PbAppVersionInfo.newBuilder().build()
                showUpdaterDialog(activity, info)
            }
        }
    }
}
