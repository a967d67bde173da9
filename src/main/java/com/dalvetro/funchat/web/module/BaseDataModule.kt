/*
 * Exposes native data and actions to web pages through a JS bridge module named "data". Each
 * action is a lambda stored in actionMap under the name a page calls, and invoker looks that name
 * up and runs it with the page's params and an optional string callback. Several actions just
 * answer with app or user values. wrapData builds and signs a protobuf HTTP request from base64
 * page data, while sendEvent and logEvent forward to the shared event view model and to analytics.
 * registerListener has to run before a page calls jumpNative, because that action reads the
 * lateinit listener.
 */
package com.dalvetro.funchat.web.module

import android.util.Base64
import com.dc.pb.proto.PbCommon
import com.google.protobuf.ByteString
import com.dalvetro.foundation.language.LanguagePreferences
import com.dalvetro.foundation.mvvm_infrastructure.application.eventViewModel
import com.dalvetro.foundation.mvvm_infrastructure.event.bean.WebEvent
import com.dalvetro.foundation.utils.APISigner
import com.dalvetro.foundation.utils.PackageChannelHelper
import com.dalvetro.foundation.utils.firebase_analytics.FirebaseAnalysisHelper
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.utils.AppUtil
import com.dalvetro.pb.extension.current
import com.dalvetro.pb.extension.signMap
import android.util.Log

class BaseDataModule : IJSModule {
    companion object {
        const val TAG = "BaseDataModule"
    }

    private val getUid: (Map<String, Any?>?, ((String) -> Unit)?) -> Unit = { _, callback ->
        callback?.invoke(APISigner.uid.toString())
    }

    private var getCertificationTagDef:String = ""

    /**
     * Answers with whatever getCertificationTagDef holds at call time.
     */
    private val getCertificationTag: (Map<String, Any?>?, ((String) -> Unit)?) -> Unit = { _, callback ->
        callback?.invoke(getCertificationTagDef)
    }

    /**
     * When params is null nothing runs and the callback is never called; otherwise the callback
     * always receives a string, which is empty on failure.
     */
    private val wrapData: (params: Map<String, Any?>?, callback: ((String) -> Unit)?) -> Unit = { params: Map<String, Any?>?, callback: ((String) -> Unit)? ->
        params?.let {
            val data = it["data"]?.toString()

            val httpReq = PbCommon.PbHttpBizReq.newBuilder().current
            val signMap = mutableMapOf<String, String>()
            // Copies the current template's signing fields into a mutable map, so "data" can be
            // added without touching httpReq.signMap.
            signMap.putAll(httpReq.signMap)

            // If "data" cannot be decoded, the callback gets "" and the lambda returns before any
            // signing happens.
            val byteArray = try {
                Base64.decode(data, Base64.NO_WRAP)
            } catch (e: Exception) {
                DCLog.e(TAG, "wrapData 失败，data数据有问题")
                callback?.invoke("")
                return@let
            }
            val byteString = ByteString.copyFrom(byteArray)
            httpReq.setData(byteString)

            // The signed "data" value is re-encoded from the decoded bytes, so the sign covers
            // exactly the bytes that were set as the request data.
            signMap["data"] = Base64.encodeToString(byteArray, Base64.NO_WRAP)
            DCLog.i("HTTPService", "BASE wrapData start")
            // Without a sys config the request cannot be signed, so an empty result is returned
            val result = Services.sysConfig.sysConfig?.let { sysConfig ->
                val n = sysConfig.indexN
                val m = sysConfig.indexM


                // indexN and indexM from the sys config are passed through to APISigner together
                // with every collected field.
                val sign = APISigner.signParams(
                    signMap,
                    indexN = n,
                    indexM = m
                )

                httpReq.setSign(sign)

                // The page receives the whole signed request, serialized and base64-encoded.
                val jsSource = Base64.encodeToString(httpReq.build().toByteArray(), Base64.NO_WRAP)

                DCLog.e(TAG, "wrapData 成功，jsSource：${jsSource}")

                jsSource
            } ?: run {
                DCLog.e(TAG, "wrapData 失败，sysConfig数据有问题")
                ""
            }

            callback?.invoke(result)
        }
    }

    private val appChannel: (params: Map<String, Any?>?, callback: ((String) -> Unit)?) -> Unit = { _, callback ->
        callback?.invoke(PackageChannelHelper.getChannel())
    }

