package com.dalvetro.funchat.client.chat

import android.Manifest
import android.view.View
import android.widget.TextView
import com.dalvetro.funchat.AppHarness
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.chat.fragment.woohu.WoohuAudioChatFragment
import com.dalvetro.funchat.client.chat.fragment.woohu.WoohuCallingFragment
import com.dc.pb.proto.PbPrivatecall
import com.dc.pb.proto.local.PbChat
import com.dc.pb.proto.local.PbNotify
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.backend.BackendServer

/**
 * A video call from the Flutter profile page rings, is accepted, runs on the timer past the room check, is charged
 * each started minute, and is hung up; a voice call runs at its own price.
 */
@RunWith(RobolectricTestRunner::class)
class OutgoingCallTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = server.stop()

    @Test
    fun aCallRingsIsAcceptedAndBilledAndHangingUpStopsItOnTheServer() {
        server = AppHarness.startBackend()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val main = AppHarness.openMain()
        val uid = Services.account.uid
        val anchor = 10001L
        val coins = 200L
        server.setGold(uid, coins)

        val page = CallSteps.placeCall(main, anchor)
        val chat = page.get()
        val invite = server.last("/auth/sendInvite")!!.body(PbPrivatecall.PbSendInvitedReq.parser())
        assertEquals(anchor, invite.beInvitedUid)
        assertEquals(PbPrivatecall.PbPrivateCallType.PbPrivateCallType_video, invite.callType)
        assertTrue(chat.supportFragmentManager.fragments.single() is WoohuCallingFragment)
        val callNo = Services.chat.callID

        val video = CallSteps.anchorAccepts(server, chat)
        // The first minute is paid when the call is accepted; the page shows the price and counts the time.
        val left = coins - BackendServer.CALL_PRICE
        assertEquals(left, server.goldOf(uid))
        assertEquals("${BackendServer.CALL_PRICE}/min", video.findViewById<TextView>(R.id.priceTv).text.toString())
        val time = video.findViewById<TextView>(R.id.timeTv)
        // The timer shows the time since the accept; under load a tick may skip a second.
        AppHarness.waitFor("the call timer") { time.text.toString() >= "00:02" }
        AppHarness.waitFor("the wallet after the charge") { Services.wallet.getMyWallet().gold.toLong() == left }

        // No peer is seen joining the room, so after 30 s the app asks the server how many are in it: both, so the
        // call goes on; a minute later on the server's clock the second minute is charged.
        AppHarness.waitFor("the room check", 40_000) { server.last("/auth/queryRoomUserNum") != null }
        AppHarness.waitFor("the call past the room check") { time.text.toString() >= "00:33" }
        assertTrue(Services.chat.isChatting())
        assertEquals(emptyMap<Long, Any>(), server.passTime(BackendServer.MINUTE))
        assertEquals(left - BackendServer.CALL_PRICE, server.goldOf(uid))

        CallSteps.tap(video.findViewById(R.id.closeIv))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.rlOkCancelActive).performClick()
        AppHarness.waitFor("the stop request") { server.last("/auth/invitedOp") != null }
        val stop = server.last("/auth/invitedOp")!!.body(PbPrivatecall.PbInvitedOpReq.parser())
        assertEquals(callNo, stop.privateCallNo)
        assertEquals(PbPrivatecall.PbPrivateCallOpType.PbPrivateCallOpType_none, stop.opType)
        AppHarness.waitFor("the chat page to close") { chat.isFinishing }
        page.pause().stop().destroy()
        // The Flutter settle page follows, for this call.
        val settle = AppHarness.nextStarted(main, "the settle page")
        assertEquals("/user/settle", settle.getStringExtra("url"))
        assertEquals(callNo, (settle.getSerializableExtra("url_param") as Map<*, *>)["callNo"])

        // A voice call shows and charges the voice price.
        val voiceCall = CallSteps.placeCall(main, anchor, PbChat.PbChatType.audio).get()
        assertEquals(PbPrivatecall.PbPrivateCallType.PbPrivateCallType_voice,
            server.last("/auth/sendInvite")!!.body(PbPrivatecall.PbSendInvitedReq.parser()).callType)
        CallSteps.push(PbNotify.PbNotifyEvent.chatInviteReply,
            server.reply(Services.chat.callID, PbPrivatecall.PbPrivateCallOpType.PbPrivateCallOpType_accept))
        val voice = CallSteps.videoChat(voiceCall, WoohuAudioChatFragment::class.java)
        assertEquals("${BackendServer.VOICE_PRICE}/min", voice.findViewById<TextView>(R.id.priceTv).text.toString())
        assertEquals(left - BackendServer.CALL_PRICE - BackendServer.VOICE_PRICE, server.goldOf(uid))
    }
}
