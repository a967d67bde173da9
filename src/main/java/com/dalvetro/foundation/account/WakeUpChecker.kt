/*
 * Asks the server through the wake-up request whether the current user may act, and retries
 * network failures after growing delays. When a final response comes, it publishes the young-user
 * flag to isYoungGayFlow, passes the raw response bytes to Flutter, resets the retry state, and
 * shows a dialog when the user may not act. Pressing OK in that dialog logs the user out. With no
 * network, the dialog is shown and the callback gets false at once.
 */
package com.dalvetro.foundation.account

import com.google.protobuf.GeneratedMessageV3
import com.dc.pb.proto.PbUser.PbAppWakeUpResp
import com.dc.pb.proto.local.Channel.ChannelMethods
import com.idlefish.flutterboost.FlutterBoost
import com.dalvetro.foundation.R
import com.dalvetro.foundation.dialog.DCDialogListener
import com.dalvetro.foundation.dialog.OkCancelDialog
import com.dalvetro.funchat.base.service.base.http.constants.ErrorCodes
import com.dalvetro.funchat.base.service.base.http.interf.IResponse
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.data.http.Request
import com.dalvetro.funchat.data.network.NetworkUtils
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.utils.HandlerUtil
import com.dalvetro.funchat.utils.helper.AppResHelper
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Description: 通过接口判断当前用户是否可以正常对外操作
 */
object WakeUpChecker {

    /**
     * Counters live in the object, so every check chain shares them until a final response resets
     * them.
     */
    private var retryCount = 0

    private var backoffBase = 1

    /**
     * Trace: the first retry gives count 1, base 1+2=3, 3000 ms; the second gives 2, 3+4=7, 7000
     * ms; the third gives 3, 7+6=13, 13000 ms.
     */
    private fun nextRetryDelay(): Int {
        // 退避延迟，每次重试时基础时间增加 重试次数 * 2 秒
        retryCount++
        backoffBase += retryCount * 2
        return (backoffBase) * 1000 // 转换为毫秒
    }

    private fun resetRetry() {
        retryCount = 0
        backoffBase = 1
    }

    /**
     * Only OKHTTP_ERROR responses are retried, at most three times; any other code, or a fourth
     * failure, is handled as final.
     */
    private fun shouldRetry(response: IResponse<PbAppWakeUpResp>): Boolean {
        // 限制最大重试次数为3次
        if (retryCount >= 3) {
            return false
        }
        DCLog.i("AppWakeUp", "Should retry: ${response.code}, ${response.message}")
        return response.code == ErrorCodes.OKHTTP_ERROR.code
    }

    private fun showNoticeDialog(message: String) {
        // With no current activity, nothing is shown.
        val topAct = FlutterBoost.instance().currentActivity() ?: return
        OkCancelDialog.Builder(topAct)
            .title(AppResHelper.getStr(R.string.initiates_notifications))
            .hideCancel(true)
            .message(message)
            .activeText(AppResHelper.getStr(R.string.ok))
            .dialogListener(object : DCDialogListener {
                override fun positive() {
                    // The cancel button is hidden, so OK is the only choice, and it logs the user
                    // out.
                    Services.account.logout()
                }

                override fun negative() {
                }
            }).build().show(topAct)
    }

    /**
     * The callback is called once per chain, only after retries end; a retry re-enters check and
     * runs the network test again, and that path does not reset the counters.
     */
    fun check(callback: ((canOperate: Boolean) -> Unit)? = null) {
        if (!NetworkUtils.isNetworkAvailable()) {
            showNoticeDialog(AppResHelper.getStr(R.string.network_is_not_connected))
            callback?.invoke(false)
            return
        }
        Services.http.sendRequest(
            Request.proto<PbAppWakeUpResp, GeneratedMessageV3>(
                "/funchat-user-service/appWakeUp/protocolbuf/auth/appWakeUp",
                null,
                dataBuilder = {
                    PbAppWakeUpResp.parseFrom(it)
                }
            ),
            callback = { resp ->
                if (shouldRetry(resp)) {
                    HandlerUtil.post(nextRetryDelay(), {
                        check(callback)
                    })
                } else {
                    // Null data counts as not young; tryEmit on a MutableStateFlow always
                    // succeeds.
                    isYoungGayFlow.tryEmit(resp.data?.youngGuy == 1)
                    Services.channel.sendToFlutter(
                        ChannelMethods.updateWakeUpResp,
                        resp.data?.toByteArray()
                    )
                    resetRetry() // 重置重试计数器

                    // Null data means the user may not act.
                    val canOperate = resp.data?.canOp ?: false
                    if (!canOperate) {
                        // Uses showMsg when it is not empty, otherwise the response message,
                        // otherwise the default failure string.
                        val errorMessage =
                            if (resp.data?.showMsg.isNullOrEmpty()) resp.message ?: AppResHelper.getStr(
                                R.string.failed_startup_check)
                            else resp.data?.showMsg ?: AppResHelper.getStr(R.string.failed_startup_check)
                        showNoticeDialog(errorMessage)
                    }
                    callback?.invoke(canOperate)
                }
            }
        )
    }

    /**
     * 未成年人判断
     */
    val isYoungGayFlow = MutableStateFlow(false)
}
