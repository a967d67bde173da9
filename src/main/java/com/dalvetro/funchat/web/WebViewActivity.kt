/*
 * Hosts a page in a WebView that is built at runtime and connects it to native code through a
 * JavaScript bridge. initView creates and configures the WebView and attaches the custom chrome
 * and page clients. initData relies on that WebView: it registers the data and UI modules on the
 * bridge, exposes the bridge to pages as jsCallNative, and loads the URL from the route arguments.
 * UI module callbacks update the toolbar, return a result to the caller and open the share and
 * payment dialogs. Wallet VIP updates are pushed back to the page, and onDestroy unregisters the
 * observer and tears the WebView down.
 */
package com.dalvetro.funchat.web

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.foundation.mvvm_infrastructure.activity.BaseActivity
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service.base.wallet.interf.IWalletObserver
import com.dalvetro.funchat.base.service.base.wallet.models.PayTypeModel
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.databinding.ActivityWebviewBinding
import com.dalvetro.funchat.dialog.PayTypeDialog
import com.dalvetro.funchat.dialog.ShareUrlDialog
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.utils.DialogFragmentHelper
import com.dalvetro.funchat.utils.HandlerUtil
import com.dalvetro.funchat.web.handler.JsBridgeHandler
import com.dalvetro.funchat.web.model.WebViewModel
import com.dalvetro.funchat.web.module.DataModule
import com.dalvetro.funchat.web.module.UIModule
import com.dalvetro.uikit.callback.CommonBackOnClick

class WebViewActivity : BaseActivity<WebViewModel, ActivityWebviewBinding>(),
    CommonBackOnClick, IWalletObserver {

    private var webView: WebView? = null

    /**
     * Shared by both modules. It is lateinit, so onVIPUpdate and onDestroy assume initData has
     * already run.
     */
    private lateinit var handler: JsBridgeHandler

    companion object {
        const val KEY_WEB_URL = "k_web_url"
        const val KEY_DEFAULT_VALUE = "k_default_value"
        const val KEY_WEB_RESULT = "key_web_result"
        const val METH_REFRESH_VIP_STATUS = "refreshVipStatus"
    }


    override fun createObserver() {
        // Paired with removeObserver in onDestroy, so wallet events reach onVIPUpdate only while
        // the activity is alive.
        Services.wallet.addObserver(this)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = this
        setStatusBarTopPadding(mDatabind.toolbar.root)
        webViewSetting()
        webView?.webChromeClient = DCWebChromeClient()
        webView?.webViewClient = DCWebClient()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun webViewSetting() {
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        webView = WebView(this)
        webView?.layoutParams = layoutParams
        mDatabind.flContainer.addView(webView)
        webView?.let {
            it.settings.javaScriptEnabled = true
            it.settings.userAgentString = it.settings.userAgentString + "_dcApp"
            it.settings.domStorageEnabled = true
            it.settings.defaultTextEncodingName = "UTF-8"
            it.settings.allowContentAccess = true
            it.settings.allowFileAccess = true
            it.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
    }

    override fun initData() {
        super.initData()
        // JavascriptInterface calls arrive off the main thread, so bridge output is posted before
        // it touches the WebView. Only scripts that contain window.nativeCallback are run in the
        // page.
        handler = JsBridgeHandler {
            HandlerUtil.post {
                if (it.contains("window.nativeCallback")) {
                    webView?.loadUrl("javascript:$it")
                }
            }
        }
        DataModule().apply {
            // Falls back to an empty string when the route has no default value.
            getCertificationTagDef =
                getRouteInfo()?.arguments?.get(KEY_DEFAULT_VALUE)?.toString() ?: ""
            handler.addJsModule(this)
        }

        UIModule().apply {
            registerListener(uiListenerBuilder)
            handler.addJsModule(this)
        }

        // Pages reach the bridge as window.jsCallNative. It is registered before loadUrl so that
        // it already exists when the first page loads.
        webView?.addJavascriptInterface(handler, "jsCallNative")
        val url = getRouteInfo()?.arguments?.get(KEY_WEB_URL)?.toString() ?: ""
        DCLog.i("web", "url:$url")
        if (url.isNotEmpty()) {
            webView?.loadUrl(url)
        } else {
            // An empty or missing URL loads nothing and only shows a toast.
            DCToast.show("$KEY_WEB_URL is null")
        }
    }

    override fun onClickAction() {
    }

    override fun layoutId(): Int {
        return R.layout.activity_webview
    }

    private val uiListenerBuilder: UIModule.ListenerBuilder.() -> Unit = {
        setNavigationBar {
            mDatabind.toolbar.title.text = it.title
            val menu = it.menu
            if (menu.isNullOrEmpty()) {
                mDatabind.toolbar.action.visibility = View.GONE
            } else {
                // Only the first menu entry is used. If that entry is null, the action button
                // keeps its previous visibility and text.
                menu[0]?.let { menu ->
                    mDatabind.toolbar.action.visibility = View.VISIBLE
                    mDatabind.toolbar.action.text = menu.text
                    mDatabind.toolbar.action.setOnClickListener {
                        if (menu.js.isNotEmpty()) {
                            // Each tap runs the menu's script in the current page; an empty script
                            // makes the tap do nothing.
                            webView?.loadUrl("javascript:${menu.js}")
                        }
                    }
                }
            }
        }
        certificationTag { json ->
            HandlerUtil.post {
                Intent().apply {
                    putExtra(KEY_WEB_RESULT, json)
                    // The caller receives result code 393 with the JSON under KEY_WEB_RESULT, and
                    // then the activity closes.
                    setResult(393, this)
                }
                finish()
            }
        }

        shareUrl {
            ShareUrlDialog.show(supportFragmentManager)
        }

        showPayTypeDialog { model, payTypes ->
            model?.apply {
                // A null model shows no dialog. The pay types are copied into a new ArrayList
                // before they are handed to the dialog.
                val payTypeList: ArrayList<PayTypeModel> = arrayListOf()
                payTypeList.addAll(payTypes)
                val dialog = PayTypeDialog.newInstance(
                    this.thirdPartProductId,
                    this.chargeProdId,
                    this.source,
                    payTypeList
                )
                DialogFragmentHelper.showDialogFragment(supportFragmentManager, dialog)
            }
        }
    }

    override fun onClickBack() {
        // Back first steps through the page's history and closes the activity only when no earlier
        // page remains.
        if (webView?.canGoBack() == true) {
            webView?.goBack()
        } else {
            finish()
        }
    }

    override fun onVIPUpdate() {
        // Asks the page to refresh its VIP status and passes an empty argument.
        handler.callJs(METH_REFRESH_VIP_STATUS, "")
    }

    override fun onDestroy() {
        Services.wallet.removeObserver(this)
        handler.clearHandler()
        webView?.apply {
            // Blank content is loaded and the history is cleared before the view is detached and
            // destroyed. The field is then nulled, so later webView?. calls do nothing.
            this.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            this.clearHistory()
            mDatabind.flContainer.removeView(this)
            this.destroy()
        }
        webView = null
        super.onDestroy()
    }

    override fun createViewModel(): WebViewModel {
        return WebViewModel()
    }
}
