/*
 * Summarizes the HTTP result of a match operation as a success flag, flags for specific error
 * codes and the server message.
 */
package com.dalvetro.funchat.base.service.chat.models

import com.dc.pb.proto.PbCommon
import com.dalvetro.funchat.base.service.base.http.constants.ErrorCodes
import com.dalvetro.funchat.base.service.base.http.interf.IResponse

data class MatchOperationResult constructor(
    // 操作是否成功
    val isSuccess: Boolean,
    // 操作结果 - 资质不合格
    val unqualified: Boolean,
    // 操作结果 - 余额不足
    val needsRecharge: Boolean,
    // 操作结果 - 禁止匹配
    val isDisableMatching: Boolean,
    // 操作结果 - 无网络链接
    val isNoInternet: Boolean,
    // 操作结果 - 消息字段
    val message:String?
){
    companion object {
        /**
         * Each failure flag is a separate comparison of the response code, while isSuccess comes
         * from isOK rather than from those checks.
         */
        fun parseHTTPResponse(response: IResponse<PbCommon.PbHttpBizResp>): MatchOperationResult {
            // A code that matches none of the listed ErrorCodes leaves every failure flag false,
            // so only isSuccess and message describe it; NO_INTERNET and OKHTTP_ERROR both set
            // isNoInternet.
            return MatchOperationResult(
                isSuccess = response.isOK(),
                unqualified = response.code == ErrorCodes.UNQUALIFIED_USER.code,
                needsRecharge = response.code == ErrorCodes.INSUFFICIENT_BALANCE.code,
                isDisableMatching = response.code == ErrorCodes.DISABLE_MATCHING.code,
                isNoInternet = response.code == ErrorCodes.NO_INTERNET.code
                        || response.code == ErrorCodes.OKHTTP_ERROR.code,
                message = response.message
            )
        }
    }
}
