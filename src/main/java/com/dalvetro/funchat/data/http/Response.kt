/*
 * Holds the outcome of one request and fills it in from an OkHttp response. parseOKHttpResponse
 * records the HTTP status and message, then for 200 or 302 parses the body according to the
 * request's serializeType. JSON goes through the optional Gson. PROTO goes through the
 * PbHttpBizResp wrapper, whose code and message replace the defaults and whose inner bytes go to
 * the request's dataBuilder. Other statuses store a RequestError in error instead of throwing. The
 * boolean getters read code and httpStatusCode afterwards, so they only reflect the reply once
 * parsing has run.
 */
package com.dalvetro.funchat.data.http

import android.util.Log
import com.dc.pb.proto.PbCommon
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.protobuf.GeneratedMessageV3
import com.google.protobuf.TextFormat
import com.dalvetro.funchat.base.service.base.http.constants.ErrorCodes
import com.dalvetro.funchat.base.service.base.http.constants.SerializeTypes
import com.dalvetro.funchat.base.service.base.http.interf.IRequest
import com.dalvetro.funchat.base.service.base.http.interf.IResponse
import com.dalvetro.funchat.data.http.error.ErrorBuilder
import com.dalvetro.funchat.data.http.error.RequestError
import java.io.IOException
import okhttp3.Response as OkHttpResponse

internal class Response<T>(
    override val request: IRequest<T>,
    private val gson: Gson? = null
) : IResponse<T> {

    /**
     * Starts at -1, is set to 0 for a 200 or 302 response, and for PROTO is then replaced by the
     * code in the reply.
     */
    override var code: Int = -1
    override var message: String? = null
    override var httpStatusCode: Int = -1
    override var data: T? = null
    override var error: Throwable? = null

    /**
     * This flag, needsVIP and needsRecharge need both a 2xx status and a matching code; for
     * example, status 200 with code INSUFFICIENT_BALANCE sets needsRecharge.
     */
    override val payTypeNotExist: Boolean
        get() = httpStatusCode in 200..299 && code == ErrorCodes.PAY_TYPE_NOT_EXIST.code

    /**
     * True only when isOK fails and code equals NO_INTERNET's code.
     */
    override val noInternet: Boolean
        get() = !isOK() && code == ErrorCodes.NO_INTERNET.code

    override val needsVIP: Boolean
        get() = httpStatusCode in 200..299 && code == ErrorCodes.UNQUALIFIED_USER.code


    override val needsRecharge: Boolean
        get() = httpStatusCode in 200..299 && code == ErrorCodes.INSUFFICIENT_BALANCE.code

    /**
     * Checks code alone, whatever httpStatusCode holds.
     */
    override val poorInternet: Boolean
        get() = code in listOf(
            ErrorCodes.DOMAIN_RUN_OUT.code,
            ErrorCodes.REQUEST_CANCELED.code,
            ErrorCodes.OKHTTP_ERROR.code,
        )

    override fun isOK(): Boolean {
        // Needs a parsed code of 200 as well as a 2xx status, so the 0 set in parseOKHttpResponse
        // alone does not count as OK.
        return httpStatusCode in 200..299 && code == 200
    }

    @Throws(RequestError::class, IOException::class)
    fun parseOKHttpResponse(response: OkHttpResponse) {
        message = response.message
        httpStatusCode = response.code

        // A 302 is handled like a 200, and its body is parsed.
        if (response.code == 200 || response.code == 302) {
            code = 0
            parseBody(response)
        } else {
            // For any other status the body text goes into error, and no exception is thrown here.
            error = RequestError(ErrorCodes.OKHTTP_ERROR, response.body?.string())
        }
        response.body?.close()
    }

    /**
     * ---------- helpers ----------
     *
     * <h2><i>解析 OKHttpResponseBody 中的 body</i></h2>
     * JSON 中使用 Gson 反序列化。
     */
    @Throws(RequestError::class, IOException::class)
    private fun parseBody(resp: OkHttpResponse) {
        when (request.serializeType) {
            SerializeTypes.JSON  -> deserializeJsonData(resp)
            SerializeTypes.PROTO -> parseProtoBody(resp)
        }
    }

    @Throws(RequestError::class, IOException::class)
    private fun deserializeJsonData(resp: OkHttpResponse) {
        val body = resp.body?.string()
        if (body != null) {
            data = try {
                // With gson null the result is null, and no error is raised.
                gson?.fromJson<T>(body, object : TypeToken<T>() {}.type)
            } catch (e: Exception) {
                Log.e("HTTPService", e.toString())
                // Any Gson failure is logged and rethrown as a bad-JSON RequestError.
                throw ErrorBuilder.badJson(null, e.localizedMessage)
            }
        } else {
            // A missing body is reported as an error rather than left as null data.
            throw ErrorBuilder.emptyResponse(resp?.request?.url.toString(), "JSON")
        }
    }

    @Throws(RequestError::class, IOException::class)
    private fun parseProtoBody(resp: OkHttpResponse) {
        val body = resp.body?.bytes()
        if (body != null) {
            try {
                // The reply is always read as a PbHttpBizResp wrapper, and the request's own type
                // is decoded only from proto.data.
                val proto = PbCommon.PbHttpBizResp.parseFrom(body)

                // ---------- 使用 PbCommon 定义的 code / message ----------
                code    = proto.code
                message = proto.message ?: resp.message

                // Without a dataBuilder, data stays null. Exceptions thrown by dataBuilder are
                // caught below too and reported as PB_PARSE_ERROR.
                data = request.dataBuilder?.invoke(proto.data.toByteArray())
            } catch (e: Exception) {
                throw RequestError(ErrorCodes.PB_PARSE_ERROR, e.localizedMessage)
            }
        } else {
            throw ErrorBuilder.emptyResponse(resp.request.url.toString(), "PROTO")
        }
    }

    /**
     * Prints data in protobuf text form when it is a GeneratedMessageV3, and otherwise falls back
     * to toString, which gives "null" when there is no data.
     */
    fun dataToString(): String {
        return try {
            val jsonUtil = TextFormat.printer().escapingNonAscii(false)
            jsonUtil.printToString(data as GeneratedMessageV3)
        } catch (e: Exception) {
            data.toString()
        }
    }

    override fun toString(): String {
        val bodyStr = try {
            val jsonUtil = TextFormat.printer().escapingNonAscii(false)
            jsonUtil.printToString(data as GeneratedMessageV3)
        } catch (e: Exception) {
            data.toString()
        }
        // Builds a multi-line summary in which error shows only its localized message.
        return "\tcode: $code\nhttpStatus: $httpStatusCode\nmessage: $message\nerror: ${error?.localizedMessage}\ndata: $bodyStr"
    }
}
