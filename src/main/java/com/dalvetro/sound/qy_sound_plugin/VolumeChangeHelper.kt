/*
 * Reports device volumes to Flutter. start registers a receiver for volume-change broadcasts and
 * sends a first snapshot, and every matching broadcast sends a fresh one. Each snapshot is a
 * PBVolumeUpdatePush wrapped in a PBChannelEvent named volumeChangeFeedback and delivered as bytes
 * through the event sink on the main thread. start must precede stop, which unregisters the
 * receiver and drops the AudioManager.
 */
package com.dalvetro.sound.qy_sound_plugin

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import com.dalvetro.sound.qy_sound_plugin.utils.toIntValue
import com.google.protobuf.ByteString
import com.dalvetro.sound.qy_sound_plugin.proto.AudioStreamProto.AudioStreamType
import com.dalvetro.sound.qy_sound_plugin.proto.ChannelEvent
import com.dalvetro.sound.qy_sound_plugin.proto.VolumeUpdate.PBVolumeInfo
import com.dalvetro.sound.qy_sound_plugin.proto.VolumeUpdate.PBVolumeUpdatePush
import io.flutter.plugin.common.EventChannel

class VolumeChangeHelper(
    private val context: Context,
    private val eventSink: EventChannel.EventSink?
) {
    private var audioManager: AudioManager? = null
    private var receiver: BroadcastReceiver? = null

    private fun createReceiver(): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == "android.media.VOLUME_CHANGED_ACTION") {
                    pushVolumes()
                }
            }
        }
    }


    private fun pushVolumes() {
        val pushDataBuilder = PBVolumeUpdatePush.newBuilder()
        AudioStreamType.entries.forEach {
            // UNRECOGNIZED is skipped, and with no AudioManager both values fall back to 0. A
            // stream at 7 of a maximum of 15 yields an entry with volume 7 and maxVolume 15.
            if (it != AudioStreamType.UNRECOGNIZED) {
                val nowVolume = audioManager?.getStreamVolume(it.toIntValue()) ?: 0
                val maxVolume = audioManager?.getStreamMaxVolume(it.toIntValue()) ?: 0
                pushDataBuilder.addVolumeInfoList(
                    PBVolumeInfo.newBuilder().setStreamType(it).setVolume(nowVolume)
                        .setMaxVolume(maxVolume).build()
                )
            }
        }
        val pushData = pushDataBuilder.build().toByteString()
        postOnMainThread(pushData)
    }

    private fun postOnMainThread(data: ByteString) {
        // Delivery is posted to the main looper, so the sink is called on the main thread even
        // when pushVolumes runs elsewhere.
        Handler(Looper.getMainLooper()).post {
            deliverEvent(data)
        }
    }

    private fun deliverEvent(data: ByteString) {
        val channelEvent =
            ChannelEvent.PBChannelEvent.newBuilder().setData(data).setEventMethod("volumeChangeFeedback")
                .build()
        // A null sink silently drops the event.
        eventSink?.success(channelEvent.toByteArray())
    }


    fun start() {
        this.audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        this.receiver = this.createReceiver()
        val filter = IntentFilter()
        filter.addAction("android.media.VOLUME_CHANGED_ACTION")
        context.registerReceiver(this.receiver, filter)
        // Sends the current volumes at once rather than waiting for the first change.
        pushVolumes()
    }

    fun stop() {
        context.unregisterReceiver(this.receiver)
        this.receiver = null
        this.audioManager = null
    }

    companion object
}
