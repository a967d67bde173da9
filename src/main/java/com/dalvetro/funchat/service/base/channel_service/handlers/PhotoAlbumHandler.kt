/*
 * Opens the image picker for a Flutter call and sends the chosen media back as protobuf bytes. The
 * byte argument is decoded into selector parameters, which go with the current top activity to the
 * picker helper. The listener then turns the outcome into a reply. Every reply is wrapped so that
 * an exception raised while sending it is logged instead of thrown.
 */
package com.dalvetro.funchat.service.base.channel_service.handlers

import com.dc.pb.proto.local.PbLocalMediaOuterClass
import com.idlefish.flutterboost.FlutterBoost
import com.dalvetro.foundation.imagepicker.helper.coverPbToLocalMediaList
import com.dalvetro.foundation.imagepicker.helper.executeFlutterCallPicSelector
import com.dalvetro.foundation.imagepicker.helper.getPbLocalMediaList
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.utils.channel.IFlutterChannelHandlers
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class PhotoAlbumHandler : IFlutterChannelHandlers {

    private val logTag = "PhotoAlbumHandler"


    override fun handleChannelMethod(method: MethodCall, result: MethodChannel.Result) {
        val topActivity = FlutterBoost.instance().currentActivity()
        // With no activity in front the picker cannot open, so the call returns without replying.
        if (topActivity == null) {
            return
        }
        val arguments = method.arguments as ByteArray
        val param = PbLocalMediaOuterClass.PbPictureSelectorParam.parseFrom(arguments)
        executeFlutterCallPicSelector(topActivity, param, object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(selectedMedia: ArrayList<LocalMedia>?) {
                // An empty or null selection is reported as a null reply, not as an empty list.
                if (selectedMedia == null || selectedMedia.isEmpty()) {
                    try {
                        result.success(null)
                    } catch (e: Exception) {
                        DCLog.e(logTag, "executeFlutterCallPicSelector e:$e")
                    }
                } else {
                    val list = getPbLocalMediaList(selectedMedia)
                    try {
                        result.success(list.toByteArray())
                    } catch (e: Exception) {
                        DCLog.e(logTag, "executeFlutterCallPicSelector e:$e")
                    }
                }
            }

            override fun onCancel() {
                // Cancelling sends back the list the caller passed in, converted to LocalMedia and
                // back to protobuf, so Flutter receives the same media it sent.
                val mediaList = param.list
                try {
                    result.success(getPbLocalMediaList(mediaList.coverPbToLocalMediaList().toMutableList()).toByteArray())
                } catch (e: Exception) {
                    DCLog.e(logTag, "executeFlutterCallPicSelector e:$e")
                }
            }
        })
    }
}
