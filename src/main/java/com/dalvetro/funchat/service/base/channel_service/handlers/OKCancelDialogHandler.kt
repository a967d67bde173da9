/*
 * Shows a native OK/Cancel dialog for a Flutter call, answering true when the user confirms and
 * false when they cancel. The title, message, button texts and whether the cancel button is hidden
 * come from a protobuf decoded from the call's bytes.
 */
package com.dalvetro.funchat.service.base.channel_service.handlers

import com.dc.pb.proto.local.PbDialog
import com.dalvetro.foundation.dialog.DCDialogListener
import com.dalvetro.foundation.dialog.OkCancelDialog
import com.dalvetro.foundation.mvvm_infrastructure.application.BaseApplication
import com.dalvetro.funchat.utils.channel.IFlutterChannelHandlers
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class OKCancelDialogHandler : IFlutterChannelHandlers {
    override fun handleChannelMethod(method: MethodCall, result: MethodChannel.Result) {
        // The dialog is hosted by the application's top activity. With no such activity, the call
        // returns before decoding.
        val context =
            BaseApplication.instance.activityManager.topActivity ?: return

        val data = PbDialog.PbOKCancelDialog.parseFrom(method.arguments as ByteArray)

        // Once the dialog is shown, this listener is the only place that answers the call.
        val dialog = OkCancelDialog.Builder(context).title(data.title).message(data.message).hideCancel(data.noCancel)
            .cancelText(data.cancelTitle).activeText(data.confirmTitle).dialogListener(object: DCDialogListener {
                override fun negative() {
                    result.success(false);
                }

                override fun positive() {
                    result.success(true);

                }
            }).build()
        // When this check skips the dialog, result is answered false.
        if (!context.isFinishing && !dialog.isShowing) {
            dialog.show(context)
        } else {
            result.success(false)
        }
    }
}
