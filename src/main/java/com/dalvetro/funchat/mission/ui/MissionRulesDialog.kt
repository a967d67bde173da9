/*
 * Shows the mission rules page in a WebView inside a dialog, with a JavaScript bridge that lets
 * the page call native modules and receive callbacks. initView sets the web clients and settings,
 * then creates the bridge. It registers BaseDataModule on the bridge and exposes it to the page as
 * jsCallNative. Only after that does it load the task explanation URL from app settings.
 */
package com.dalvetro.funchat.mission.ui

import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatImageView
import com.dalvetro.foundation.mvvm_infrastructure.viewmodel.BaseViewModel
import com.dalvetro.funchat.app_settings.AppSettings
import com.dalvetro.funchat.mission.R
import com.dalvetro.funchat.service.biz_dialog.ui.dialog.BizDialogFragment
import com.dalvetro.funchat.utils.HandlerUtil
import com.dalvetro.funchat.web.DCWebChromeClient
import com.dalvetro.funchat.web.DCWebClient
import com.dalvetro.funchat.web.handler.JsBridgeHandler
import com.dalvetro.funchat.web.module.BaseDataModule

class MissionRulesDialog : BizDialogFragment<BaseViewModel>() {

    /**
     * Assigned in initView before it is exposed to the page; its callback runs the scripts that
     * the native side sends back.
     */
    private lateinit var jsBridgeHandler: JsBridgeHandler
    lateinit var webView: WebView

    override fun initView(savedInstanceState: Bundle?) {
        webView = rootView.findViewById(R.id.webView)
        rootView.findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener {
            dismissBizDialog()
        }
        webView.webViewClient = DCWebClient()
        webView.webChromeClient = DCWebChromeClient()
        configureWebSettings()
        // 初始化JsBridgeHandler
        jsBridgeHandler = JsBridgeHandler { js ->
            HandlerUtil.post {
                // Posted through HandlerUtil; only scripts containing window.nativeCallback are
                // run in the page as a javascript: URL, and any other string is dropped.
                if (js.contains("window.nativeCallback")) {
                    webView.loadUrl("javascript:$js")
                }
            }
        }
        jsBridgeHandler.addJsModule(BaseDataModule())
        webView.addJavascriptInterface(jsBridgeHandler, "jsCallNative")
        // Falls back to an empty string when the app URLs or taskExplain are null.
        webView.loadUrl(AppSettings.getAppURLs()?.taskExplain ?: "")
    }

    private fun configureWebSettings() {
        webView.settings.apply {
            javaScriptEnabled = true
            // The page sees the existing user agent with _dcApp appended.
            userAgentString += "_dcApp"
            domStorageEnabled = true // 启用DOM存储
            defaultTextEncodingName = "UTF-8"
            allowContentAccess = true
            allowFileAccess = true
            // Mixed content follows the WebView compatibility mode, not always-allow or
            // never-allow.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
    }

    override fun createObserver() {}

    override fun layoutId(): Int {
        return R.layout.dialog_mission_rules
    }

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }
    companion object {
        /**
         * 准备实例
         */
        fun newInstance(): MissionRulesDialog {
            return MissionRulesDialog()
        }
    }


}
