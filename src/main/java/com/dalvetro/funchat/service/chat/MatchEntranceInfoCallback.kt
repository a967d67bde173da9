/*
 * Turns a successful match-button response into MatchButtonInfo and passes it to completion. A
 * failed response, or one without data, never calls completion, so the caller gets no signal for
 * those cases.
 */
package com.dalvetro.funchat.service.chat

import com.dc.pb.proto.PbPrivatecall.PbPrivateCallMatchButtonResp
import com.dalvetro.funchat.base.service.base.http.interf.IResponse
import com.dalvetro.funchat.base.service.chat.models.MatchButtonInfo

/**
 * 获取匹配入口信息的回调。
 */
internal class MatchEntranceInfoCallback(
    private val completion: (MatchButtonInfo) -> Unit
) : (IResponse<PbPrivateCallMatchButtonResp>) -> Unit {

    override fun invoke(response: IResponse<PbPrivateCallMatchButtonResp>) {
        if (response.isOK() && response.data != null) {
            val info = response.data?.let { MatchButtonInfo.fromPB(it) }
                ?: MatchButtonInfo(0, false, emptyList())
            completion(info)
        }
    }
}
