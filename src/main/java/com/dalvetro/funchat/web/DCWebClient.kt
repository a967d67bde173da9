package com.dalvetro.funchat.web

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Keeps http and https pages inside the WebView; a link with any other scheme is not loaded.
 */
class DCWebClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val scheme = request?.url?.scheme
        return scheme != "http" && scheme != "https"
    }
}
