/*
 * Sends HTTP requests through OkHttp for two kinds of callers: ones that receive a parsed
 * IResponse, and a Flutter channel that receives a PbHttpBizResp parsed from protobuf bytes. Every
 * request goes sendInternal → createRequest (network, request-type and domain checks) →
 * enqueueRequest, and each outcome ends in a completion helper that runs the response interceptors
 * and then the callback inside a HandlerUtil.post block. The base domain is shared state in
 * curDomain, drawn from domainProvider; DNS, SSL and "503" failures and failed system-config calls
 * move it on and resend the whole request. A successful system-config response replaces the domain
 * list. onCreate has to run first, because config and client are lateinit and are only set by
 * updateConfig.
 */
package com.dalvetro.funchat.service.base.http_service

import android.content.Context
import com.dc.pb.proto.PbCommon
import com.dc.pb.proto.PbConfig
import com.google.gson.Gson
import okhttp3.Cache
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import com.dalvetro.foundation.http.interceptors.KickOutInterceptor
import com.dalvetro.foundation.http.interceptors.LogInterceptor
import com.dalvetro.foundation.http.interceptors.PublicParamsInterceptor
import com.dalvetro.funchat.base.service.base.http.IHttpService
import com.dalvetro.funchat.base.service.base.http.constants.ErrorCodes
import com.dalvetro.funchat.base.service.base.http.interf.IDomainProvider
import com.dalvetro.funchat.base.service.base.http.interf.INetworkConfig
import com.dalvetro.funchat.base.service.base.http.interf.IRequest
import com.dalvetro.funchat.base.service.base.http.interf.IResponse
import com.dalvetro.funchat.base.service.base.http.interf.ResponseInterceptor
import com.dalvetro.funchat.data.http.Request
import com.dalvetro.funchat.data.http.Response
import com.dalvetro.funchat.data.http.error.ErrorBuilder
import com.dalvetro.funchat.data.http.error.RequestError
import com.dalvetro.funchat.data.http.getSummary
import com.dalvetro.funchat.data.network.NetworkUtils
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.service.base.http_service.model.DefaultDomainProvider
import com.dalvetro.funchat.service.base.http_service.model.NetworkConfig
import com.dalvetro.funchat.service.base.system.SysConfigInitHelper
import com.dalvetro.funchat.utils.HandlerUtil
import com.dalvetro.library.base.ApplicationWrapper
import com.dalvetro.service.base.IComponent
import com.dalvetro.service.base.ServiceController
import java.io.IOException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.Response as OkHttpResponse

/**
 * Registered in ServiceController as the IHttpService; the instance holds per-service state
 * (client, current domain, retry counter) that every request shares.
 */
class HttpService : IComponent, IHttpService {
    private lateinit var config: INetworkConfig
    private lateinit var client: OkHttpClient
    /**
     * The domain all new requests are built against; null means none is chosen yet, and the next
     * getDomain call asks domainProvider for one.
     */
    private var curDomain: String? = null
    private val gson: Gson by lazy { Gson() }
    /**
     * Built lazily on first access, so it takes debugMode from whatever config is set at that
     * moment; later updateConfig calls reuse the same provider.
     */
    private val domainProvider: IDomainProvider by lazy { DefaultDomainProvider(config.debugMode) }
    /**
     * Used only when a caller passes null interceptors; a non-null list, even an empty one,
     * replaces these completely.
     */
    private val presetInterceptors = mutableListOf<ResponseInterceptor>()
    /**
     * Registers first, then builds the default config and client; context is null here, so the
     * first client never gets a disk cache.
     */
    override fun onCreate() {
        ServiceController.addService(IHttpService::class.java, this)
        updateConfig(NetworkConfig.default, null)
        addPresetInterceptor(LogInterceptor())    // 加载 Log打印
        addPresetInterceptor(KickOutInterceptor())    // 加载 被踢
    }

    override fun onStop() {
        ServiceController.removeService(IHttpService::class.java)
    }

