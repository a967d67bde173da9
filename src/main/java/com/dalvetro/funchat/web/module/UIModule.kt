/*
 * Exposes UI actions to a JavaScript bridge under the module name "ui". Each @JsMethod property is
 * a handler that takes the JS params map and an optional callback. invoker looks a handler up by
 * name in actionMap and posts it through HandlerUtil. Most handlers turn the params into a typed
 * model with a Gson-then-DCJsonParser round trip and pass the result to a listener the host set
 * up. registerListener has to be called before any handler that reads mListener runs.
 */
package com.dalvetro.funchat.web.module

import android.util.Log
import com.google.gson.Gson
import com.dalvetro.foundation.utils.OrderSourceHelper
import com.dalvetro.foundation.utils.firebase_analytics.GoldSource
import com.dalvetro.funchat.base.service.base.wallet.models.PayTypeModel
import com.dalvetro.funchat.base.service.base.wallet.models.VIPPageSource
import com.dalvetro.funchat.base.service.chat.constants.ChatType
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.utils.HandlerUtil
import com.dalvetro.funchat.utils.json.DCJsonParser
import com.dalvetro.funchat.web.annotation.JsMethod
import com.dalvetro.funchat.web.model.JsNavigation
import com.dalvetro.funchat.web.model.ShareUrlModel
import com.dalvetro.funchat.web.model.ShowPayTypeModel

class UIModule : IJSModule {

    /**
     * This is lateinit, so a handler that reads it before registerListener has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mListener: ListenerBuilder

    @JsMethod
    private val setNavigationBar: (Map<String, Any?>?,((String) -> Unit)?)->Unit= { it, callback ->
        if (it != null) {
            // The map is serialized to JSON and parsed back so its keys fill a JsNavigation; if
            // parsing yields null, the listener is not called.
            val json = Gson().toJson(it)
            val navigation = DCJsonParser.parseJsonObject<JsNavigation>(json, JsNavigation::class.java)
            navigation?.let {
                mListener.mSetNavigationBar?.invoke(it)
            }
        }
    }

    @JsMethod
    private val certificationTag: (Map<String, Any?>?,((String) -> Unit)?)->Unit= { it, callback ->
        it?.let {
            // The listener receives the whole params map as one JSON string.
            mListener.mCertificationTag?.invoke(
                Gson().toJson(it).toString()
            )
        }
    }

    @JsMethod
    private val share: (Map<String, Any?>?,((String) -> Unit)?)->Unit= { it, callback ->

    }

    @JsMethod
    private val shareUrl: (Map<String, Any?>?,((String) -> Unit)?)->Unit= { it, callback ->
        val json = Gson().toJson(it)
        val shareUrlModel = DCJsonParser.parseJsonObject<ShareUrlModel>(json, ShareUrlModel::class.java)
        mListener.mShareUrl?.invoke(shareUrlModel)
    }

    /**
     * Numeric params are cast to Double, so a targetID of 1234.0 becomes 1234L and a chatType of
     * 2.0 becomes ChatType.fromInt(2); a missing or non-numeric value skips the invite.
     */
    @JsMethod
    private val startChat: (Map<String, Any?>?,((String) -> Unit)?)->Unit= { it,callback ->
        val type = it?.get("chatType") as? Double
        val targetId = it?.get("targetID") as? Double
        if (type != null && targetId != null){
            // Both source fields are set to CALL_LOG_CALLBACK before the invite is sent.
            OrderSourceHelper.goldSource = GoldSource.CALL_LOG_CALLBACK
            OrderSourceHelper.vipPageSource = VIPPageSource.CALL_LOG_CALLBACK
            Services.chat.sendChatInvite(targetId.toLong(), ChatType.fromInt(type.toInt()));
        }
    }

    @JsMethod
    private val showContactQrcode: (Map<String, Any?>?,((String) -> Unit)?)->Unit= { it,callback ->
        mListener.mShowContactQrcode?.invoke()
    }

    /**
     * The params are parsed only after the wallet returns the pay types, and the listener receives
     * both together.
     */
    @JsMethod
    private val selectPayType: (Map<String, Any?>?,((String) -> Unit)?)->Unit= { it,callback ->
        Log.d("web","selectPayType:$it")
        Services.wallet.getRechargePayType { payTypes ->
            val json = Gson().toJson(it)
            val showPayTypeModel = DCJsonParser.parseJsonObject<ShowPayTypeModel>(json, ShowPayTypeModel::class.java)
            mListener.mShowPayTypeDialog?.invoke(showPayTypeModel,payTypes)
        }
    }

    override fun moduleName(): String {
        return "ui"
    }

    /**
     * Maps a JS method name to its handler.
     */
    override val actionMap: MutableMap<String, (Map<String, Any?>?,((String) -> Unit)?) -> Unit> = mutableMapOf()

    override fun invoker(method: String, params: Map<String, Any?>?,callback: ((String) -> Unit)?) {
        // Unknown method names are dropped without any log, while known calls log their params, or
        // an empty string when params is null.
        if (actionMap.containsKey(method)) {
            DCLog.i("jsBridge", params?.toString() ?: "")
            // Posting defers the handler, so invoker returns before the handler runs.
            HandlerUtil.post {
                actionMap[method]?.invoke(params,callback)
            }
        }
    }

    fun registerListener(listenerBuilder: ListenerBuilder.() -> Unit) {
        // Each call replaces the whole listener, and any action the builder leaves unset stays
        // null, so its handler does nothing.
        mListener = ListenerBuilder().apply { listenerBuilder.invoke(this) }
    }

    /**
     * Unlike the other fields, mShowContactQrcode has no builder function and can only be assigned
     * directly through its internal visibility.
     */
    open class ListenerBuilder {
        internal var mCertificationTag: ((String) -> Unit)? = null
        internal var mSetNavigationBar: ((JsNavigation) -> Unit)? = null
        internal var mShareUrl: ((ShareUrlModel?) -> Unit)? = null
        internal var mShowPayTypeDialog: ((ShowPayTypeModel?,List<PayTypeModel>) -> Unit)? = null
        internal var mShowContactQrcode: (() -> Unit)? = null

        fun certificationTag(action: (String) -> Unit) {
            mCertificationTag = action
        }

        fun setNavigationBar(action: (JsNavigation) -> Unit) {
            mSetNavigationBar = action
        }
        fun shareUrl(action: (ShareUrlModel?) -> Unit) {
            mShareUrl = action
        }
        fun showPayTypeDialog(action: (ShowPayTypeModel?,List<PayTypeModel>) -> Unit) {
            mShowPayTypeDialog = action
        }
    }
}
