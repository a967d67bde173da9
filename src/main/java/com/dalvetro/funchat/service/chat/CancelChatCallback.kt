/*
 * Closes the shared DCDialog when the cancel request returns; the response's content and status
 * are ignored.
 */
package com.dalvetro.funchat.service.chat

import com.dc.pb.proto.PbPrivatecall.PbPrivateCallInfo
import com.dalvetro.foundation.dialog.DCDialog
import com.dalvetro.funchat.base.service.base.http.interf.IResponse

/**
 * 取消聊天的回调。
 */
internal object CancelChatCallback : (IResponse<PbPrivateCallInfo>) -> Unit {

    override fun invoke(response: IResponse<PbPrivateCallInfo>) {
        DCDialog.dismiss()
    }
}
