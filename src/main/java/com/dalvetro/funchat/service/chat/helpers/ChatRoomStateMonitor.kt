/*
 * Watches room callbacks forwarded from the ZEGO SDK and turns two of them into delegate events.
 * Room-state reasons are only logged, except RECONNECT_FAILED, which is passed on as
 * onReconnectFailed. A CONNECTED state arms one 30-second one-shot timer. That timer is cancelled
 * by a non-empty ADD member update, a DISCONNECTED state or an outside call to
 * cancelMemberJoinCheckTimer; if it fires first, the delegate gets onMemberJoinTimeout.
 * memberJoinCheckActive is set when the timer is armed and cleared only on DISCONNECTED, so a
 * later CONNECTED arms no new check until a disconnect has happened.
 */
package com.dalvetro.funchat.service.chat.helpers

import com.dalvetro.funchat.logger.log.DCLog

import im.zego.zegoexpress.constants.ZegoRoomState
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoUser

import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

/**
 * Monitors ZEGO SDK room-related state callbacks and exposes them to
 * the call session through a [Delegate] interface.
 *
 * Responsibilities:
 * - Room state changes (reconnecting, login success/failure, etc.)
 * - Member-join tracking (cancel join-timeout when peer joins)
 * - Connection-state changes (connected / connecting / disconnected)
 */
class ChatRoomStateMonitor(delegate: Delegate) {

    /**
     * Both methods have empty default bodies, so an implementer overrides only the events it
     * handles.
     */
    interface Delegate {
        /** The Zego SDK exhausted its reconnect retries. */
        fun onReconnectFailed() {}
        /** No member joined the room within the timeout window. */
        fun onMemberJoinTimeout() {}
    }

    /**
     * Held weakly, so once the delegate is collected, get() returns null and the events are
     * silently dropped.
     */
    private val delegateRef = WeakReference(delegate)

    private var joinCheckTimer: Timer? = null
    private var joinCheckTask: TimerTask? = null
    private var memberJoinCheckActive = false

    // ── Member join check ────────────────────────────────────────────

    @Synchronized
    private fun startMemberJoinCheckTimer() {
        // Keeps a repeated CONNECTED from arming a second timer, including after this one has
        // fired or been cancelled.
        if (memberJoinCheckActive || joinCheckTimer != null) return
        memberJoinCheckActive = true
        joinCheckTask = object : TimerTask() {
            override fun run() {
                synchronized(this@ChatRoomStateMonitor) {
                    // TimerTask.cancel does not stop a run already in progress, so a task that was
                    // cancelled or replaced meanwhile exits here without notifying.
                    if (joinCheckTask !== this) return
                    // State is cleared under the lock before the callback, so the delegate sees
                    // the timer as already gone.
                    cancelMemberJoinCheckTimer()
                }
                // Called outside the synchronized block, so delegate code never runs while holding
                // this monitor's lock.
                delegateRef.get()?.onMemberJoinTimeout()
            }
        }
        joinCheckTimer = Timer().apply {
            // Fires once, after 30,000 ms, on the Timer's own background thread.
            schedule(joinCheckTask, 30 * 1000L)
        }
    }

    @Synchronized
    fun cancelMemberJoinCheckTimer() {
        // Null-safe, so a call when nothing is armed does nothing; it leaves memberJoinCheckActive
        // untouched.
        joinCheckTimer?.cancel()
        joinCheckTask?.cancel()
        joinCheckTimer = null
        joinCheckTask = null
    }

    // ── ZegoSDK callback forwarders ──────────────────────────────────

    fun onRoomMemberUpdate(type: ZegoUpdateType, userList: ArrayList<ZegoUser>) {
        // Any added user counts; the list is not checked for a particular peer.
        if (type == ZegoUpdateType.ADD && userList.isNotEmpty()) {
            cancelMemberJoinCheckTimer()
        }
    }

    fun onRoomStateChange(roomID: String?, reason: ZegoRoomStateChangedReason?) {
        // A null roomID drops the event entirely, including RECONNECT_FAILED.
        if (roomID == null) return
        when (reason) {
            ZegoRoomStateChangedReason.LOGINING ->
                DCLog.i("ChatZegoModule", "onRoomStateChange zego sdk 登陆房间中")
            ZegoRoomStateChangedReason.LOGINED ->
                DCLog.i("ChatZegoModule", "onRoomStateChange zego sdk 登陆房间成功")
            ZegoRoomStateChangedReason.LOGIN_FAILED ->
                DCLog.e("ChatZegoModule", "onRoomStateChange zego sdk 登陆房间失败")
            ZegoRoomStateChangedReason.KICK_OUT ->
                DCLog.w("ChatZegoModule", "onRoomStateChange zego sdk 踢出房间")
            ZegoRoomStateChangedReason.RECONNECTING ->
                DCLog.i("ChatZegoModule", "onRoomStateChange zego sdk 连接重试中")
            ZegoRoomStateChangedReason.RECONNECTED ->
                DCLog.i("ChatZegoModule", "onRoomStateChange zego sdk 重连成功")
            ZegoRoomStateChangedReason.RECONNECT_FAILED -> {
                DCLog.e("ChatZegoModule", "onRoomStateChange zego sdk 重试失败，连接断开 直接挂断通话")
                // The only room-state reason that reaches the delegate.
                delegateRef.get()?.onReconnectFailed()
            }
            ZegoRoomStateChangedReason.LOGOUT ->
                DCLog.i("ChatZegoModule", "onRoomStateChange zego sdk 登出房间成功")
            ZegoRoomStateChangedReason.LOGOUT_FAILED ->
                DCLog.e("ChatZegoModule", "onRoomStateChange zego sdk 登出房间失败")
            else -> {}
        }
    }

    fun onRoomStateUpdate(state: ZegoRoomState?) {
        DCLog.i("ChatZegoModule", "onRoomStateUpdate state: $state")
        when (state) {
            ZegoRoomState.CONNECTING -> {
                // Connection in progress; no action yet
            }
            ZegoRoomState.CONNECTED -> {
                // Has no effect while memberJoinCheckActive is still true from an earlier
                // connection.
                startMemberJoinCheckTimer()
            }
            ZegoRoomState.DISCONNECTED -> {
                // Clearing the flag is what allows the next CONNECTED to start a fresh join check.
                memberJoinCheckActive = false
                cancelMemberJoinCheckTimer()
            }
            else -> {}
        }
    }
}
