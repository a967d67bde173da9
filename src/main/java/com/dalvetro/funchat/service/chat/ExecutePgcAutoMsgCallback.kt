/*
 * Hands the auto message from a fetched response to the PGCAutoMsgHandler singleton, keyed by the
 * session's pgc uid. If data or msg is null, nothing executes.
 */
package com.dalvetro.funchat.service.chat

import com.dc.pb.proto.PbPrivatecall.PbRandomCalledAutoMsgResp
import com.dalvetro.funchat.base.service.base.http.interf.IResponse
import com.dalvetro.funchat.base.service.chat.models.ChatSession
import com.dalvetro.funchat.service.chat.helpers.PGCAutoMsgHandler

/**
 * 拉取 PGC 自动消息后触发执行的回调。
 */
internal class ExecutePgcAutoMsgCallback(
    private val session: ChatSession
) : (IResponse<PbRandomCalledAutoMsgResp>) -> Unit {

    override fun invoke(response: IResponse<PbRandomCalledAutoMsgResp>) {
        response.data?.msg?.let {
            // A session with no pgc passes uid 0L.
            PGCAutoMsgHandler.getInstance().startExecute(session.pgc?.uid ?: 0L, it)
        }
    }
}
