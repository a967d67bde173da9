/*
 * Runs one Zego voice or video chat room on the Zego express engine, and this object is also the
 * engine's event handler. startChat stores the session and logs into the room. The engine
 * callbacks then build the ChatRoom, publish the owner's stream once the room is connected, and
 * add or remove members and their play streams as users and streams come and go. Each change goes
 * out through listener, and room state changes also go to a ChatRoomStateMonitor built with this
 * object as its delegate. setup must run before startChat so that the engine exists and has this
 * handler; stopChat logs out, detaches the handlers and clears the members.
 */
package com.dalvetro.funchat.service.chat.modules.zego

import android.util.Log
import com.dc.pb.proto.PbBiznotice
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.foundation.language.LanguagePreferences
import com.dalvetro.foundation.mvvm_infrastructure.application.BaseApplication
import com.dalvetro.foundation.mvvm_infrastructure.lifecycle.ApplicationLifecycle
import com.dalvetro.foundation.utils.translator.Translator
import com.dalvetro.funchat.base.service.base.http.interf.IResponse
import com.dalvetro.funchat.base.service.chat.constants.ChatMessageType
import com.dalvetro.funchat.base.service.chat.constants.ChatRoomState
import com.dalvetro.funchat.base.service.chat.constants.fromZegoState
import com.dalvetro.funchat.base.service.chat.interf.IChatRoom
import com.dalvetro.funchat.base.service.chat.interf.IChatStream
import com.dalvetro.funchat.base.service.chat.interf.IChatUser
import com.dalvetro.funchat.base.service.chat.models.ChatSession
import com.dalvetro.funchat.base.service.chat.models.VideoWindow
import com.dalvetro.funchat.base.service.chat.models.ZegoConfig
import com.dalvetro.funchat.base.service.chat.models.ZegoError
import com.dalvetro.funchat.base.service.chat.modules.zego.IChatZegoModule
import com.dalvetro.funchat.base.service.chat.modules.zego.IChatZegoModuleListener
import com.dalvetro.funchat.base.service.chat.modules.zego.IChatZegoRecordListener
import com.dalvetro.funchat.base.service.chat.modules.zego.RecordState
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.data.http.Request
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.service.chat.R
import com.dalvetro.funchat.service.chat.constants.ScreenRecordType
import com.dalvetro.funchat.service.chat.helpers.ChatRoomStateMonitor
import com.dalvetro.funchat.service.chat.helpers.ScreenRecordDetector
import com.dalvetro.funchat.service.chat.models.ChatRoom
import com.dalvetro.funchat.service.chat.models.ChatStream
import com.dalvetro.funchat.service.chat.models.ChatUser
import com.dalvetro.funchat.service.chat.models.CustomCommand
import com.dalvetro.funchat.service.chat.viewmodel.ChatServiceViewModel
import com.dalvetro.funchat.utils.DCSPUtils
import com.dalvetro.funchat.utils.HandlerUtil
import com.dalvetro.funchat.utils.helper.AppResHelper
import com.dalvetro.funchat.utils.json.DCJsonParser
import com.dalvetro.library.base.ApplicationWrapper
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler
import im.zego.zegoexpress.callback.IZegoDataRecordEventHandler
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.constants.ZegoDataRecordState
import im.zego.zegoexpress.constants.ZegoDataRecordType
import im.zego.zegoexpress.constants.ZegoDeviceExceptionType
import im.zego.zegoexpress.constants.ZegoDeviceType
import im.zego.zegoexpress.constants.ZegoPublishChannel
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState
import im.zego.zegoexpress.constants.ZegoRoomState
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason
import im.zego.zegoexpress.constants.ZegoStreamEvent
import im.zego.zegoexpress.constants.ZegoTrafficControlProperty
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.constants.ZegoVideoBufferType
import im.zego.zegoexpress.constants.ZegoVideoCodecID
import im.zego.zegoexpress.constants.ZegoVideoConfigPreset
import im.zego.zegoexpress.constants.ZegoViewMode
import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig
import im.zego.zegoexpress.entity.ZegoDataRecordConfig
import im.zego.zegoexpress.entity.ZegoDataRecordProgress
import im.zego.zegoexpress.entity.ZegoEngineConfig
import im.zego.zegoexpress.entity.ZegoEngineProfile
import im.zego.zegoexpress.entity.ZegoRoomConfig
import im.zego.zegoexpress.entity.ZegoStream
import im.zego.zegoexpress.entity.ZegoUser
import im.zego.zegoexpress.entity.ZegoVideoConfig
import java.lang.ref.WeakReference
import java.util.ArrayList
import org.json.JSONObject

