package com.dalvetro.live_engine.callback

import com.dalvetro.live_engine.constants.PlayerState
import com.dalvetro.live_engine.entity.PlayStreamQuality
import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoBroadcastMessageInfo
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality
import im.zego.zegoexpress.entity.ZegoRoomExtraInfo
import im.zego.zegoexpress.entity.ZegoStream
import im.zego.zegoexpress.entity.ZegoUser
import java.util.ArrayList
import org.json.JSONObject

abstract class LiveEngineEventHandler {

    // ================================= IM Notification Begin =================================
    // =================================  IM 通知       Begin =================================
    /**
     * The callback for reporting on the status of participating users in the room.
     *
     * @param roomId Room ID.
     * @param updateType User update type, added or deleted.
     * @param userList The list of users contained in this callback, users may be added or deleted.
     */
    abstract fun onRoomUserUpdate(roomId: String?, updateType: ZegoUpdateType?, userList: ArrayList<ZegoUser>?)

    /**
     * The callback for reporting on the status of all the audio and video streams in the room.
     * The SDK returns the audio and video stream information of the current room by this callback.
     *
     * @param roomId The ID of the room where the audio and video streams has updated.
     * @param updateType A flag of added or deleted streams in the room.
     * @param streamList Information of the audio and video streams that have been added or deleted in the current room.
     * @param extendedData Extended Information
     */
    abstract fun onRoomStreamUpdate(roomId: String?, updateType: ZegoUpdateType?, streamList: ArrayList<ZegoStream>?, extendedData: JSONObject?)

    /**
     * The callback for updating the room's extra information.
     *
     * @param roomId Room ID where the room extra information has been updated.
     * @param extraInfoList Updated room extra information list. Including the Keys and the updated Values.
     */
    abstract fun onRoomExtraInfoUpdate(roomId: String?, extraInfoList: ArrayList<ZegoRoomExtraInfo>?)

    /**
     * The callback for the current user's room connection status changes.
     * When the connection status changes, you can get the current connection/disconnection reason through error code and reason.
     *
     * @param roomId Room ID.
     * @param reason Room connection status change reason.
     * @param errorCode Error code.
     * @param extendedData Extended information.
     */
    abstract fun onRoomStateChanged(roomId: String?, reason: ZegoRoomStateChangedReason?, errorCode: Int, extendedData: JSONObject?)

    /**
     * Callback sent when the room `Token` is about to expire.
     *
     * @param roomId Room ID, the value is the ID of the room where the token is about to expire.
     * @param remainingTimeInSecond Remaining time of Token validity (unit: second).
     */
    abstract fun onRoomTokenWillExpire(roomId: String?, remainingTimeInSecond: Int)

    /**
     * Callback for receiving a custom signaling.
     *
     * @param roomId Room ID, the value is the ID of the room where the custom signaling was sent.
     * @param from User information of the sender of the custom signaling.
     * @param command Content of the custom signaling.
     */
    abstract fun onIMRecvCustomCommand(roomId: String?, from: ZegoUser?, command: String?)

    /**
     * Callback for receiving broadcast messages.
     *
     * @param roomID Room ID, the value is the ID of the room where the broadcast message was sent.
     * @param messageList Received broadcast messages.
     */
    abstract fun onIMRecvBroadcastMessage(roomID: String?, messageList: ArrayList<ZegoBroadcastMessageInfo>?)
    // =================================  IM 通知       end  =================================
    // =================================  IM Notification End =================================


    // =================================  Stream publishing status callback begin ===================================
    // =================================    Stream Publishing Status Callback Begin =================================

    /**
     * Debug error callback
     *
     * @param errorCode Error code
     * @param funcName  Name of the function that reported the error
     * @param info      Other details
     */
    open fun onDebugError(errorCode: Int, funcName: String, info: String) {

    }

    /**
     * Callback to receive the first video frame.
     *
     * @param streamId User stream ID
     */
    open fun onPlayerRecvVideoFirstFrame(streamId: String?) {

    }

    /**
     * The first video frame render callback.
     *
     * @param streamId User stream ID
     */
    open fun onPlayerRenderVideoFirstFrame(streamId: String?) {

    }

    /**
     * Callback to receive the first audio frame of the current user flow
     *
     * @param streamId User stream ID
     */
    open fun onPlayerRecvAudioFirstFrame(streamId: String?) {

    }

    /**
     * Player single stream quality value update notification
     *
     * @param streamId User stream ID
     * @param quality  Quality data
     */
    abstract fun onPlayerQualityUpdate(streamId: String, quality: ZegoPlayStreamQuality)

    /**
     * Player single stream quality value update notification
     *
     * @param streamId User stream ID
     * @param quality  Quality data
     */
    fun onPlayerQualityUpdate(streamId: String?, quality: PlayStreamQuality?) {

    }

    /**
     * Player state change notification
     *
     * @param streamId  User stream ID
     * @param state     Player state
     * @param errorCode Player Status Error Code
     * @param extData   Extended field
     */
    abstract fun onPlayerStateUpdate(streamId: String, state: ZegoPlayerState, errorCode: Int, extData: JSONObject)

    /**
     * Player state change notification
     *
     * @param streamId  User stream ID
     * @param state     Player state
     * @param errorCode Player Status Error Code
     * @param extData   Extended field
     */
    fun onPlayerStateUpdate(streamId: String?, state: PlayerState?, errorCode: Int, extData: JSONObject?) {

    }

    /**
     * Player stream video playback resolution change notification
     *
     * @param streamId User flow ID
     * @param width    Video Width
     * @param height   Video Height
     */
    open fun onPlayerVideoSizeChanged(streamId: String?, width: Int, height: Int) {

    }

    /**
     * Remote camera status notifications
     *
     * @param streamID  User flow ID
     * @param state     Equipment status
     */
    abstract fun onRemoteCameraStateUpdate(streamID: String, state:ZegoRemoteDeviceState?)

    /**
     * Remote microphone state callback
     *
     * @param streamID  User flow ID
     * @param state     Equipment status
     */
    abstract fun onRemoteMicStateUpdate(streamID: String, state:ZegoRemoteDeviceState?)

    /**
     * Publisher status change notification
     *
     * @param streamID     User flow ID
     * @param state        flow status
     * @param errorCode    Error Code
     * @param extendedData Extended field
     */
    abstract fun onPublisherStateUpdate(streamID: String, state: ZegoPublisherState?, errorCode: Int, extendedData: JSONObject?)


    /**
     * The publisher single stream quality value update notification
     *
     * @param streamID User flow ID
     * @param quality  Quality data
     */
    abstract fun onPublisherQualityUpdate(streamID: String, quality: ZegoPublishStreamQuality)

    // ================================= Stream Publishing Status Callback End ===================================
    // =================================   Stream publishing status callback end  ===================================
}
