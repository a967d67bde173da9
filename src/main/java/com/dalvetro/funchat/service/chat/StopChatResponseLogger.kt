/*
 * Ends the Hang_Up page event for any response, including null, taking the top activity from the
 * application's activity manager.
 */
package com.dalvetro.funchat.service.chat

import com.dc.pb.proto.PbPrivatecall.PbPrivateCallInfo
import com.dalvetro.foundation.mvvm_infrastructure.application.BaseApplication
import com.dalvetro.foundation.utils.firebase_analytics.FirebaseAnalysisHelper
import com.dalvetro.funchat.base.service.base.http.interf.IResponse

/**
 * Response callback of ChatService.stopChat; logs the hang-up page event.
 */
internal object StopChatResponseLogger : (IResponse<PbPrivateCallInfo>?) -> Unit {
    override fun invoke(resp: IResponse<PbPrivateCallInfo>?) {
        // With no top activity, the page name becomes an empty string rather than null.
        val pageName = BaseApplication.instance.activityManager.topActivity?.javaClass?.simpleName.orEmpty()
        FirebaseAnalysisHelper.pageEventEnd("Hang_Up", pageName)
    }
}
