package com.dalvetro.foundation.http.interceptors

import android.util.Base64
import com.dc.pb.proto.PbCommon
import com.google.protobuf.ByteString
import com.dalvetro.foundation.utils.APISigner
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.pb.extension.current
import com.dalvetro.pb.extension.signMap
import okhttp3.Interceptor
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

/**
 * Sends every proto body (no media type and no Content-Type header) inside a PbHttpBizReq that
 * carries the common parameters and the signature, the same envelope the web bridge's wrapData
 * builds. Form and JSON bodies go out unchanged.
 */
class PublicParamsInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = request.body
        if (body == null || body.contentType() != null || request.header("Content-Type") != null) {
            return chain.proceed(request)
        }
        val buffer = Buffer()
        body.writeTo(buffer)
        val data = buffer.readByteArray()

        val httpReq = PbCommon.PbHttpBizReq.newBuilder().current
        val signMap = mutableMapOf<String, String>()
        signMap.putAll(httpReq.signMap)
        httpReq.setData(ByteString.copyFrom(data))
        signMap["data"] = Base64.encodeToString(data, Base64.NO_WRAP)
        // Before the sys config is known (the getSystemConf request itself) the whole MD5 is sent.
        val sign = Services.sysConfig.sysConfig?.let {
            APISigner.signParams(signMap, it.indexN, it.indexM)
        } ?: APISigner.signParams(signMap)
        httpReq.setSign(sign)

        val newRequest = request.newBuilder()
            .method(request.method, httpReq.build().toByteArray().toRequestBody())
            .build()
        return chain.proceed(newRequest)
    }
}