/**
 * The custom video processor is held only through a weak reference and is attached in
 * setup(config) only if it is still alive then. The first init block registers this object with
 * ApplicationLifecycle, and onDestroy is the only place that unregisters it.
 */
class ChatZegoModule(customVideoProcessor: IZegoCustomVideoProcessHandler?) : IZegoEventHandler(),
    IChatZegoModule, ChatRoomStateMonitor.Delegate, ApplicationLifecycle.Observer, ScreenRecordDetector.ScreenRecordDetectListener {

    /**
     * Stays null until the first onRoomStateUpdate after login builds it from the session.
     * startChat and loginRoom do nothing while it is non-null, so a new chat needs stopChat first.
     */
    override var room: IChatRoom? = null
    override var listener: IChatZegoModuleListener? = null
    /**
     * Backed by a weak link, so the getter returns null once the listener is collected. Assigning
     * null clears the link instead of wrapping null.
     */
    override var recordListener: IChatZegoRecordListener?
        get() = recordListenerLink?.get()
        set(value) {
            recordListenerLink = if (value == null) null else WeakReference(value)
        }
    /**
     * Holds the owner once onConnectedToRoom runs, plus remote users. Lookups match entries by uid
     * or by stream id.
     */
    override var members: MutableList<IChatUser> = ArrayList()
    private var isInForeground: Boolean = false
    /**
     * Kept only so that onRoomStateChanged can log the appID of the last config.
     */
    private var logConfig: ZegoConfig? = null
    /**
     * The device getters read LiveData from the shared view model, and a null value counts as
     * false. The toggle methods below compare against these values but never write them.
     */
    override val isUsingSpeaker: Boolean
        get() {
            return chatServiceViewModel.routeToSpeakerStateChanged.value == true
        }

    override val isUsingFrontCamera: Boolean
        get() {
            return chatServiceViewModel.cameraFaceChanged.value == true
        }
    override val isCameraEnabled: Boolean
        get() = chatServiceViewModel.cameraAccessibilityChanged.value == true

    /**
     * Non-null only after onConnectedToRoom gives the owner a stream. Several callbacks use it to
     * mean "already publishing".
     */
    override val publishingStream: IChatStream?
        get() = room?.owner?.stream

    override val isMuteSpeaker: Boolean
        get() = chatServiceViewModel.speakerMuteStateChanged.value == true

    override val isMuteMicrophone: Boolean
        get() = chatServiceViewModel.microphoneMuteStateChanged.value == true

    /**
     * Looked up again on each access. If the lookup throws, the error is logged and null is
     * returned, so every engine?. call is a silent no-op before createEngine.
     */
    override val engine: ZegoExpressEngine?
        get() = try {
            ZegoExpressEngine.getEngine()
        } catch (e: Throwable) {
            DCLog.e(TAG, "Get zego engine: $e")
            null
        }

    /**
     * Rebuilt on each access. A negative server preset falls back to preset 5 and also switches
     * the codec to SVC. For example, -1 gives preset 5 with SVC, while 3 gives preset 3 with the
     * default codec.
     */
    private val videoPresetConfig: ZegoVideoConfig
        get() {
            val serverPreset = Services.sysConfig.videoChatPreset
            val videoPreset = serverPreset.takeIf { it >= 0 } ?: 5
            val config = ZegoVideoConfig(ZegoVideoConfigPreset.getZegoVideoConfigPreset(videoPreset))
            if (serverPreset < 0) {
                config.codecID = ZegoVideoCodecID.SVC
            }
            return config
        }

    /**
     * Returns true when the command was consumed here and must not be shown as chat. A recharge
     * command whose message is "120" reports 120. A message that does not parse, such as "abc", is
     * logged and reports nothing, but it is still consumed.
     */
    private fun filterFunctionalMessage(message: CustomCommand): Boolean {
        // 录屏通知消息
        if (message.type == ChatMessageType.SCREEN_RECORD.value) {
            listener?.onScreenRecordDetected(message)
            return true
        }

        if (message.type == ChatMessageType.RECHARGE_SUCCESS.value) {
            val amount: Int? = try {
                Integer.parseInt(message.message)
            } catch (e: Throwable) {
                DCLog.e(TAG, "Others recharge message error: $message, ${e.localizedMessage}")
                null
            }
            amount?.apply {
                listener?.onOtherUserRechargeSuccess(this)
            }
            return true
        }

        return false
    }

    /**
     * The translate flag is set only for text commands written in a language other than the
     * current one. The listener first gets the message with an empty translation, and then a
     * second copy once the asynchronous translation returns.
     */
    private fun handleIMRecvCustomCommand(customCommand: CustomCommand, fromUser: IChatUser, roomID: String) {
        val isTextCommand = customCommand.isTextCommand && customCommand.language != LanguagePreferences.getLanguage()
        val message = customCommand.asMessage(fromUser, roomID, isTextCommand, "")
        listener?.onReceiveMessage(message)
        // apply changes the same message object that the listener already received, putting back
        // the original text before it is passed to the IM session. A sender uid that is not
        // numeric is checked as account 0.
        if (message.type != ChatMessageType.ACTION) {
            Services.im.transferChatMessageToIMSession(
                message.apply { this.message = customCommand.message },
                Services.account.isCurrentAccount(message.sender.uid.toLongOrNull() ?: 0L)
            )
        }

        if (isTextCommand) {
            Translator.translate(customCommand.message, customCommand.language, LanguagePreferences.getLanguage()) {
                // Falls back to the untranslated text when the translator returns no translated
                // text.
                listener?.onReceiveMessage(
                    customCommand.asMessage(fromUser, roomID, true, it.translatedText ?: it.message)
                )
            }
        }
    }

    /**
     * Writes the defaults into the LiveData first (camera on, front camera, speaker route, nothing
     * muted), so the getters read on the next lines push those values to the engine.
     */
    private fun initHardwareConfig(config: ZegoConfig) {
        // Reset camera, speaker and microphone states to their defaults.
        chatServiceViewModel.cameraAccessibilityChanged.value = true
        chatServiceViewModel.cameraFaceChanged.value = true
        chatServiceViewModel.routeToSpeakerStateChanged.value = true
        chatServiceViewModel.speakerMuteStateChanged.value = false
        chatServiceViewModel.microphoneMuteStateChanged.value = false
        engine?.enableCamera(isCameraEnabled)
        engine?.useFrontCamera(isUsingFrontCamera)
        engine?.setAudioRouteToSpeaker(isUsingSpeaker)
        engine?.muteMicrophone(isMuteMicrophone)
        engine?.muteSpeaker(isMuteSpeaker)

        engine?.setAECMode(config.aecMode)
        // Attaches this object as the event handler on every setup, so room callbacks reach this
        // class only after setup(config) has run.
        engine?.setEventHandler(this)
        engine?.enableAEC(config.enableAEC)
        engine?.enableANS(config.enableANS)
        engine?.enableAGC(config.enableAGC)
        engine?.enableHardwareEncoder(config.hardwareEncode)
        engine?.enableHardwareDecoder(config.hardwareDecode)
        engine?.enableHeadphoneMonitor(config.enableHeadsetMonitor)
        engine?.enableTrafficControl(true, ZegoTrafficControlProperty.ADAPTIVE_RESOLUTION.value())
        // Adaptive traffic control can lower the resolution, but not below 360x640 on the main
        // channel.
        engine?.setMinVideoResolutionForTrafficControl(360, 640, ZegoPublishChannel.MAIN)
        engine?.setVideoConfig(videoPresetConfig)
    }

    /**
     * Leaves room null. The ChatRoom is created later in onRoomStateUpdate. isUserStatusNotify is
     * turned on so the engine sends user join and leave updates to onRoomUserUpdate.
     */
    private fun loginRoom(roomID: String, user: IChatUser) {
        if (room != null) {
            DCLog.d(TAG, "Already in room: ($roomID))")
            return
        }

        DCLog.i(TAG, "Login room $roomID as $user")
        engine?.loginRoom(
            roomID, user.asZegoUser(),
            ZegoRoomConfig().apply {
                isUserStatusNotify = true
            }
        )
    }

    /**
     * Clears room before the engine logout, so the room guards allow a new login from then on.
     */
    private fun logoutRoom(room: IChatRoom) {
        this.room = null
        DCLog.i("ChatZegoModule", "logout Room ,room.id=${room.id} room.owner ${room.owner}")
        engine?.logoutRoom(room.id)
    }

    /**
     * Returns the first match. A null streamID matches a member whose stream or stream id is null.
     */
    private fun memberWithStreamID(streamID: String?): IChatUser? {
        return members.find { it.stream?.id == streamID }
    }

    /**
     * Runs once per room, because publishingStream becomes non-null here. It needs room, owner and
     * session, and a missing session streamID becomes an empty id.
     */
    private fun onConnectedToRoom() {
        if (publishingStream != null) {
            return
        }

        val room = room ?: return
        val owner = room.owner ?: return
        val session = session ?: return

        DCLog.i(TAG, "Connected to room ${session.roomID}")
        owner.stream = ChatStream(session.streamID ?: "", true)
        room.owner = owner
        members.add(owner)
        listener?.onRoomMemberChanged(members)
        // 连接房间成功后默认打开相机
        val isCameraOnValue = DCSPUtils.getBoolean("com.dalvetro.funchat.sp.camera_is_on", true)
        enableCamera(isCameraOnValue)

        listener?.onCameraAccessibilityChanged(isCameraOnValue)
        //由于视图通话需要开始推流时候初始化视图，所以这里初始化自己的窗口视图,视屏分享
        if (session?.isVideoChat == true || session?.isAnchorPGCScene == true) {
            owner.stream?.apply {
                window = id?.let { VideoWindow(it, true) }
            }
        }
        owner.stream?.start()
        listener?.onPublishStreamStarted(owner.stream)
    }

    /**
     * Streams that no member holds are ignored. The member is removed and the list is reported
     * before the stream is stopped and reported as stopped.
     */
    private fun onPlayStreamAborted(stream: ZegoStream) {
        DCLog.i(TAG, "房间内某条拉流终止:stream:$stream")
        val index = members.indexOfFirst { it.stream?.id == stream.streamID }
        if (index == -1 || members[index].stream == null) {
            return
        }
        val playStream = members[index].stream ?: return
        members.removeAt(index)
        onRoomMembersChanged(members)
        playStream.stop()

        listener?.onPlayStreamStopped(playStream)
    }

    /**
     * Does nothing without a session. Only video chats get a window here, unlike the owner's
     * stream.
     */
    private fun onPlayStreamComingIn(stream: ZegoStream) {
        DCLog.i(TAG, "房间内有新的拉流到达:stream:$stream")
        session ?: return
        val playStream = ChatStream(stream.streamID, false)
        val newUser = ChatUser(
            uid = stream.user.userID, name = stream.user.userName, stream = playStream
        )
        session?.apply {
            if (isVideoChat) {
                playStream.window = playStream.id?.let { VideoWindow(it, false) }
            }
        }

        // indexOf relies on ChatUser equality. A matching entry, for example one added earlier by
        // onRoomUserUpdate, is updated in place rather than added again.
        val index = members.indexOf(newUser)
        if (index < 0) {
            members.add(newUser)
        } else {
            members[index].update(newUser)
        }
        onRoomMembersChanged(members)
        playStream.start()
    }
    /**
     * Always reports the list. It also reports that all others have left when only the owner
     * remains: [owner] triggers both callbacks, while an empty list triggers only the first.
     */
    private fun onRoomMembersChanged(members: List<IChatUser>) {
        listener?.onRoomMemberChanged(members)
        if (members.size == 1 && members.first().uid == room?.owner?.uid) {
            listener?.onAllOtherRoomMemberLeft()
        }
    }

    /**
     * Detaches the video process, data record and event handlers, and resets the publish audio and
     * video mutes to false.
     */
    private fun release() {
        engine?.setCustomVideoProcessHandler(null)
        engine?.setDataRecordEventHandler(null)
        engine?.setEventHandler(null)
        mutePublishStreamAudio(false)
        mutePublishStreamVideo(false)
    }

    override fun createLocalPreviewWindow(): VideoWindow {
        return VideoWindow("LocalPreview", true)
    }

    override fun destroyEngine() {
        ZegoExpressEngine.destroyEngine {
            DCLog.i(TAG, "Destroy zego")
        }
    }

    /**
     * These toggles skip the engine call when the requested value already equals the view model
     * value.
     */
    override fun enableCamera(value: Boolean) {
        if (value == isCameraEnabled) {
            return
        }
        engine?.enableCamera(value)
    }

    override fun muteMicrophone(value: Boolean) {
        if (value == isMuteMicrophone) {
            return
        }

        engine?.muteMicrophone(value)
    }

    override fun muteSpeaker(value: Boolean) {
        if (value == isMuteSpeaker) {
            return
        }

        engine?.muteSpeaker(value)
    }

    /**
     * When the app returns to the foreground during an active video chat with the camera enabled,
     * the engine camera is switched on again after a 500 ms delay.
     */
    override fun onApplicationStateUpdated(isInForeground: Boolean) {
        this.isInForeground = isInForeground
        if (isInForeground && isCameraEnabled && session?.isChatting == true && session?.isVideoChat == true) {
            // Turn the camera back on shortly after returning to the foreground.
            HandlerUtil.post(500) { engine?.enableCamera(true) }
        }
    }

    /**
     * Init blocks and property initializers run in source order, so this block runs before
     * session, monitor and the other properties declared lower down are initialized.
     */
    init {
        ApplicationLifecycle.instance.addObserver(this)
    }

    override fun onDebugError(errorCode: Int, funcName: String?, info: String?) {
        DCLog.e(TAG, "Debug error, funcName: $funcName, info: $info")
        listener?.onDeviceError(ZegoError(errorCode, info, funcName))
    }

    override fun onDestroy() {
        ApplicationLifecycle.instance.removeObserver(this)
    }

    /**
     * Commands are dropped when any argument is null or when the JSON does not parse. Functional
     * commands are consumed before the self-sender check, so only ordinary commands sent by this
     * account are skipped.
     */
    override fun onIMRecvCustomCommand(roomID: String?, fromUser: ZegoUser?, command: String?) {
        super.onIMRecvCustomCommand(roomID, fromUser, command)
        fromUser ?: return
        roomID ?: return
        command ?: return
        val customCommand = DCJsonParser.parseJsonObject(command, CustomCommand::class.java) ?: return
        DCLog.i(TAG, "onIMRecvCustomCommand  customCommand:$customCommand")
        val initiator = ChatUser.fromZego(fromUser)
        // 过滤特殊指令
        if (filterFunctionalMessage(customCommand)) {
            return
        }
        //由于从zego过来的消息可能是自己发送的，自己发送的消息不再处理
        if (initiator.uid == Services.account.uid.toString()) {
            return
        }
        handleIMRecvCustomCommand(customCommand, initiator, roomID)
    }

    /**
     * Only logs. A missing type is logged as 0 and a missing device ID as an empty string.
     */
    override fun onLocalDeviceExceptionOccurred(
        exceptionType: ZegoDeviceExceptionType?, deviceType: ZegoDeviceType?, deviceID: String?
    ) {
        DCLog.e(
            TAG, "Device error, type: ${exceptionType?.value() ?: 0} device type: " + "${deviceType?.value() ?: 0} device ID: ${deviceID ?: ""}"
        )
    }

    /**
     * Asks the server how many users are in the current chat session's room. Two or more cancels
     * the monitor's member-join timer, fewer reports that all others have left, and a response
     * without data does nothing.
     */
    override fun onMemberJoinTimeout() {
        DCLog.e(TAG, "onMemberJoinTimeout 对方已离开")
        val request = PbBiznotice.PbZegoRoomUserNumReq.newBuilder().setRoomId(Services.chat.currentChatSessionId).build()
        Services.http.sendRequest(
            Request.proto(
                "/funchat-biz-notice/zego/protocolbuf/auth/queryRoomUserNum",
                request,
                dataBuilder = { PbBiznotice.PbZegoRoomUserNumResp.parseFrom(it) })
        ) { result: IResponse<PbBiznotice.PbZegoRoomUserNumResp?> ->
            result.data?.let { data ->
                if (data.userNum >= 2) {
                    monitor.cancelMemberJoinCheckTimer()
                } else {
                    listener?.onAllOtherRoomMemberLeft()
                }
            }
        }
    }

    override fun onPlayerRecvVideoFirstFrame(streamID: String?) {
        super.onPlayerRecvVideoFirstFrame(streamID)
        DCLog.i(TAG, "onPlayerRecvVideoFirstFrame: ")
    }

    /**
     * Play start is reported on the first rendered frame, not the first received frame. Streams
     * that no member holds are ignored.
     */
    override fun onPlayerRenderVideoFirstFrame(streamID: String?) {
        // The first frame is rendered, trigger the play stream started
        // event.
        val chatUser = memberWithStreamID(streamID) ?: return
        val stream = chatUser.stream ?: return
        DCLog.i(TAG, "onPlayerRenderCameraVideoFirstFrame: ")
        listener?.onPlayStreamStarted(stream)
    }

    override fun onPublisherStreamEvent(eventID: ZegoStreamEvent?, streamID: String?, extraInfo: String?) {
        DCLog.i(TAG, "onPublisherStreamEvent:eventID:$eventID ,streamID:$streamID , extraInfo:$extraInfo")
    }

    /**
     * The work is posted through HandlerUtil. The room is marked DISCONNECT and reported only when
     * a listener is set, but it is not cleared here.
     */
    override fun onReconnectFailed() {
        DCLog.e("ChatZegoModule", "onReconnectFailed 房间已经断开")
        HandlerUtil.post {
            DCToast.show(AppResHelper.getStr(R.string.the_room_has_been_disconnected))
            listener?.apply {
                room?.apply {
                    state = ChatRoomState.DISCONNECT
                }
                listener?.onRoomStateUpdate(room)
            }
            listener?.onRoomDisconnect()
        }
    }

    override fun onRemoteCameraStateUpdate(streamID: String?, state: ZegoRemoteDeviceState?) {
        DCLog.i(TAG, "Remote camera state update $streamID: $state")
        streamID ?: return
        state ?: return
        val user = memberWithStreamID(streamID) ?: return
        // A camera state of OPEN maps to true, and any other state maps to false.
        listener?.onRemoteCameraStateUpdate(user, state == ZegoRemoteDeviceState.OPEN)
    }

    override fun onRemoteMicStateUpdate(streamID: String?, state: ZegoRemoteDeviceState?) {
        DCLog.i(TAG, "Remote mic state update $streamID: $state")
        streamID ?: return
        state ?: return
        val user = memberWithStreamID(streamID) ?: return
        // Here true means muted: only the MUTE state maps to true.
        listener?.onRemoteMicrophoneMuteStateUpdate(user, state == ZegoRemoteDeviceState.MUTE)
    }

    override fun onRoomStateChanged(
        roomID: String?, reason: ZegoRoomStateChangedReason?, errorCode: Int, extendedData: JSONObject?
    ) {
        DCLog.i(
            TAG,
            "onRoomStateChanged roomID: $roomID, reason: $reason, errorCode: $errorCode" + ", extendedData: $extendedData"
        )
        DCLog.i(
            "ChatZegoModule",
            "onRoomStateChanged zego config  appID:${logConfig?.appID}"
        )
        // Room state changes go only to the monitor. The room model itself is updated in
        // onRoomStateUpdate.
        monitor.onRoomStateChange(roomID, reason)
    }

    override fun onRoomStateUpdate(
        roomID: String?, state: ZegoRoomState?, errorCode: Int, extendedData: JSONObject?
    ) {
        // Updates arriving without a session, for example before startChat, are ignored entirely,
        // including by the monitor.
        session ?: return
        roomID ?: return
        DCLog.i(
            TAG,
            "onRoomStateUpdate roomID: $roomID, state: $state, errorCode: $errorCode" + ", extendedData: $extendedData"
        )
        monitor.onRoomStateUpdate(state)
        // Builds the room lazily in CONNECTING state, with the session user as owner.
        if (room == null) {
            session?.let {
                room = ChatRoom(it.roomID, ChatRoomState.CONNECTING, ChatUser(it.uid.toString(), it.nickName))
            }
        }
        state?.let { room?.state = fromZegoState(it) }
        // Once CONNECTED, starts publishing unless a stream already exists. The listener gets the
        // room after every update, even when it stays null.
        if (state == ZegoRoomState.CONNECTED && publishingStream == null) {
            Log.i(TAG, "登录房间成功:state == ZegoRoomState.CONNECTED && publishingStream == null")
            onConnectedToRoom()

        }
        listener?.onRoomStateUpdate(room)
    }

    override fun onRoomStreamUpdate(
        roomID: String?, updateType: ZegoUpdateType?, streamList: ArrayList<ZegoStream>?, extendedData: JSONObject?
    ) {
        streamList?.forEach { stream ->
            when (updateType) {
                ZegoUpdateType.DELETE -> onPlayStreamAborted(stream)
                // Adds a stream only when no member already holds its id. With members holding "a"
                // and an update adding "a" and "b", only "b" is started.
                ZegoUpdateType.ADD -> members.mapNotNull { it.stream?.id }.takeIf { !it.contains(stream.streamID) }?.apply {
                    onPlayStreamComingIn(stream)
                }

                else -> {}
            }
        }
    }

    /**
     * The monitor sees each raw update before the members change. Users added here have no stream
     * until onRoomStreamUpdate brings one.
     */
    override fun onRoomUserUpdate(roomID: String?, updateType: ZegoUpdateType?, userList: ArrayList<ZegoUser>?) {
        DCLog.i(TAG, "onRoomUserUpdate  房间用户更新回调：roomID: $roomID updateType: $updateType  userList: $userList")
        updateType ?: return
        userList ?: return

        monitor.onRoomMemberUpdate(updateType, userList)
        when (updateType) {
            ZegoUpdateType.DELETE -> {
                val uidList = userList.map { it.userID }
                members.removeAll { uidList.contains(it.uid) }
                onRoomMembersChanged(members)
            }

            ZegoUpdateType.ADD -> {
                // Skips users whose uid is already in members, so repeated ADD updates do not
                // duplicate them.
                val newMembers = userList.filterNot { user -> members.any { member -> member.uid == user.userID } }
                members.addAll(newMembers.map { ChatUser.fromZego(it) })
                onRoomMembersChanged(members)
            }

            else -> {}
        }
    }

    /**
     * Every record type gets the same text. The msgId is the current time in milliseconds followed
     * by a fixed suffix. The command goes to the room as JSON, and the receiving side consumes it
     * in filterFunctionalMessage.
     */
    override fun onScreenRecordDetected(type: ScreenRecordType) {
        val msg = run {
            when (type) {
                else -> AppResHelper.getStr(R.string.the_other_party_is_taking_screenshots)
            }
        }
        val command = CustomCommand(
            type = ChatMessageType.SCREEN_RECORD.value,
            message = msg,
            msgId =System.currentTimeMillis().toString()+"ScreenRecordDetected"
        )
        sendCustomCommandMessage(DCJsonParser.toJson(command))
    }

    /**
     * Needs a positive app ID and a non-empty sign. Otherwise it returns false without creating an
     * engine. The sign is masked in the log.
     */
    override fun setup(): Boolean {
        val appID = Services.chat.getZegoAppId()
        val appSign = Services.chat.getZegoAppSign()
        DCLog.i(
            TAG,
            "通话引擎创建 setup zegoAppId: $appID" + " zegoAppSign: ***"
        )
        if (appID > 0 && appSign.isNotEmpty()) {
            setup(ZegoConfig.defaultConfig(appID, appSign))
            return true
        }
        return false
    }

    override fun startChat(session: ChatSession) {
        if (room != null) {
            return
        }
        // An empty nickname falls back to "user_" plus the uid, so uid 42 becomes "user_42".
        val nick = session.nickName.takeIf { it.isNotEmpty() } ?: "user_${session.uid}"
        screenshotDetector.registerContentObservers()
        DCLog.i(TAG, "session赋值:ChatZegoModule startChat:$session ")
        // Must be set before loginRoom, because the room state callbacks return early while
        // session is null.
        this.session = session
        loginRoom(session.roomID, ChatUser(session.uid.toString(), nick))
    }

    override fun startLocalPreview(window: VideoWindow) {
        // ASPECT_FILL fills the view and keeps the aspect ratio, cropping whatever does not fit.
        engine?.startPreview(ZegoCanvas(window.view).apply {
            viewMode = ZegoViewMode.ASPECT_FILL
        })
    }

    override fun startLocalPreview(): VideoWindow {
        val localPreviewWindow = createLocalPreviewWindow()
        engine?.startPreview(ZegoCanvas(localPreviewWindow.view).apply {
            viewMode = ZegoViewMode.ASPECT_FILL
        })
        return localPreviewWindow
    }

    /**
     * Installs the record handler before starting, so the first state update is not lost. Progress
     * and state go to the weakly held recordListener, and release later detaches the handler.
     */
    override fun startRecordWith(outputPath: String) {
        engine?.setDataRecordEventHandler(object : IZegoDataRecordEventHandler() {
            override fun onCapturedDataRecordProgressUpdate(
                progress: ZegoDataRecordProgress?, config: ZegoDataRecordConfig?, channel: ZegoPublishChannel?
            ) {
                super.onCapturedDataRecordProgressUpdate(progress, config, channel)
                progress ?: return
                recordListener?.onRecordProgressUpdate(progress.duration, progress.currentFileSize)
            }

            override fun onCapturedDataRecordStateUpdate(
                state: ZegoDataRecordState?, errorCode: Int, config: ZegoDataRecordConfig?, channel: ZegoPublishChannel?
            ) {
                super.onCapturedDataRecordStateUpdate(state, errorCode, config, channel)
                state ?: return
                recordListener?.onRecordStateUpdate(RecordState.fromZegoState(state), errorCode)
            }
        })

        engine?.apply {
            // Records both audio and video captured on the main channel to outputPath.
            startRecordingCapturedData(ZegoDataRecordConfig().apply {
                filePath = outputPath
                recordType = ZegoDataRecordType.AUDIO_AND_VIDEO
            }, ZegoPublishChannel.MAIN)
        }
    }

    /**
     * Safe to call when not in a room: the logout steps are skipped, but the handlers, members,
     * detector and preview are still cleaned up.
     */
    override fun stopChat() {
        // if room is null, means room is already logout
        room?.apply {
            // apply keeps a local reference, so the room is still marked DISCONNECT and reported
            // after logoutRoom has cleared the field.
            logoutRoom(this)
            monitor.onRoomStateUpdate(ZegoRoomState.DISCONNECTED)
            state = ChatRoomState.DISCONNECT
            listener?.onRoomStateUpdate(this)
        }
        release()
        room = null
        members.clear()
        screenshotDetector.unregisterContentObservers()
        stopLocalPreview()
    }

    override fun stopLocalPreview() {
        engine?.stopPreview()
    }

    override fun stopRecord() {
        engine?.stopRecordingCapturedData(ZegoPublishChannel.MAIN)
    }

    override fun switchCameraFace(isUseFrontCamera: Boolean) {
        if (isUseFrontCamera == isUsingFrontCamera) {
            return
        }
        engine?.useFrontCamera(isUseFrontCamera)
    }

    override fun switchToSpeaker(isUseSpeaker: Boolean) {
        if (isUseSpeaker == isUsingSpeaker) {
            return
        }

        engine?.setAudioRouteToSpeaker(isUseSpeaker)
    }

    @Synchronized
    override fun setup(config: ZegoConfig) {
        logConfig = config
        DCLog.i(
            TAG,
            "Zego setup appID:${config.appID} appSign:***" +
                " engine: $engine Env.debugMode:false" + " isMainThread：${HandlerUtil.isMainThread()}"
        )
        if (engine == null) {
            DCLog.i("ChatZegoModule", "setup chatReconnectTime: 60 秒")
            // The engine config has to be set before createEngine. The two retry keys use the 60
            // seconds shown in the log line above.
            ZegoExpressEngine.setEngineConfig(ZegoEngineConfig().apply {
                advancedConfig = hashMapOf(
                    "init_domain_name" to "init.videocall.example",
                    "camera_detect_face" to "false",
                    "av_retry_time" to "60",
                    "room_retry_time" to "60"
                )
            })
            ZegoExpressEngine.createEngine(ZegoEngineProfile().apply {
                appID = config.appID
                appSign = config.appSign
                scenario = config.scenario
                application = BaseApplication.instance
            }, null)
        }
        initHardwareConfig(config)
        // Custom GL texture processing is enabled only if the processor passed to the constructor
        // has not been collected.
        videoProcessor.get()?.let {
            engine?.enableCustomVideoProcessing(
                true, ZegoCustomVideoProcessConfig().apply {
                    bufferType = ZegoVideoBufferType.GL_TEXTURE_2D
                }, ZegoPublishChannel.MAIN
            )
            engine?.setCustomVideoProcessHandler(it)
        }
    }

    /**
     * Backing storage for recordListener.
     */
    private var recordListenerLink: WeakReference<IChatZegoRecordListener>? = null

    /**
     * Set by startChat. The room callbacks stay inactive while it is null.
     */
    private var session: ChatSession? = null
    /**
     * Weak, so this module does not keep the processor alive.
     */
    private val videoProcessor: WeakReference<IZegoCustomVideoProcessHandler>
    /**
     * Gets this object as its delegate, and receives room state and member updates from the engine
     * callbacks.
     */
    private val monitor = ChatRoomStateMonitor(this)
    private val screenshotDetector = ScreenRecordDetector(this)
    /**
     * Resolved from the app-wide provider on first access, so the device getters share state with
     * anything else reading this view model.
     */
    private val chatServiceViewModel by lazy { ApplicationWrapper.getAppViewModelProvider()
            .get(ChatServiceViewModel::class.java) }

    /**
     * Runs after the initializers declared above it, so videoProcessor is assigned before any
     * method can use it.
     */
    init {
        videoProcessor = WeakReference(customVideoProcessor)
    }

    companion object {
        const val TAG = "ChatZegoModule"
    }
}
