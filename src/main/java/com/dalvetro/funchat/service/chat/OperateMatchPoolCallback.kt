/*
 * Handles the reply to joining or leaving the match pool. On success it stores the new matching
 * state in the service. On a recharge or VIP demand it stays silent. Otherwise it shows a failure
 * toast.
 */
package com.dalvetro.funchat.service.chat

import com.dc.pb.proto.PbCommon.PbHttpBizResp
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.funchat.base.service.base.http.interf.IResponse
import com.dalvetro.funchat.base.service.chat.models.MatchOperationResult
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.utils.helper.AppResHelper

/**
 * 加入/退出匹配池操作的回调。
 */
internal class OperateMatchPoolCallback(
    private val api: String,
    private val service: ChatService,
    private val join: Boolean,
    private val completion: (MatchOperationResult) -> Unit
) : (IResponse<PbHttpBizResp>) -> Unit {

    override fun invoke(response: IResponse<PbHttpBizResp>) {
        DCLog.i("ChatZegoModule", "operateMatchPool, sendRequest: $api  resp: $response")
        when {
            response.isOK() -> {
                // The flag becomes join only on success, so any failed request keeps the previous
                // matching state.
                service.setInMatching(join)
            }

            response.needsRecharge || response.needsVIP -> {
                // 需要充值或VIP时不弹失败提示
            }

            else -> {
                DCToast.fail(response.message ?: AppResHelper.getStr(R.string.operation_failed))
            }
        }
        // Completion runs after every branch, including failures, with the result parsed from the
        // same response.
        completion(MatchOperationResult.parseHTTPResponse(response))
    }
}
