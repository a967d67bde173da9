/*
 * Serves the "data" module of a JavaScript bridge: invoker looks up a method name in actionMap and
 * runs the matching lambda with the call's parameter map and an optional result callback. Each
 * lambda either answers through the callback with a string, such as the uid, channel, package
 * name, version, locale or a signed request, or acts on the app by opening native screens,
 * routing, posting a web event or logging analytics. The parameter-reading actions other than log
 * do nothing when the map is null.
 */
package com.dalvetro.funchat.web.module

import android.content.Intent
import android.util.Base64
import android.util.Log
import com.dc.pb.proto.PbCommon
import com.idlefish.flutterboost.FlutterBoost
import com.google.protobuf.ByteString
import com.dalvetro.foundation.extension.filterAppSchemes
import com.dalvetro.foundation.extension.isAppSchemes
import com.dalvetro.foundation.language.LanguagePreferences
import com.dalvetro.foundation.mvvm_infrastructure.application.eventViewModel
import com.dalvetro.foundation.mvvm_infrastructure.event.bean.WebEvent
import com.dalvetro.foundation.utils.APISigner
import com.dalvetro.foundation.utils.PackageChannelHelper
import com.dalvetro.foundation.utils.firebase_analytics.FirebaseAnalysisHelper
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.utils.AppUtil
import com.dalvetro.funchat.web.annotation.JsMethod
import com.dalvetro.library.base.ApplicationWrapper
import com.dalvetro.pb.extension.current
import com.dalvetro.pb.extension.signMap

class DataModule : IJSModule {

    companion object {
        const val TAG = "DataModule"
    }

    override fun moduleName() = "data"

    /**
     * Keyed by the JavaScript method name. Nothing in this class adds entries, so an action is
     * reachable only once something fills the map.
     */
    override val actionMap: MutableMap<String, (map: Map<String, Any?>?, callback: ((String) -> Unit)?) -> Unit> =
        mutableMapOf()

    override fun invoker(
        method: String,
        params: Map<String, Any?>?,
        callback: ((String) -> Unit)?
    ) {
        // Unknown method names are ignored without invoking the callback, so a JavaScript caller
        // waiting on a reply gets none.
        if (actionMap.containsKey(method)) {
            val jsAction = actionMap[method]
            jsAction?.invoke(params, callback)
        }
    }

    /**
     * Returned verbatim by getCertificationTag. It is public and mutable, so JavaScript receives
     * whatever was last assigned, and an empty string until then.
     */
    var getCertificationTagDef = ""

    @JsMethod
    private val getCertificationTag: (map: Map<String, Any?>?, callback: ((String) -> Unit)?) -> Unit =
        { map, callback -> callback?.invoke(getCertificationTagDef) }

    @JsMethod
    private val getUid: (map: Map<String, Any?>?, callback: ((String) -> Unit)?) -> Unit =
        { map, callback ->
            callback?.invoke("${APISigner.uid}")
        }

    /**
     * Builds a signed PbHttpBizReq around caller-supplied Base64 data and replies with the
     * serialized request in Base64. The callback receives an empty string when decoding throws or
     * when no sysConfig is available, and is not called at all when the parameter map is null.
     */
    @JsMethod
    private val wrapData: (map: Map<String, Any?>?, callback: ((String) -> Unit)?) -> Unit =
        { map, callback ->
            map?.run {
                val encodedData = map["data"]?.toString()
                PbCommon.PbHttpBizReq.newBuilder().current.apply {
                    // The sign map starts from the builder's own signMap entries and then gets a
                    // data entry, so the signature covers both.
                    val signMap = mutableMapOf<String, String>()
                    signMap.putAll(this.signMap)
                    //encodedData原本是base64,先解密再加密
                    val decode: ByteArray = try {
                        Base64.decode(encodedData, Base64.NO_WRAP)
                    } catch (e: Exception) {
                        DCLog.e(TAG, "wrapData 失败，data数据有问题")
                        callback?.invoke("")
                        // return@run leaves the whole map?.run block, so nothing is set on the
                        // builder and the callback is not called a second time.
                        return@run
                    }
                    setData(ByteString.copyFrom(decode))
                    // The signed data entry is the NO_WRAP re-encoding of the decoded bytes, so it
                    // matches exactly the bytes placed in the request rather than the caller's
                    // original text.
                    signMap["data"] = Base64.encodeToString(decode, Base64.NO_WRAP)
                    DCLog.i("HTTPService", "wrapData start")
                    var jsSource: String = ""
                    val sysConfig = Services.sysConfig.sysConfig
                    Log.i("HTTPService", "wrapData==>sysConfig$sysConfig")
                    // Signing needs indexN and indexM from sysConfig. Without them the request is
                    // neither signed nor serialized, and jsSource stays empty.
                    if (sysConfig != null) {
                        setSign(
                            APISigner.signParams(
                                signMap,
                                sysConfig.indexN,
                                sysConfig.indexM
                            )
                        )
                        // build() runs only after setSign, so the serialized bytes include the
                        // signature.
                        jsSource = Base64.encodeToString(build().toByteArray(), Base64.NO_WRAP)
                        DCLog.e(
                            TAG,
                            "wrapData 成功，jsSource：$jsSource"
                        )
                    } else {
                        val onFailure = {
                            DCLog.e(
                                TAG,
                                "wrapData 失败，sysConfig数据有问题"
                            )
                        }
                        onFailure()
                    }
                    // Reached on both branches. On the sysConfig failure path this sends the
                    // initial empty string.
                    callback?.invoke(jsSource)
                }
            }
        }


