/*
 * A response interceptor that writes one info line per response under the HTTPService tag. A plain
 * HTTP response logs its API, HTTP status, code, message, data and error. A channel response logs
 * only the API taken from the request, plus the code and message of the PbHttpBizResp.
 */
package com.dalvetro.foundation.http.interceptors

import com.dc.pb.proto.PbCommon
import com.dalvetro.funchat.base.service.base.http.interf.IRequest
import com.dalvetro.funchat.base.service.base.http.interf.IResponse
import com.dalvetro.funchat.base.service.base.http.interf.ResponseInterceptor
import com.dalvetro.funchat.logger.log.DCLog

/**
 * Logs every response and lets the chain go on.
 */
class LogInterceptor : ResponseInterceptor {
    override fun <T> interceptHTTPResponse(response: IResponse<T>): Boolean {
        // Data and error are interpolated through toString, so the whole payload ends up in the
        // log line.
        DCLog.i(
            TAG,
            "response api: ${response.request.api} httpStatus: ${response.httpStatusCode} " +
                    "code: ${response.code} message: ${response.message} data: ${response.data} error: ${response.error}"
        )
        return true
    }

    override fun <T> interceptChannelHTTPResponse(request: IRequest<T>, response: PbCommon.PbHttpBizResp): Boolean {
        DCLog.i(TAG, "channel response api: ${request.api} code: ${response.code} message: ${response.message}")
        return true
    }

    companion object {
        const val TAG = "HTTPService"
    }
}
