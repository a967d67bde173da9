package com.dalvetro.funchat.client.chat

import android.app.Activity
import android.os.Looper
import android.view.View
import com.dalvetro.funchat.AppHarness
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.chat.activity.ChatActivity
import com.dalvetro.funchat.client.chat.fragment.woohu.WoohuVideoChatFragment
import com.dc.pb.proto.PbPrivatecall
import com.dc.pb.proto.local.Channel.ChannelMethods
import com.dc.pb.proto.local.PbChat
import com.dc.pb.proto.local.PbNotify
import com.google.protobuf.MessageLite
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stub.backend.BackendServer

/** Steps the call tests share: the Dart side's channel calls and pushes, a call placed and answered. */
object CallSteps {
    fun fromDart(method: ChannelMethods, message: MessageLite) = AppHarness.fromDart(method, message.toByteArray())

    /** The server's push as the Dart side hands it on through `notifyService`. */
    fun push(event: PbNotify.PbNotifyEvent, data: MessageLite) = fromDart(ChannelMethods.notifyService,
        PbNotify.PbNotifyData.newBuilder().setEvent(event).setData(data.toByteString()).build())

    /** The Flutter profile page starts a video (or [type]) call to [anchor]: the chat page opens on its calling view. */
    fun placeCall(from: Activity, anchor: Long, type: PbChat.PbChatType = PbChat.PbChatType.video): ActivityController<ChatActivity> {
        fromDart(ChannelMethods.startChat, PbChat.PbStartChat.newBuilder().setOtherUID(anchor)
            .setType(type).build())
        return Robolectric.buildActivity(ChatActivity::class.java, AppHarness.nextStarted(from, "the chat page")).setup()
    }

    /** The anchor accepts the ringing call; returns the video chat view that replaces the calling one. */
    fun anchorAccepts(server: BackendServer, chat: ChatActivity): View {
        push(PbNotify.PbNotifyEvent.chatInviteReply,
            server.reply(Services.chat.callID, PbPrivatecall.PbPrivateCallOpType.PbPrivateCallOpType_accept))
        return videoChat(chat)
    }

    fun videoChat(chat: ChatActivity, page: Class<*> = WoohuVideoChatFragment::class.java): View {
        var view: View? = null
        AppHarness.waitFor("the ${page.simpleName} view") {
            view = chat.supportFragmentManager.fragments.firstOrNull { page.isInstance(it) }?.view
            view != null
        }
        return view!!
    }

    /** A tap on a view whose handler ignores taps within 500 ms of the wall clock (clickNoRepeat). */
    fun tap(view: View) {
        Thread.sleep(600)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
