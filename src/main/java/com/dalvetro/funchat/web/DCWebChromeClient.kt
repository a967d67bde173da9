/*
 * Answers a web page's file input by opening a one-image gallery picker on the current
 * Flutter-hosted activity and returning the picked image URIs to the WebView. onShowFileChooser
 * stores the WebView's callback, and selectUploadImage later completes it: with null when chat is
 * busy, when no activity is available or when the user cancels, and with the parsed paths when a
 * result arrives.
 */
package com.dalvetro.funchat.web

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.idlefish.flutterboost.FlutterBoost
import com.dalvetro.foundation.R
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.foundation.imagepicker.helper.selectPic
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.utils.helper.AppResHelper
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * 自定义WebChromeClient
 *
 */
class DCWebChromeClient : WebChromeClient() {

    /**
     * Holds the pending callback from onShowFileChooser until the picker finishes; each new
     * chooser request overwrites it.
     */
    private var fileChooserCallback: ValueCallback<Array<Uri>>? = null

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        fileChooserCallback = filePathCallback
        selectUploadImage()
        // Returning true tells WebView the app owns this request, so the stored callback must be
        // completed later, even with null, or the page's file input will not respond again.
        return true
    }

    private fun selectUploadImage() {
        if (Services.chat.isBusy()) {
            DCToast.show(AppResHelper.getStr(R.string.busy_hint))
            fileChooserCallback?.onReceiveValue(null)
            return
        }
        val currentActivity = FlutterBoost.instance().currentActivity() ?: run {
            fileChooserCallback?.onReceiveValue(null)
            return
        }
        PictureSelector.create(currentActivity).openGallery(SelectMimeType.ofImage())
            .selectPic(isCrop = false, max = 1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Each picked item's path string is parsed into a Uri; a null result list is
                    // passed on as null, which WebView treats as no selection.
                    val list = result?.map { Uri.parse(it.path) }
                    fileChooserCallback?.onReceiveValue(list?.toTypedArray())
                }

                override fun onCancel() {
                    fileChooserCallback?.onReceiveValue(null)
                }
            })
    }
}