    @JsMethod
    private val appChannel: (map: Map<String, Any?>?, callback: ((String) -> Unit)?) -> Unit =
        { map, callback ->
            callback?.invoke(PackageChannelHelper.getChannel())
        }

    /**
     * 应用的包名
     */
    @JsMethod
    private val packageName: (map: Map<String, Any?>?, callback: ((String) -> Unit)?) -> Unit =
        { map, callback -> callback?.invoke(AppUtil.packageName) }

    @JsMethod
    private val appVersion: (map: Map<String, Any?>?, callback: ((String) -> Unit)?) -> Unit =
        { map, callback -> callback?.invoke(AppUtil.versionName ?: "") }

    @JsMethod
    private val log: (map: Map<String, Any?>?, callback: ((String) -> Unit)?) -> Unit =
        { map, _ ->
            DCLog.i("jsBridge", map.toString())
        }

    @JsMethod
    private val jumpNative: (map: Map<String, Any?>?, callback: ((String) -> Unit)?) -> Unit =
        { map, callback ->
            map?.let {
                // action must be present and a String, and param, when present, must be a Map;
                // other types make these casts throw.
                if (it.containsKey("action")) {
                    val uri = it["action"] as String
                    val params: Map<String, Any> = if (it.containsKey("param")) {
                        it["param"] as Map<String, Any>
                    } else {
                        emptyMap()
                    }
                    // Only URIs recognised as app schemes are handled; any other action is ignored
                    // silently.
                    if (uri.isAppSchemes()) {
                        val filterAppSchemesUri = uri.filterAppSchemes
                        val activity = FlutterBoost.instance().currentActivity()
                        // /main with a current activity opens the main activity directly in a new
                        // task. /main without an activity, and every other path, goes through
                        // pushRoute with the same params.
                        if (filterAppSchemesUri == "/main" && activity != null) {
                            val intent = Intent(activity, ApplicationWrapper.getMainActivity().javaClass)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            // Only a Double index is forwarded, truncated to Int. For example, 2.0
                            // becomes the extra index 2, while an Int or String index is dropped.
                            val index = params["index"] as? Double
                            if (index != null) intent.putExtra("index", index.toInt())
                            activity.startActivity(intent)
                        } else {
                            Services.route.pushRoute(filterAppSchemesUri, params)
                        }
                    }
                }
            }

        }

    @JsMethod
    private val jumpMatch: (map: Map<String, Any?>?, callback: ((String) -> Unit)?) -> Unit =
        jumpMatch@{ map, callback ->
            Log.d("web", "jumpMatch")
            // With no current activity there is nothing to launch from, so the call returns
            // without effect.
            val activity = FlutterBoost.instance().currentActivity() ?: return@jumpMatch
            val intent = Intent(activity, ApplicationWrapper.getMainActivity().javaClass)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // This is the same launch as jumpNative's /main case, but it is flagged with toMatch
            // instead of an index.
            intent.putExtra("toMatch", true)
            activity.startActivity(intent)
        }


    @JsMethod
    private val sendEvent: (map: Map<String, Any?>?, callback: ((String) -> Unit)?) -> Unit =
        { map, callback ->
            map?.let {
                // eventId may arrive as any Number and is truncated, so 5.0 becomes 5. A missing
                // or non-numeric id posts nothing.
                val eventId = (it["eventId"] as? Number)?.toInt() ?: return@let
                val data = it["payload"]
                eventViewModel.webEvent.postValue(WebEvent(eventId, data))
            }
        }

    @JsMethod
    private val pay: (map: Map<String, Any?>?, callback: ((String) -> Unit)?) -> Unit =
        { map, callback ->
            map?.let {
                val payType = it["payType"]
                val payData = it["chargeProdId"].toString()
            }
        }

    @JsMethod
    private val reportEvent: (map: Map<String, Any?>?, callback: ((String) -> Unit)?) -> Unit =
        { map, callback -> map?.let {
                val event = map["event"]?.toString()
                var params: Map<String, Any> = emptyMap()
                if (map.containsKey("params") && map["params"] is Map<*, *>) {
                    params = map["params"] as Map<String, Any>
                }
            }
        }

    @JsMethod
    private val getLanguage: (map: Map<String, Any?>?, callback: ((String) -> Unit)?) -> Unit =
        { map, callback ->
            run {
                // Replies with the stored locale code and ignores the parameter map entirely.
                val localeCode = LanguagePreferences.getLocaleCode()
                callback?.invoke(localeCode)
            }
        }

    @JsMethod
    private val logEvent: (map: Map<String, Any?>?, callback: ((String) -> Unit)?) -> Unit =
        { map, callback ->
            map?.let {
                Log.d("web", "logEvent:$map")
                // A missing event name becomes an empty string and is still sent. params is used
                // only when its value is a Map, and its entries are cast unchecked to String
                // values.
                val event = map["event"]?.toString() ?: ""
                var params: Map<String, String> = mapOf()
                if (map.containsKey("params") && map["params"] is Map<*, *>) {
                    params = map["params"] as Map<String, String>
                }
                FirebaseAnalysisHelper.sendEvent(event, params)
            }

        }
}
