/*
 * Ends the Hang_Up page event and names the page after the top activity's simple class name, or an
 * empty string when there is no top activity; the success flag is ignored.
 */
package com.dalvetro.funchat.service.chat

import com.dalvetro.foundation.utils.firebase_analytics.FirebaseAnalysisHelper
import com.dalvetro.library.base.ApplicationWrapper

/**
 * Callback of ChatService.stopChat; logs the hang-up page event.
 */
internal object StopChatActivityLogger : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        val pageName = ApplicationWrapper.getTopActivity()?.javaClass?.simpleName.orEmpty()
        FirebaseAnalysisHelper.pageEventEnd("Hang_Up", pageName)
    }
}
