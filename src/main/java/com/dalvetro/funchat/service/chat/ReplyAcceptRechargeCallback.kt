package com.dalvetro.funchat.service.chat

import com.idlefish.flutterboost.FlutterBoost
import com.dalvetro.foundation.dialog.recharge.RechargeGoldDialog
import com.dalvetro.funchat.base.service.chat.models.ChatSession

/**
 * 回复接受时需要充值的回调。
 */
internal class ReplyAcceptRechargeCallback(
    private val service: ChatService,
    private val chatSession: ChatSession
) : () -> Unit {

    override fun invoke() {
        // If FlutterBoost.instance().currentActivity() gives null, no dialog opens and the fake chat page is not released here.
        val activity = FlutterBoost.instance().currentActivity() ?: return
        RechargeGoldDialog.Builder()
            .setReconfirmCancel(true)
            .setCancel {
                service.releaseFakeChatPage(chatSession)
            }
            .build(activity)
            .show()
    }
}
