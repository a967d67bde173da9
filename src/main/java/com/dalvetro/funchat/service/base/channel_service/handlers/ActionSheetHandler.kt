/*
 * Shows a native action sheet for a Flutter call. It decodes a protobuf sheet from the call's byte
 * arguments, turns each entry into a dialog action and answers the call with the id of the action
 * the user taps.
 */
package com.dalvetro.funchat.service.base.channel_service.handlers

import com.dc.pb.proto.local.PbDialog
import com.idlefish.flutterboost.FlutterBoost
import com.dalvetro.foundation.dialog.ActionSheetDialog
import com.dalvetro.funchat.utils.channel.IFlutterChannelHandlers
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class ActionSheetHandler : IFlutterChannelHandlers {
    override fun handleChannelMethod(method: MethodCall, result: MethodChannel.Result) {
        val ctx = FlutterBoost.instance().currentActivity() ?: return

        val data = PbDialog.PbActionSheet.parseFrom(method.arguments as ByteArray)

        val action = mutableListOf<ActionSheetDialog.ActionModel>()

        for(item in data.actionsList){
            action.add(this.toActionModel(item, result))
        }

        ActionSheetDialog.Builder(ctx).title(data.title).messages(data.messagesList).action(action).build().show()
    }

    private fun toActionModel(data: PbDialog.PbActionSheetAction, result: MethodChannel.Result) : ActionSheetDialog.ActionModel{

        // The result is answered only from this tap callback, so Flutter's reply waits until an
        // action is chosen.
        return ActionSheetDialog.ActionModel(data.id, data.title) {
            result.success(data.id);
        }
    }
}
