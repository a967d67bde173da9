/*
 * Parses the method name as a ChannelMethods number and decodes the raw bytes according to that
 * method. The decoded value goes to the IM service, or for the PGC case to the chat service. For a
 * received message, parseMessage builds a RongCloud Message from the JSON and picks the content
 * class from objectName.
 */
package com.dalvetro.funchat.service.extensions.channel_handlers

import android.net.Uri
import com.dc.pb.proto.local.Channel.ChannelMethods
import com.google.protobuf.Int32Value
import com.google.protobuf.Int64Value
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.utils.channel.IFlutterChannelHandlers

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import org.json.JSONObject

/**
 * IM events from the Dart side: the total unread count (Int32Value), a received message (UTF-8
 * JSON of the message) and the PGC auto message (Int64Value, the PGC uid). Bytes that fail to
 * parse are dropped; every call is answered with success(null).
 */
class IMChannelHandler : IFlutterChannelHandlers {
    override fun handleChannelMethod(method: MethodCall, result: MethodChannel.Result) {
        try {
            val bytes = method.arguments as ByteArray
            // A method name that is not numeric throws NumberFormatException, which the catch
            // below logs. A number with no matching constant gives null from forNumber and falls
            // to else.
            when (ChannelMethods.forNumber(method.method.toInt())) {
                ChannelMethods.updateTotalUnreadCount ->
                    Services.im.dispatchTotalUnreadCountUpdate(Int32Value.parseFrom(bytes).value)
                ChannelMethods.onReceiveIMMessage ->
                    Services.im.dispatchReceiveIMMessage(parseMessage(JSONObject(String(bytes))))
                ChannelMethods.sendPGCAutoMsg ->
                    Services.chat.sendLastMsg(Int64Value.parseFrom(bytes).value)
                else -> {}
            }
        } catch (e: Exception) {
            DCLog.e(TAG, "handleChannelMethod ${method.method} error: $e")
        }
        result.success(null)
    }

    private fun parseMessage(json: JSONObject): Message {
        // Image and voice content is created empty, and only text content copies content and extra
        // from the JSON. A missing key yields optString's default rather than an exception.
        val content = when (json.optString("objectName")) {
            "RC:ImgMsg" -> ImageMessage()
            "RC:HQVCMsg" -> HQVoiceMessage()
            else -> TextMessage.obtain(json.optString("content")).apply {
                extra = json.optString("extra")
            }
        }
        // userInfo is attached only when the JSON holds an object under that key. portraitUri is
        // parsed even when it is absent.
        json.optJSONObject("userInfo")?.let {
            content.userInfo = UserInfo(
                it.optString("userId"), it.optString("name"), Uri.parse(it.optString("portraitUri"))
            )
        }
        // Only conversationType 6 becomes SYSTEM. Any other value, including 0 from optInt when
        // the key is missing, becomes PRIVATE.
        val type = if (json.optInt("conversationType") == CONVERSATION_SYSTEM) {
            Conversation.ConversationType.SYSTEM
        } else Conversation.ConversationType.PRIVATE
        return Message.obtain(json.optString("targetId"), type, content).apply {
            senderUserId = json.optString("senderUserId")
            // messageDirection 1 is SEND. Any other value, such as 0 when the key is missing, is
            // RECEIVE.
            messageDirection = if (json.optInt("messageDirection") == DIRECTION_SEND) {
                Message.MessageDirection.SEND
            } else Message.MessageDirection.RECEIVE
        }
    }

    companion object {
        const val TAG = "IMChannelHandler"
        private const val CONVERSATION_SYSTEM = 6
        private const val DIRECTION_SEND = 1
    }
}
