/*
 * Gates the match flow. If the chat service reports busy, it shows a busy toast and stops.
 * Otherwise it requests camera and microphone permissions and runs the callback only when the
 * result is true.
 */
package com.dalvetro.funchat.client.match.helper

import android.Manifest
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.foundation.permission.PermissionHelper
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.utils.helper.AppResHelper

object MatchHelper {

    /**
     * 检查匹配条件是否满足
     * @param action 满足匹配条件回调
     */
    fun checkMatchConditions(
        action: () -> Unit
    ) {
        // The busy check runs first, so no permission prompt appears while the chat service
        // reports busy.
        if (Services.chat.isBusy()) {
            DCToast.show(AppResHelper.getStr(R.string.busy_hint))
            return
        }

        PermissionHelper.nativeCheck(arrayListOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
        )) {
            // A denied result ends silently, with no toast.
            if (it) {
                action()
            }
        }
    }
}
