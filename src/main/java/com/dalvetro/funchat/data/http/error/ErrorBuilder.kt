/*
 * Builds the RequestError values that the HTTP layer gets through IErrorBuilder, pairing each case
 * with an ErrorCodes constant and a readable message. The property getters create a new
 * RequestError on every read, and the functions fold their arguments into the message text.
 */
package com.dalvetro.funchat.data.http.error

import com.dalvetro.funchat.base.service.base.http.constants.ErrorCodes
import com.dalvetro.funchat.base.service.base.http.errors.IErrorBuilder
import com.dalvetro.funchat.data.network.NetworkUtils

object ErrorBuilder : IErrorBuilder{

    override fun emptyResponse(api: String, type: String): RequestError {
        return RequestError(ErrorCodes.EMPTY_RESPONSE, "$type request for $api success with empty response")
    }

    override val badRequestType: RequestError get() {
        return RequestError(ErrorCodes.UNKNOWN_REQUEST_TYPE, "Cannot convert request into IRequest type")
    }

    override val canceled: RequestError get() {
        return RequestError(ErrorCodes.REQUEST_CANCELED, "Request canceled")
    }

    override val noDomain: RequestError get() {
        return RequestError(ErrorCodes.DOMAIN_RUN_OUT, "No domain is provided")
    }

    override val noInternet: RequestError get() {
        return RequestError(ErrorCodes.NO_INTERNET, NetworkUtils.NET_INVALID_TEXT)
    }

    /**
     * A null message leaves the text ending right after the colon.
     */
    override fun requestBuildError(message: String?): RequestError {
        return RequestError(ErrorCodes.OKHTTP_REQUEST_BUILD_ERROR, "Build OKHttp request failed: ${message ?: ""}")
    }

    override fun badUrl(api: String, domain: String?, detail: String?): RequestError {
        // A null domain prints as unknown on the DOMAIN line, while the Result and Detail lines
        // use string templates, so a null there prints as the text null.
        return RequestError(ErrorCodes.URL_PARSE_FAILED, "Build request URL failed\n" +
                "API: $api\n" +
                "DOMAIN: ${domain?:"unknown"}\n" +
                "Result: $domain/$api\n" +
                "Detail: $detail")
    }

    override fun badJson(clazz: String?, detail: String?): RequestError {
        // With a null clazz the "for ..." part is dropped, so badJson(null, "x") gives "Json parse
        // error : x".
        return RequestError(ErrorCodes.JSON_PARSE_ERROR, "Json parse error ${if(clazz == null) "" else "for $clazz"}: $detail")
    }
}
