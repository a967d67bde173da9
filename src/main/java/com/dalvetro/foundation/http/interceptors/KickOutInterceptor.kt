/*
 * A response interceptor that checks both plain HTTP and channel responses for the
 * KICKED_BY_OTHER_CLIENT code. Both entry points go through handleCode. For that code, handleCode
 * asks the account service to show its kick-out dialog and returns false. For any other code it
 * returns true.
 */
package com.dalvetro.foundation.http.interceptors

import com.dc.pb.proto.PbCommon
import com.dalvetro.funchat.base.service.base.http.constants.ErrorCodes
import com.dalvetro.funchat.base.service.base.http.interf.IRequest
import com.dalvetro.funchat.base.service.base.http.interf.IResponse
import com.dalvetro.funchat.base.service.base.http.interf.ResponseInterceptor
import com.dalvetro.funchat.base.service_center.Services

/**
 * A KICKED_BY_OTHER_CLIENT code shows the kick-out dialog (OK logs out) and ends the chain.
 */
class KickOutInterceptor : ResponseInterceptor {
    override fun <T> interceptHTTPResponse(response: IResponse<T>): Boolean {
        return handleCode(response.code)
    }

    override fun <T> interceptChannelHTTPResponse(request: IRequest<T>, response: PbCommon.PbHttpBizResp): Boolean {
        return handleCode(response.code)
    }

    private fun handleCode(code: Int): Boolean {
        if (code == ErrorCodes.KICKED_BY_OTHER_CLIENT.code) {
            Services.account.showKickOutDialog()
            return false
        }
        return true
    }
}