    /**
     * A null config falls back to NetworkConfig.default, and each call builds a brand-new client
     * that replaces the old one.
     */
    override fun updateConfig(newConfig: INetworkConfig?, context: Context?) {
        config = newConfig ?: NetworkConfig.default
        DCLog.i(TAG, "updateConfig  config:$config")
        // The default's connect timeout is an upper bound: a config value of 30 against a default
        // of 10 connects with 10, while 5 stays 5.
        val connTimeout = minOf(config.connectionTimeout, NetworkConfig.default.connectionTimeout)
        val builder = OkHttpClient().newBuilder()
            .retryOnConnectionFailure(config.retryOnConnectionError)
            .connectTimeout(connTimeout.toLong(), TimeUnit.SECONDS)
            .readTimeout(TIME_OUT, TimeUnit.SECONDS)
            .addInterceptor(PublicParamsInterceptor())
        if (config.allowCache && context != null) {
            // maxCacheSize is in megabytes and the multiplication is done in Long, so a value of
            // 50 gives 52,428,800 bytes without Int overflow.
            builder.cache(Cache(context.cacheDir, config.maxCacheSize * 1024L * 1024L))
        }
        client = builder.build()
        // This is the first access to the lazy domainProvider when called from onCreate, which is
        // why config must already be assigned above.
        domainProvider.initCacheSysConfig()
    }

    /**
     * Returns the request's tag for cancelRequest, or -1 when the request failed or was
     * rescheduled before reaching OkHttp.
     */
    override fun <T> sendRequest(
        request: IRequest<T>,
        interceptors: List<ResponseInterceptor>?,
        onComplete: (IResponse<T>) -> Unit
    ): Any {
        return sendInternal(
            isFlutter = false,
            request = request,
            interceptors = interceptors,
            onComplete = onComplete,
            flutterOnComplete = null
        )
    }

    /**
     * flutter 通道请求，结果以 PbHttpBizResp 回调
     */
    override fun <T> sendChannelRequest(
        request: IRequest<T>,
        interceptors: List<ResponseInterceptor>?,
        onComplete: (PbCommon.PbHttpBizResp) -> Unit
    ): Any {
        // Same pipeline as sendRequest, but every outcome, including HTTP and parse errors, is
        // reported as a PbHttpBizResp with a code and message.
        return sendInternal(
            isFlutter = true,
            request = request,
            interceptors = interceptors,
            onComplete = null,
            flutterOnComplete = onComplete
        )
    }

    /**
     * Queued calls are searched before running ones, and only the first call whose tag equals the
     * given value is cancelled; true means a match was found.
     */
    override fun cancelRequest(tag: Any): Boolean {
        val dispatcher = client.dispatcher
        dispatcher.queuedCalls().forEach { call ->
            if (call.request().tag() == tag) {
                call.cancel()
                return true
            }
        }
        dispatcher.runningCalls().forEach { call ->
            if (call.request().tag() == tag) {
                call.cancel()
                return true
            }
        }
        return false
    }

    override fun addPresetInterceptor(interceptor: ResponseInterceptor) {
        presetInterceptors.add(interceptor)
    }

    //
    // ---------- 内部处理逻辑 ----------
    //
    private var noDomainRetryCount = 0
    /**
     * createRequest returns null once it has already delivered an error or scheduled a delayed
     * retry, so nothing is enqueued in those cases.
     */
    private fun <T> sendInternal(
        isFlutter: Boolean,
        request: IRequest<T>,
        interceptors: List<ResponseInterceptor>?,
        onComplete: ((IResponse<T>) -> Unit)?,
        flutterOnComplete: ((PbCommon.PbHttpBizResp) -> Unit)?
    ): Any = createRequest(isFlutter, request, interceptors, onComplete, flutterOnComplete)?.let {
        enqueueRequest(it, isFlutter, request, interceptors, onComplete, flutterOnComplete)
        // cancelRequest compares calls against this same tag() value. -1 means the request was never
        // created and its callback has already been scheduled with an error.
        it.tag()!!
    } ?: -1

