/*
 * Declares the component service that sends IRequest objects and reports through a callback:
 * sendRequest yields a typed IResponse, while sendChannelRequest yields the raw
 * PbCommon.PbHttpBizResp. Both accept an optional per-call list of ResponseInterceptor.
 */
package com.dalvetro.funchat.base.service.base.http

import android.content.Context
import com.dc.pb.proto.PbCommon
import com.dalvetro.funchat.base.service.base.http.interf.INetworkConfig
import com.dalvetro.funchat.base.service.base.http.interf.IRequest
import com.dalvetro.funchat.base.service.base.http.interf.IResponse
import com.dalvetro.funchat.base.service.base.http.interf.ResponseInterceptor
import com.dalvetro.service.ComponentService

interface IHttpService : ComponentService {
    /**
     * Preset interceptors are registered once on the service, unlike withChainInterceptors, which
     * are passed with each call.
     */
    fun addPresetInterceptor(interceptor: ResponseInterceptor)
    /**
     * withChainInterceptors is optional and defaults to null.
     */
    fun <T> sendRequest(
        request: IRequest<T>,
        withChainInterceptors: List<ResponseInterceptor>? = null,
        callback: (IResponse<T>) -> Unit,
    ): Any?
    fun <T> sendChannelRequest(
        request: IRequest<T>,
        withChainInterceptors: List<ResponseInterceptor>? = null,
        callback: (PbCommon.PbHttpBizResp) -> Unit,
    ): Any?

    fun cancelRequest(tag: Any): Boolean
    /**
     * context is only used for the HTTP cache directory when config.allowCache is set.
     */
    fun updateConfig(config: INetworkConfig?, context: Context?)

}
