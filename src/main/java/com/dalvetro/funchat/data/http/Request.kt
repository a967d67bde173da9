package com.dalvetro.funchat.data.http

import com.dc.pb.proto.PbCommon
import com.dc.pb.proto.local.Channel
import com.faceunity.core.az4
import com.faceunity.core.gh1
import com.faceunity.core.iu
import com.faceunity.core.o51
import com.faceunity.core.yy4
import com.google.protobuf.ByteString
import com.google.protobuf.GeneratedMessageV3
import com.google.protobuf.TextFormat
import com.dalvetro.funchat.base.service.base.http.constants.Methods
import com.dalvetro.funchat.base.service.base.http.constants.SerializeTypes
import com.dalvetro.funchat.base.service.base.http.interf.IRequest
import com.dalvetro.funchat.data.http.error.ErrorBuilder
import com.dalvetro.funchat.data.http.error.RequestError
import java.util.concurrent.TimeUnit
import okhttp3.internal.Util

/**
 * Describes one HTTP call. serializeType picks how the body is sent and how the response is
 * parsed; dataBuilder turns the response's inner data bytes into T, and null leaves data unset.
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
         * Method defaults to GET when body is null and POST otherwise; an explicit method always
         * wins.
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
         * Always a POST proto request; the response's data bytes are parsed as PbHttpBizResp.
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

        fun <T : GeneratedMessageV3> proto(
            api: String,
            body: T? = null,
            method: Methods? = null,
            headers: Map<String, String>? = null
        ): IRequest<Any> {
            // No dataBuilder, so the response data always stays null.
            return proto(api, body, method, headers, null)
        }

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
     * Seconds; a negative value, the default, means 60 in okHttpRequest.
     */
    var cacheTime: Int = -1

    // ---------- private helpers ----------

    private fun toProtoBody(data: GeneratedMessageV3): az4 =
        az4.a_4.d(data.toByteString().toByteArray())

    private fun serializeTypeName(): String = when (serializeType) {
        SerializeTypes.JSON  -> "JSON"
        SerializeTypes.PROTO -> "PROTO"
    }

    /**
     * The millisecond timestamp gives every built request a distinct key, e.g. api "/a" gives
     * "/a_JSON_<millis>".
     */
    private fun cacheKey(): String = "${api}_${serializeTypeName()}_${System.currentTimeMillis()}"

    private fun buildFormBody(data: Map<*, *>): o51 =
        o51.a().apply { data.forEach { a(it.key.toString(), it.value.toString()) } }.b()

    private fun gh1.a.addQueryParams() {
        // Only a JSON GET with a Map body puts its entries in the query string; values go through
        // toString(), so a null value becomes "null".
        if (method == Methods.GET && serializeType == SerializeTypes.JSON && body is Map<*, *>) {
            body.forEach { a(it.key.toString(), it.value.toString()) }
        }
    }

    private fun yy4.a.addHeaders() {
        if (headers.isNullOrEmpty()) return
        headers.forEach { (k, v) -> a(k, v) }
    }

    private fun yy4.a.addBody() {
        when (serializeType) {
            // Proto bodies of any other type, null included, still send an empty byte array.
            SerializeTypes.PROTO -> when {
                body is GeneratedMessageV3 -> this.l(toProtoBody(body))
                body is ByteArray          -> this.l(az4.a_4.d(body))
                body is ByteString -> this.l(az4.a_4.d(body.toByteArray()))
                else -> this.l(az4.a_4.d(byteArrayOf()))
            }
            // A Map body goes through buildFormBody, a String is sent as given, and anything else,
            // null included, gets an empty body.
            SerializeTypes.JSON -> when (body) {
                is Map<*, *> -> this.l(buildFormBody(body))
                is String    -> this.l(az4.a_4.c(body))
                else         -> this.l(Util.EMPTY_REQUEST)
            }
        }
    }

    fun dataToString(): String {
        return try {
            // Non-proto bodies make the cast throw, falling back to toString().
            val jsonUtil = TextFormat.o().b(false)
            jsonUtil.k(body as GeneratedMessageV3)
        } catch (e: Exception) {
            body.toString()
        }
    }

    override fun toString(): String {
        return try {
            val jsonUtil = TextFormat.o().b(false)
            val dataStr = jsonUtil.k(body as GeneratedMessageV3)
            "${api}\ndata: $dataStr"
        } catch (e: Exception) {
            "${api}\ndata: ${body}"
        }
    }

    @Throws(RequestError::class)
    fun okHttpRequest(domain: String): yy4 {
        val urlBuilder = try {
            // Any api starting with "http" ignores domain; otherwise domain and api are joined
            // with no separator added.
            if (api.startsWith("http")) {
                gh1.k_3.d(api).j()
            } else {
                gh1.k_3.d(domain + api).j()
            }
        } catch (e: Exception) {
            // Any parse failure becomes a RequestError carrying both api and domain.
            throw ErrorBuilder.badUrl(api, domain, e.localizedMessage)
        }

        val builder = yy4.a()

        urlBuilder.addQueryParams()
        builder.addHeaders()

        val cache = iu.a()
            .j(if (cacheTime < 0) 60 else cacheTime, TimeUnit.SECONDS)
            .a()
        builder.c(cache)

        builder.addBody()
        builder.t(cacheKey()).u(urlBuilder.b())

        return try {
            builder.b()
        } catch (t: Throwable) {
            throw ErrorBuilder.requestBuildError(t.localizedMessage)
        }
    }
}
