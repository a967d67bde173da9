/*
 * Shows a native picker dialog chosen by a Flutter request and replies with the picked value. The
 * byte argument is decoded into a picker request whose type selects emotion, height, weight, age
 * or feedback type. Each branch supplies a default when the request's default text is missing,
 * then passes the current top activity and any bounds to the dialog helper. Every dialog callback
 * wraps its value's string form in a picker response and sends it back as bytes. Unknown types get
 * no reply.
 */
package com.dalvetro.funchat.service.base.channel_service.handlers

import com.dc.pb.proto.local.PbDialog
import com.idlefish.flutterboost.FlutterBoost
import com.dalvetro.foundation.dialog.OtherDialogHelp
import com.dalvetro.foundation.extension.desc
import com.dalvetro.funchat.base.service.base.account.constants.RelationshipStatus
import com.dalvetro.funchat.utils.channel.IFlutterChannelHandlers

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class PickerHandler : IFlutterChannelHandlers {

    override fun handleChannelMethod(method: MethodCall, result: MethodChannel.Result) {
        // With no foreground activity no dialog can be shown, so the call returns without
        // replying.
        val topActivity = FlutterBoost.instance().currentActivity() ?: return
        val arguments = method.arguments as ByteArray
        val pb = PbDialog.PbPickerDialogReq.parseFrom(arguments)
        when (pb.type) {
            PbDialog.PbPickerType.emotion -> {
                OtherDialogHelp.showEmotionPicker(
                    topActivity,
                    pb.defText.ifEmpty { RelationshipStatus.SINGLE.desc() }
                ) {
                    val builder = PbDialog.PbPickerDialogResp.newBuilder()
                    builder.text = it.toString()
                    result.success(builder.build().toByteArray())
                }
            }

            PbDialog.PbPickerType.height -> {
                // Only an empty default is replaced here, with 165, and the bounds come straight
                // from the request.
                OtherDialogHelp.showNumPicker(
                    topActivity, pb.defText.ifEmpty { "165" }, pb.maxNum, pb.minNum,
                    isKg = false
                ) {
                    val builder = PbDialog.PbPickerDialogResp.newBuilder()
                    builder.text = it.toString()
                    result.success(builder.build().toByteArray())
                }
            }

            PbDialog.PbPickerType.weight -> {
                var def = pb.defText.ifEmpty { "50" }
                // A default of 0 is treated like a missing one: an empty value or 0 becomes 50,
                // while 60 stays 60.
                if (def == "0") {
                    def = "50"
                }
                OtherDialogHelp.showNumPicker(
                    topActivity, def, pb.maxNum, pb.minNum
                ) {
                    val builder = PbDialog.PbPickerDialogResp.newBuilder()
                    builder.text = it.toString()
                    result.success(builder.build().toByteArray())
                }
            }

            PbDialog.PbPickerType.age -> {
                var def = pb.defText.ifEmpty { "22" }
                // This uses the same rule as weight, with 22 as the fallback, and the unit label
                // is turned off.
                if (def == "0") {
                    def = "22"
                }
                OtherDialogHelp.showNumPicker(
                    topActivity,
                    def,
                    pb.maxNum,
                    pb.minNum, showUnit = false
                ) {
                    val builder = PbDialog.PbPickerDialogResp.newBuilder()
                    builder.text = it.toString()
                    result.success(builder.build().toByteArray())
                }
            }

            PbDialog.PbPickerType.feedbackType -> {
                OtherDialogHelp.showFeedbackTypePicker(
                    topActivity
                ) {
                    val builder = PbDialog.PbPickerDialogResp.newBuilder()
                    builder.text = it.toString()
                    result.success(builder.build().toByteArray())
                }
            }

            else -> {}
        }
    }
}
