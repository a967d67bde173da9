/*
 * Describes one HTTP call and turns it into an okhttp3.Request. Callers create instances through
 * the companion factories, which pick JSON or PROTO serialization. Unless a method is given, the
 * factories use GET when there is no body and POST when there is one. The HTTP layer then calls
 * okHttpRequest with a domain. It resolves the URL and then applies query parameters, headers,
 * cache control and body through private extension helpers that branch on serializeType, method
 * and the runtime type of body. dataBuilder is carried along so the response side can decode PROTO
 * payload bytes into T.
 */
package com.dalvetro.funchat.data.http

import com.dc.pb.proto.PbCommon
import com.dc.pb.proto.local.Channel
import com.google.protobuf.ByteString
import com.google.protobuf.GeneratedMessageV3
import com.google.protobuf.TextFormat
import com.dalvetro.funchat.base.service.base.http.constants.Methods
import com.dalvetro.funchat.base.service.base.http.constants.SerializeTypes
import com.dalvetro.funchat.base.service.base.http.interf.IRequest
import com.dalvetro.funchat.data.http.error.ErrorBuilder
import com.dalvetro.funchat.data.http.error.RequestError
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.EMPTY_REQUEST

/**
 * body is typed Any? so one class can hold a Map or String for JSON and a protobuf message,
 * ByteArray or ByteString for PROTO; addBody decides how each is sent.
 */
