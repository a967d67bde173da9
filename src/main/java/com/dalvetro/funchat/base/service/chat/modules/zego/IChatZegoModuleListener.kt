/*
 * Receives events from the chat module, such as room, member, stream, camera, message and device
 * changes. Only onRoomDisconnect and onScreenRecordDetected have no default body, so every
 * implementer must handle those two. All other callbacks default to empty bodies and can be
 * overridden as needed.
 */
package com.dalvetro.funchat.base.service.chat.modules.zego

import com.dalvetro.funchat.base.service.chat.interf.IChatMessage
import com.dalvetro.funchat.base.service.chat.interf.IChatRoom
import com.dalvetro.funchat.base.service.chat.interf.IChatStream
import com.dalvetro.funchat.base.service.chat.interf.IChatUser
import com.dalvetro.funchat.base.service.chat.interf.ICustomCommand
import com.dalvetro.funchat.base.service.chat.models.ZegoError

interface IChatZegoModuleListener {

    fun onDeviceError(error: ZegoError) {

    }

    fun onRoomDisconnect()

    fun onRoomMemberChanged(members: List<IChatUser>) {

    }

    fun onRemoteMicrophoneMuteStateUpdate(user: IChatUser, muted: Boolean) {

    }

    fun onRemoteCameraStateUpdate(user: IChatUser, enabled: Boolean) {

    }

    fun onReceiveMessage(message: IChatMessage) {

    }

    /**
     * The stream may be null, so handlers must check it before use.
     */
    fun onPublishStreamStarted(stream: IChatStream?) {

    }

    fun onPlayStreamStarted(stream: IChatStream?) {

    }

    fun onOtherUserRechargeSuccess(amount: Int) {}
    fun onScreenRecordDetected(command: ICustomCommand)

    fun onAllOtherRoomMemberLeft() {}

    fun onPlayStreamStopped(stream: IChatStream?) {
    }

    fun onCameraAccessibilityChanged(accessible: Boolean) {

    }

    fun onRoomStateUpdate(room: IChatRoom?) {

    }
}