    private fun <T> createRequest(
        isFlutter: Boolean,
        request: IRequest<T>,
        interceptors: List<ResponseInterceptor>?,
        onComplete: ((IResponse<T>) -> Unit)?,
        flutterOnComplete: ((PbCommon.PbHttpBizResp) -> Unit)?
    ): okhttp3.Request? {
        DCLog.i(
            TAG,
            "createRequest  isNetworkAvailable: ${NetworkUtils.isNetworkAvailable()}, 是否flutter调用: $isFlutter" +
                    "url: ${request.api}  domain: ${request.domain}"
        )
        // No network is checked before anything else, so such requests never touch the domain
        // logic or the retry counter.
        if (!NetworkUtils.isNetworkAvailable()) {
            DCLog.i(TAG, "没有网络")
            if (isFlutter) {
                completeFlutterError(
                    ErrorCodes.NO_INTERNET.code,
                    NetworkUtils.NET_INVALID_TEXT,
                    request,
                    interceptors,
                    flutterOnComplete,
                    intercept = true
                )
            } else {
                onComplete?.invoke(ErrorBuilder.noInternet.toResponse(request))
            }
            return null
        }
        // Only the concrete Request type can produce an OkHttp request; any other IRequest fails
        // here with intercept = false, so Flutter interceptors are skipped for it.
        val httpRequest = request as? Request<T> ?: run {
            if (isFlutter) {
                completeFlutterError(
                    ErrorCodes.UNKNOWN_REQUEST_TYPE.code,
                    ErrorCodes.UNKNOWN_REQUEST_TYPE.getSummary(),
                    request,
                    interceptors,
                    flutterOnComplete,
                    intercept = false
                )
            } else {
                onComplete?.invoke(ErrorBuilder.badRequestType.toResponse(request))
            }
            return null
        }
        //
        // 设置了缓存，但未指定过期时间，这里指定
        //
        if (httpRequest.cacheTime < 0) {
            httpRequest.cacheTime = config.cacheExpireTime
        }
        // A null domain means getValidDomain has already either completed the request with an
        // error or posted a retry, so nothing more is done here.
        val domain = getValidDomain(isFlutter, request, interceptors, onComplete, flutterOnComplete)
            ?: return null
        return try {
            // Recording the domain on the request lets checkDomainInvalid later compare it with
            // curDomain to tell whether another request has already switched domains.
            request.domain = domain
            httpRequest.okHttpRequest(domain).run {
                DCLog.i(TAG, "adapterRequest: $this")
                this
            }
        } catch (t: Throwable) {
            // Any throwable from building the request is reported as OKHTTP_ERROR, using the
            // exception's message when it has one.
            DCLog.i(TAG, "adapterRequest error: $t")
            val error = ErrorCodes.OKHTTP_ERROR
            val message = t.localizedMessage ?: error.getSummary()
            if (isFlutter) {
                completeFlutterError(error.code, message, request, interceptors, flutterOnComplete, true)
            } else {
                completeWithException(
                    RequestError(error, message).toResponse(request),
                    interceptors,
                    onComplete
                )
            }
            null
        }
    }