    private val packageName: (params: Map<String, Any?>?, callback: ((String) -> Unit)?) -> Unit = { _, callback ->
        callback?.invoke(AppUtil.packageName ?: "")
    }

    private val appVersion: (params: Map<String, Any?>?, callback: ((String) -> Unit)?) -> Unit = { _, callback ->
        callback?.invoke(AppUtil.versionName ?: "")
    }

    /**
     * Only logs the params; the callback is never called.
     */
    private val log: (params: Map<String, Any?>?, callback: ((String) -> Unit)?) -> Unit = { params, _ ->
        DCLog.i("jsBridge", params.toString())
    }

    /**
     * web跳转原生页面
     */
    private val jumpNative: (params: Map<String, Any?>?, callback: ((String) -> Unit)?) -> Unit = { params, _ ->
        mListener.mJumpNative?.invoke(params)
    }

    /**
     * 发消息给所有页面
     */
    private val sendEvent: (params: Map<String, Any?>?, callback: ((String) -> Unit)?) -> Unit = { params, _ ->
        params?.run {
            // eventId must be a number, so a value like 3.0 becomes 3; a missing or non-numeric id
            // drops the event silently.
            val evtId = (get("eventId") as? Number)?.toInt() ?: return@run
            val payload = get("payload")
            // postValue delivers the event to every observer of webEvent and can be called from
            // any thread.
            eventViewModel.webEvent.postValue(WebEvent(evtId, payload))
        }
    }

    /**
     * Ignores params and answers with the stored locale code.
     */
    private val getLanguage: (params: Map<String, Any?>?, callback: ((String) -> Unit)?) -> Unit = { params, callback ->
        run {
            val lang = LanguagePreferences.getLocaleCode()
            callback?.invoke(lang)
        }
    }

    private val logEvent: (params: Map<String, Any?>?, callback: ((String) -> Unit)?) -> Unit = { params, _ ->
        params?.run {
            Log.d("web", "logEvent:$params")
            // A missing "event" is sent as an empty name.
            val event: String = params["event"]?.toString() ?: ""
            val eventParams: Map<String,String> = when {
                params.containsKey("params") && params["params"] is Map<*,*> -> {
                    // The cast is unchecked, so the keys and values of the nested map are not
                    // verified to be strings.
                    params["params"] as Map<String, String>
                }
                else -> {
                    emptyMap()
                }
            }

            FirebaseAnalysisHelper.sendEvent(event,eventParams)
        }
    }

    /**
     * The keys are the method names pages call; an action is reachable only through an entry here.
     */
    override val actionMap: MutableMap<String, (params: Map<String, Any?>?, callback: ((String) -> Unit)?) -> Unit> =
        mutableMapOf(
            "wrapData" to wrapData,
            "getUid" to getUid,
            "getCertificationTag" to getCertificationTag,
            "appChannel" to appChannel,
            "appVersion" to appVersion,
            "packageName" to packageName,
            "sendEvent" to sendEvent,
            "log" to log,
            "jumpNative" to jumpNative,
            "getLanguage" to getLanguage,
            "logEvent" to logEvent,
        )

    /**
     * An unknown method does nothing, and its callback is never called.
     */
    override fun invoker(method: String, params: Map<String, Any?>?, callback: ((String) -> Unit)?) {
        if (actionMap.containsKey(method)) {
            actionMap[method]?.invoke(params, callback)
        }
    }

    override fun moduleName(): String {
        return "data"
    }

    /**
     * Reading this before registerListener has run throws UninitializedPropertyAccessException,
     * which is what happens when jumpNative arrives too early.
     */
    private lateinit var mListener: ListenerBuilder
    /**
     * Each call replaces the previous listener with a fresh builder, so any handlers not set again
     * are lost.
     */
    fun registerListener(listenerBuilder: (ListenerBuilder.() -> Unit)) {
        val builder = ListenerBuilder()
        listenerBuilder.invoke(builder)
        mListener = builder
    }

    open class ListenerBuilder {
        /**
         * Stays null until setJumpNative is called, and in that case jumpNative does nothing.
         */
        internal var mJumpNative: ((Map<String, Any?>?) -> Unit)? = null
        fun setJumpNative(action: (Map<String, Any?>?) -> Unit) {
            mJumpNative = action
        }
    }

}
