/*
 * Hooks run on responses; both methods default to false, so an implementation overrides only the
 * kind it cares about and otherwise intercepts nothing.
 */
package com.dalvetro.funchat.base.service.base.http.interf

import com.dc.pb.proto.PbCommon

interface ResponseInterceptor {
    /**
     * 返回 true 拦截 false 不拦截
     */
    fun <T> interceptHTTPResponse(response: IResponse<T>): Boolean {
        return false
    }

    fun <T> interceptChannelHTTPResponse(request: IRequest<T>, response: PbCommon.PbHttpBizResp): Boolean {
        return false
    }
}