internal class Request<T>(
    override val serializeType: SerializeTypes,
    override val method: Methods,
    override val api: String,
    override val body: Any?,
    override val headers: Map<String, String>?,
    override val dataBuilder: ((ByteArray) -> T)?
) : IRequest<T> {
    companion object {
        /**
         * JSON requests never get a dataBuilder. For example, json("/user") gives GET, and
         * json("/user", mapOf("id" to 1)) gives POST unless method says otherwise.
         */
        fun <T> json(
            api: String,
            body: Any? = null,
            method: Methods? = null, // 可指定 HTTP 方法，默认 GET 无 body / POST 有 body
            headers: Map<String, String>? = null,
        ): IRequest<T> = Request<T>(
            SerializeTypes.JSON,
            method ?: if (body == null) Methods.GET else Methods.POST,
            api,
            body,
            headers,
            null
        )

        /**
         * Always POST: the bridge's url, body and headers pass straight through, and the response
         * payload is decoded into PbHttpBizResp.
         */
        fun channelProto(request: Channel.ChannelHTTPRequestBridge): IRequest<PbCommon.PbHttpBizResp> = Request(
            SerializeTypes.PROTO,
            Methods.POST,
            request.url,
            request.body,
            request.headers
        ) { bytes ->
            PbCommon.PbHttpBizResp.parseFrom(bytes)
        }

        /**
         * This overload passes no dataBuilder, so a response to it leaves data null.
         */
        fun <T : GeneratedMessageV3> proto(
            api: String,
            body: T? = null,
            method: Methods? = null,
            headers: Map<String, String>? = null
        ): IRequest<Any> {
            return proto(api, body, method, headers, null)
        }

        /**
         * Uses the same GET/POST default as json; dataBuilder receives the inner payload bytes of
         * the response wrapper.
         */
        fun <T, R : GeneratedMessageV3> proto(
            api: String,
            body: R? = null,
            method: Methods? = null,
            headers: Map<String, String>? = null,
            dataBuilder: ((ByteArray) -> T)?,
        ): IRequest<T> = Request(
            SerializeTypes.PROTO,
            method ?: if (body == null) Methods.GET else Methods.POST,
            api,
            body,
            headers,
            dataBuilder
        )
    }

    override var domain: String = ""

    /**
     * Seconds for the Cache-Control max-age. In okHttpRequest any negative value, including the
     * default -1, becomes 60, while 0 is passed through as 0.
     */
    var cacheTime: Int = -1

    // ---------- private helpers ----------

    private fun toProtoBody(data: GeneratedMessageV3): RequestBody =
        data.toByteString().toByteArray().toRequestBody()

    private fun serializeTypeName(): String = when (serializeType) {
        SerializeTypes.JSON  -> "JSON"
        SerializeTypes.PROTO -> "PROTO"
    }

    /**
     * Includes the current time in milliseconds, so two builds of the same request get different
     * tags.
     */
    private fun cacheKey(): String = "${api}_${serializeTypeName()}_${System.currentTimeMillis()}"

    /**
     * Keys and values go through toString, so a null value is sent as the text "null".
     */
    private fun buildFormBody(data: Map<*, *>): FormBody =
        FormBody.Builder().apply { data.forEach { add(it.key.toString(), it.value.toString()) } }.build()

    /**
     * Only GET JSON requests with a Map body put their entries in the query; for example,
     * mapOf("page" to 2) adds page=2. In every other case body is left to addBody.
     */
    private fun HttpUrl.Builder.addQueryParams() {
        if (method == Methods.GET && serializeType == SerializeTypes.JSON && body is Map<*, *>) {
            body.forEach { addQueryParameter(it.key.toString(), it.value.toString()) }
        }
    }

    private fun okhttp3.Request.Builder.addHeaders() {
        if (headers.isNullOrEmpty()) return
        headers.forEach { (k, v) -> addHeader(k, v) }
    }

    private fun okhttp3.Request.Builder.addBody() {
        when (serializeType) {
            // Every PROTO branch posts, and a body of any other type, null included, is sent as
            // zero bytes.
            SerializeTypes.PROTO -> when {
                body is GeneratedMessageV3 -> this.post(toProtoBody(body))
                body is ByteArray          -> this.post(body.toRequestBody())
                body is ByteString -> this.post(body.toByteArray().toRequestBody())
                else -> this.post(byteArrayOf().toRequestBody())
            }
            // A GET goes without a body (a Map body's entries are in the query). Otherwise a Map
            // body goes through buildFormBody, a String is sent as given, and anything else, null
            // included, gets an empty body.
            SerializeTypes.JSON -> if (method == Methods.GET) this.get() else when (body) {
                is Map<*, *> -> this.post(buildFormBody(body))
                is String    -> this.post(body.toRequestBody())
                else         -> this.post(EMPTY_REQUEST)
            }
        }
    }

    /**
     * Prints body in protobuf text format with non-ASCII characters left unescaped. When body is
     * not a GeneratedMessageV3 the cast throws, and plain toString is used instead.
     */
    fun dataToString(): String {
        return try {
            val jsonUtil = TextFormat.printer().escapingNonAscii(false)
            jsonUtil.printToString(body as GeneratedMessageV3)
        } catch (e: Exception) {
            body.toString()
        }
    }

    /**
     * Uses the same fallback as dataToString, prefixed with the api path on its own line.
     */
    override fun toString(): String {
        return try {
            val jsonUtil = TextFormat.printer().escapingNonAscii(false)
            val dataStr = jsonUtil.printToString(body as GeneratedMessageV3)
            "${api}\ndata: $dataStr"
        } catch (e: Exception) {
            "${api}\ndata: ${body}"
        }
    }

    @Throws(RequestError::class)
    fun okHttpRequest(domain: String): okhttp3.Request {
        val urlBuilder = try {
            // An api starting with "http" is taken as a full URL and domain is ignored. Otherwise
            // domain and api are joined as they are, so any separating slash must come from one of
            // them.
            if (api.startsWith("http")) {
                api.toHttpUrl().newBuilder()
            } else {
                (domain + api).toHttpUrl().newBuilder()
            }
        } catch (e: Exception) {
            // Any failure to parse the URL becomes a RequestError carrying api, domain and the
            // cause's message.
            throw ErrorBuilder.badUrl(api, domain, e.localizedMessage)
        }

        val builder = okhttp3.Request.Builder()

        urlBuilder.addQueryParams()
        builder.addHeaders()

        val cache = CacheControl.Builder()
            .maxAge(if (cacheTime < 0) 60 else cacheTime, TimeUnit.SECONDS)
            .build()
        builder.cacheControl(cache)

        builder.addBody()
        // urlBuilder is built only here, after addQueryParams has added its parameters.
        builder.tag(cacheKey()).url(urlBuilder.build())

        return try {
            // Any Throwable from OkHttp's build is rethrown as a RequestError from ErrorBuilder.
            builder.build()
        } catch (t: Throwable) {
            throw ErrorBuilder.requestBuildError(t.localizedMessage)
        }
    }
}