    /**
     * Returns a domain, or null after choosing one of three outcomes. Non-heartbeat requests get
     * up to NO_DOMAIN_RETRY_LIMIT delayed full retries: with counts 0, 1 and 2 a retry is posted,
     * and at 3 the request fails with DOMAIN_RUN_OUT. The heartbeat request never counts against
     * the limit and instead shows a failure dialog.
     */
    private fun <T> getValidDomain(
        isFlutter: Boolean,
        request: IRequest<T>,
        interceptors: List<ResponseInterceptor>?,
        onComplete: ((IResponse<T>) -> Unit)?,
        flutterOnComplete: ((PbCommon.PbHttpBizResp) -> Unit)?
    ): String? {
        val domain = getDomain()
        if (domain != null) return domain
        val isHeartbeatUrl = request.api == "/funchat-report-service/heartbeat/protocolbuf/heartbeatReport"
        if (!isHeartbeatUrl) {
            DCLog.d(
                TAG,
                "getValidDomain  noDomainRetry: ${noDomainRetryCount}  No domain for request: ${request.api}"
            )
        }
        // noDomainRetryCount is shared by all requests and is reset only in the heartbeat dialog
        // callback below, so once it reaches the limit, later non-heartbeat requests that find no
        // domain fail right away.
        if (!isHeartbeatUrl && noDomainRetryCount < NO_DOMAIN_RETRY_LIMIT) {
            noDomainRetryCount++
            clearCurDomain()
            DCLog.d(
                TAG,
                "getValidDomain 从头开始 新的一轮重试切换Domain noDomainRetry: $noDomainRetryCount isFlutter:$isFlutter"
            )
            HandlerUtil.post(500) {
                sendInternal(isFlutter, request, interceptors, onComplete, flutterOnComplete)
            }
        } else if (isHeartbeatUrl) {
            // The heartbeat request gets no callback until the dialog action runs; that action
            // resets the shared counter and sends the same request again.
            SysConfigInitHelper.showFailDialog(ApplicationWrapper.getTopActivity()) {
                noDomainRetryCount = 0
                sendInternal(isFlutter, request, interceptors, onComplete, flutterOnComplete)
            }
        } else {
            if (isFlutter) {
                completeFlutterError(
                    ErrorCodes.DOMAIN_RUN_OUT.code,
                    ErrorCodes.DOMAIN_RUN_OUT.getSummary(),
                    request,
                    interceptors,
                    flutterOnComplete,
                    intercept = true
                )
            } else {
                onComplete?.invoke(ErrorBuilder.noDomain.toResponse(request))
            }
        }
        return null
    }

