/*
 * Routes Flutter method-channel calls for loading indicators and toasts to native dialogs. Each
 * handled call decodes its arguments as a protobuf ToastMessage byte array, acts on its show flag
 * or type, and answers success with null. Unknown methods are answered with notImplemented. The
 * loadingDialog method manages one LoadingDialog kept in a field, while the loading method hands
 * show and dismiss to DCDialog, which holds its own state.
 */
package com.dalvetro.funchat.handlers

import android.app.Activity
import android.util.Log
import com.dc.pb.proto.local.Channel.ChannelMethods
import com.dc.pb.proto.local.PbToast.PbToastType
import com.dc.pb.proto.local.PbToast.ToastMessage
import com.dalvetro.foundation.dialog.DCDialog
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.foundation.dialog.LoadingDialog
import com.dalvetro.funchat.utils.channel.IFlutterChannelHandlers
import com.dalvetro.library.base.ApplicationWrapper
import com.dalvetro.pb.extension.channelMethod
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class ToastHandler : IFlutterChannelHandlers {

    /**
     * Holds at most one dialog from showLoadingDialog and is cleared on dismiss, so a later show
     * builds a new dialog on whatever activity is on top then.
     */
    private var loadingDialog: LoadingDialog? = null

    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    private fun showLoadingDialog() {
        // A repeated show request while the dialog is visible is ignored, so calls do not stack
        // dialogs.
        if (loadingDialog?.isShowing == true) {
            return
        }
        try {
            val topActivity: Activity = ApplicationWrapper.getTopActivity()
            // The field is assigned before show runs, so if show throws, the field keeps a dialog
            // that is not showing, and the next request builds a new one.
            LoadingDialog(topActivity).also { loadingDialog = it }.show()
        } catch (e: Exception) {
            // Showing the loading dialog is best effort
        }
    }

    override fun handleChannelMethod(method: MethodCall, result: MethodChannel.Result) {
        Log.i("Loading", "handleChannelMethod:method==>${method.channelMethod.name}")
        when (method.channelMethod) {
            ChannelMethods.loadingDialog -> {
                // A non-byte-array argument fails the cast and malformed bytes make parseFrom
                // throw; neither is caught here.
                val toastMessage = ToastMessage.parseFrom(method.arguments as ByteArray)
                Log.i("Loading", "handleChannelMethod:${toastMessage.show}")
                if (toastMessage.show) {
                    showLoadingDialog()
                } else {
                    dismissLoadingDialog()
                }
                result.success(null)
            }
            ChannelMethods.loading -> {
                val toastMessage = ToastMessage.parseFrom(method.arguments as ByteArray)
                if (toastMessage.show) {
                    // The duration is widened to Long for DCDialog.showLoading, and message and
                    // autoDismiss are passed through unchanged.
                    DCDialog.showLoading(toastMessage.message, toastMessage.duration.toLong(), toastMessage.autoDismiss)
                } else {
                    DCDialog.dismiss()
                }
                result.success(null)
            }
            ChannelMethods.toast -> {
                val toastMessage = ToastMessage.parseFrom(method.arguments as ByteArray)
                // Success and failure types get their own styled toasts, and any other type uses
                // the plain toast with the delayed flag.
                when (toastMessage.type) {
                    PbToastType.success -> DCToast.success(toastMessage.message)
                    PbToastType.failure -> DCToast.fail(toastMessage.message)
                    else -> DCToast.show(toastMessage.message, delayShow = toastMessage.delayed)
                }
                result.success(null)
            }
            else -> {
                result.notImplemented()
            }
        }
    }
}
