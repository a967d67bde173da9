/*
 * Dismisses the shared dialog once the timeout request answers and ignores the response, so it
 * runs alike on success, failure and null.
 */
package com.dalvetro.funchat.service.chat

import com.dc.pb.proto.PbPrivatecall.PbPrivateCallInfo
import com.dalvetro.foundation.dialog.DCDialog
import com.dalvetro.funchat.base.service.base.http.interf.IResponse

/**
 * Response callback of ChatService.timeoutChat; dismisses the dialog.
 */
internal object TimeoutChatDismisser : (IResponse<PbPrivateCallInfo>?) -> Unit {
    override fun invoke(resp: IResponse<PbPrivateCallInfo>?) {
        DCDialog.dismiss()
    }
}