    /**
     * OkHttp runs these callbacks on its own threads; results reach callers only through the
     * completion helpers, which post interceptors and callbacks via HandlerUtil.
     */
    private fun <T> enqueueRequest(
        okRequest: okhttp3.Request,
        isFlutter: Boolean,
        request: IRequest<T>,
        interceptors: List<ResponseInterceptor>?,
        onComplete: ((IResponse<T>) -> Unit)?,
        flutterOnComplete: ((PbCommon.PbHttpBizResp) -> Unit)?
    ): Unit = client.newCall(okRequest).enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            DCLog.i(TAG, "====================== onFailure ======================")
            when {
                // A domain-level failure resends the whole request, so createRequest runs again
                // and builds the URL from whichever domain getDomain now returns.
                checkDomainInvalid(request, null, e) -> {
                    DCLog.i(TAG, "无效域名， domain: $domainProvider")
                    HandlerUtil.post(500) {
                        sendInternal(isFlutter, request, interceptors, onComplete, flutterOnComplete)
                    }
                }

                else -> {
                    DCLog.i(
                        TAG,
                        "onFailure requestUrl:${call.request().url} ，e:$e isFlutter:$isFlutter"
                    )
                    // IOExceptions are mapped to canceled or noInternet only; timeouts and other
                    // I/O errors are therefore reported as noInternet.
                    val response = getErrorResponse(request, call, e)

                    if (isFlutter) {
                        completeFlutterError(
                            response.code,
                            response.message ?: ErrorCodes.OKHTTP_ERROR.getSummary(),
                            request,
                            interceptors,
                            flutterOnComplete,
                            intercept = true
                        )
                    } else {
                        completeWithException(response, interceptors, onComplete)
                    }
                }
            }
        }

        override fun onResponse(call: Call, response: OkHttpResponse) {
            val code = response.code
            val httpRequest = response.request
            DCLog.i(
                TAG,
                "sendRequest onResponse-> request->$httpRequest \n code : $code\nResponse -> $response"
            )
            // Domain problems are checked before the status code, so a failed system-config call
            // is retried on another domain instead of being parsed.
            if (checkDomainInvalid(request, response, null)) {
                DCLog.i(TAG, "sendRequest onResponse: 切换域名重试请求 getSystemConf isFlutter:$isFlutter")
                // The response is closed before retrying so its body and connection are released,
                // since this response is never read.
                response.close()
                HandlerUtil.post(500) {
                    sendInternal(isFlutter, request, interceptors, onComplete, flutterOnComplete)
                }
                return
            }
            try {
                if (isFlutter) {
                    // && binds tighter than ||, so this reads code < 200 || (code > 299 && code !=
                    // 302): 302 counts as success and gets parsed, while 404 or 500 return the
                    // status code and message text as the error.
                    if (response.code < 200 || response.code > 299 && response.code != 302) {
                        // 非 2xx（302 除外）的 HTTP 结果直接返回错误
                        response.close()
                        // The HTTP status code and reason text go straight into the PbHttpBizResp,
                        // so the Flutter side gets, for example, code 404 rather than a mapped
                        // error code.
                        completeFlutterError(
                            response.code,
                            response.message,
                            request,
                            interceptors,
                            flutterOnComplete,
                            intercept = true
                        )
                    } else {
                        // Success
                        handleFlutterResponse(
                            ErrorCodes.PB_PARSE_ERROR.code,
                            response,
                            request,
                            interceptors,
                            flutterOnComplete
                        )
                    }
                } else {
                    // Parsing the native response may throw; any throwable here falls through to
                    // the catch block below as an error response.
                    val data = Response(request, gson).apply {
                        parseOKHttpResponse(response)
                    }
                    // Runs before the callback, so when the callback fires the domain list already
                    // reflects the new system config.
                    handleSysConfigResponse(request, data)
                    completeWithException(data, interceptors, onComplete)
                }
            } catch (t: Throwable) {
                DCLog.e(TAG, "response e:$t")

                val data = when {
                    // A socket-closed I/O error on a call that was cancelled is reported as
                    // canceled; any other throwable becomes OKHTTP_ERROR with its message.
                    call.isCanceled() && isSocketClosed(t) -> {
                        DCLog.i(TAG, "onResponse error isCanceled")
                        ErrorBuilder.canceled.toResponse(request)
                    }

                    else -> {
                        val error = ErrorCodes.OKHTTP_ERROR
                        RequestError(error, t.localizedMessage ?: error.getSummary()).toResponse(request)
                    }
                }
                if (isFlutter) {
                    completeFlutterError(
                        data.code,
                        data.message ?: ErrorCodes.OKHTTP_ERROR.getSummary(),
                        request,
                        interceptors,
                        flutterOnComplete,
                        intercept = true
                    )
                } else {
                    completeWithException(data, interceptors, onComplete)
                }
            }
        }
    })

    /**
     * The code argument is used only when reading or parsing the body fails; the caller passes
     * PB_PARSE_ERROR. A body that parses is handed on with its own code and message.
     */
    private fun <T> handleFlutterResponse(
        code: Int,
        response: OkHttpResponse,
        request: IRequest<T>,
        interceptors: List<ResponseInterceptor>?,
        onComplete: ((PbCommon.PbHttpBizResp) -> Unit)?
    ) {
        val resp = try {
            // bytes() reads the entire body into memory, which also consumes it, so the response
            // needs no separate close on this path.
            val pbBytes = response.body?.bytes()
            PbCommon.PbHttpBizResp.parseFrom(pbBytes)
        } catch (e: Exception) {
            PbCommon.PbHttpBizResp.newBuilder()
                .setCode(code)
                .setMessage("PbHttpBizResp.parseFrom Exception ${e.localizedMessage}")
                .build()
        }
        completeWithExceptionByFlutter(request, interceptors, onComplete, resp, true)
    }

    /**
     * Only the system-config request changes domains: curDomain is cleared so the next request
     * picks from the list that updateDomainsFromConfig has just set.
     */
    private fun <T> handleSysConfigResponse(request: IRequest<T>, data: Response<T>) {
        if (request.api == "/funchat-config-service/config/protocolbuf/getSystemConf") {
            curDomain = null
            updateDomainsFromConfig(data)
        }
    }

    /**
     * Interceptors and the callback run together in one posted block, interceptors first, so they
     * see each response before the caller does.
     */
    private fun <T> completeWithException(
        response: IResponse<T>,
        interceptors: List<ResponseInterceptor>?,
        onComplete: ((IResponse<T>) -> Unit)?
    ) = HandlerUtil.post {
        interceptResponse(interceptors, response)
        onComplete?.invoke(response)
    }

    private fun <T> completeFlutterError(
        code: Int,
        message: String,
        request: IRequest<T>,
        interceptors: List<ResponseInterceptor>?,
        onComplete: ((PbCommon.PbHttpBizResp) -> Unit)?,
        intercept: Boolean
    ) {
        val resp = PbCommon.PbHttpBizResp.newBuilder()
            .setCode(code)
            .setMessage(message)
            .build()
        completeWithExceptionByFlutter(request, interceptors, onComplete, resp, intercept)
    }

    /**
     * The intercept flag lets errors such as an unknown request type reach the callback without
     * passing through interceptors.
     */
    private fun <T> completeWithExceptionByFlutter(
        request: IRequest<T>,
        interceptors: List<ResponseInterceptor>?,
        onComplete: ((PbCommon.PbHttpBizResp) -> Unit)?,
        resp: PbCommon.PbHttpBizResp,
        intercept: Boolean
    ) = HandlerUtil.post {
        if (intercept) {
            interceptFlutterResponse(request, interceptors, resp)
        }
        onComplete?.invoke(resp)
    }

    //
    // ---------- Domain 切换逻辑 ----------
    //
    private fun getDomain(): String? {
        DCLog.i(TAG, "getDomain curDomain:$curDomain")
        // A chosen domain is reused by every request; the provider is asked again only after
        // curDomain has been cleared.
        return curDomain ?: nextDomain()
    }

    /**
     * Returns true when the caller should resend the request on another domain. A non-2xx
     * system-config response always qualifies; otherwise only a special error on a non-heartbeat
     * request does.
     */
    private fun <T> checkDomainInvalid(
        request: IRequest<T>,
        response: OkHttpResponse?,
        e: java.lang.Exception?
    ): Boolean {
        var needReplaceDomain = false
        val isSpecialError = isSpecialError(e, response)
        val isSameDomain = isSameDomain(request.domain)

        DCLog.i(
            TAG,
            "checkDomainInvalid   request.domain: ${request.domain}  isSpecialError：$isSpecialError, " +
                " isSameDomain：$isSameDomain  url: ${request.api}"
        )
        if (response != null && !response.isSuccessful && request.api == "/funchat-config-service/config/protocolbuf/getSystemConf") {
            needReplaceDomain = true
            // Calling nextDomain() inside this log message moves curDomain forward, so the resent
            // request uses the next domain.
            DCLog.i(TAG, "checkDomainInvalid sysConfig请求失败 换下一个备用域名: ${nextDomain()}   url: ${request.api}")
        } else if (isSpecialError) {
            if (request.api !=
                "/funchat-report-service/heartbeat/protocolbuf/heartbeatReport"
            ) {
                // nextDomain is called whether or not the domain matches; isSameDomain only
                // decides which log line is written.
                val nextDomain = nextDomain()
                needReplaceDomain = true
                if (isSameDomain) {
                    // 如果当前域名仍然匹配，则切换下一个域名然后重试
                    DCLog.i(TAG, "checkDomainInvalid  isSpecialError  换下一个备用域名: $nextDomain")
                } else {
                    DCLog.i(TAG, "checkDomainInvalid  isSpecialError  域名不同，直接再次发起请求")
                }
            }
        }
        return needReplaceDomain
    }

    private fun isSpecialError(exception: java.lang.Exception?, response: OkHttpResponse?): Boolean {
        // UnknownHostException and SSLPeerUnverifiedException mean the host itself could not be
        // resolved or verified, so both count as domain errors.
        if (exception is UnknownHostException
            || exception is SSLPeerUnverifiedException
            || response?.let {
                // This counts as a domain problem only when the status equals OKHTTP_ERROR.code
                // and message contains "503". Any exception whose message contains "503" also
                // qualifies.
                it.code == ErrorCodes.OKHTTP_ERROR.code && it.message.contains("503")
            } == true || exception?.localizedMessage?.contains("503") == true
        ) {
            DCLog.e(TAG, "isSpecialError error: $exception  response: $response")
            return true
        }
        return false
    }

    /**
     * Matches "socket closed" in any letter case, for example "Socket closed".
     */
    private fun isSocketClosed(e: Throwable) =
        e is IOException && e.message?.contains("socket closed", true) == true

    /**
     * True when the request was built with the current domain; after another request has switched
     * domains the two differ.
     */
    private fun isSameDomain(domain: String?) = curDomain == domain

    private fun nextDomain(): String? {
        DCLog.i(TAG, "nextDomain start curDomain:$curDomain")
        // Passes the current domain so the provider can return the one after it; a null result
        // leaves curDomain null, which getValidDomain treats as having no domain.
        val newDomain = domainProvider.nextDomain(curDomain)
        curDomain = newDomain
        DCLog.i(TAG, "nextDomain end curDomain:$curDomain")
        return curDomain
    }

    private fun clearCurDomain() {
        DCLog.i(TAG, "clearCurDomain")
        curDomain = null
    }

    //
    // ---------- 响应拦截 ----------
    //
    private fun <T> interceptResponse(
        interceptors: List<ResponseInterceptor>?,
        response: IResponse<T>
    ) {
        (interceptors ?: presetInterceptors).forEach {
            // The return exits interceptResponse itself, so an interceptor that returns false
            // stops all interceptors after it.
            if (!it.interceptHTTPResponse(response)) return
        }
    }

    fun <T> interceptFlutterResponse(
        request: IRequest<T>,
        interceptors: List<ResponseInterceptor>?,
        response: PbCommon.PbHttpBizResp
    ) {
        (interceptors ?: presetInterceptors).forEach {
            // Same rule as above: the first interceptor that returns false ends the chain for this
            // Flutter response.
            if (!it.interceptChannelHTTPResponse(request, response)) return
        }
    }

    private fun <T> getErrorResponse(
        request: IRequest<T>,
        call: Call,
        e: IOException
    ) = when {
        // A call counts as canceled if OkHttp marks it so, or if the exception message contains
        // "canceled" in any letter case.
        call.isCanceled() || e.message?.contains("canceled", true) == true -> {
            DCLog.d(TAG, "getErrorResponse isCanceled")
            ErrorBuilder.canceled
        }

        else -> ErrorBuilder.noInternet
    }.toResponse(request)

    /**
     * Only a PbSysConfigResp payload changes domains: its single baseUrl replaces the provider's
     * whole list. Any other payload leaves the list unchanged. The cast works because
     * domainProvider is always created as a DefaultDomainProvider.
     */
    private fun <T> updateDomainsFromConfig(response: Response<T>) = when (val data = response.data) {
        is PbConfig.PbSysConfigResp -> data.config.url.baseUrl
        else -> null
    }?.let {
        (domainProvider as DefaultDomainProvider).setDomains(mutableListOf(it))
    }

    companion object {
        /**
         * Log tag passed to every DCLog call in this service.
         */
        const val TAG = "HTTPService"

        /**
         * Seconds. Unlike the connect timeout, the read timeout does not follow the config.
         */
        const val TIME_OUT = 20L

        /**
         * With 3, a request that finds no domain is retried at most three times before it fails
         * with DOMAIN_RUN_OUT.
         */
        const val NO_DOMAIN_RETRY_LIMIT = 3  // 重试域名
    }
}
