/*
 * Drives two incoming calls through the stub backend. Each call is a chatInvite push, which opens
 * the calling page, and the test then checks the invitedOp request the page sends back. Hanging up
 * the first call sends a forbidden op for its call number and finishes the page. Accepting the
 * second sends an accept op, shows the video chat view and takes one call price from the user's
 * gold.
 */
package com.dalvetro.funchat.client.chat

import android.Manifest
import com.dalvetro.funchat.AppHarness
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.chat.activity.ChatActivity
import com.dc.pb.proto.PbPrivatecall
import com.dc.pb.proto.local.PbNotify
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer

/** An anchor's call pushed to the app opens the calling page; hang-up rejects it, accept starts the video chat. */
@RunWith(RobolectricTestRunner::class)
class IncomingCallTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = server.stop()

    /**
     * The latest invitedOp request parsed, or null before any is sent; each check reads whichever
     * op the last tap produced.
     */
    private fun lastOp() = server.last("/auth/invitedOp")?.body(PbPrivatecall.PbInvitedOpReq.parser())

    @Test
    fun anIncomingCallCanBeRejectedOrAccepted() {
        server = AppHarness.startBackend()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val main = AppHarness.openMain()
        val uid = Services.account.uid
        val video = PbPrivatecall.PbPrivateCallType.PbPrivateCallType_video

        val first = server.invite(10002, uid, video)
        CallSteps.push(PbNotify.PbNotifyEvent.chatInvite, first)
        // Robolectric does not launch started activities itself, so the calling page is built from
        // the intent main started.
        val ringing = Robolectric.buildActivity(ChatActivity::class.java, AppHarness.nextStarted(main, "the calling page")).setup()
        CallSteps.tap(ringing.get().findViewById(R.id.hungUpImg))
        AppHarness.waitFor("the reject request") { lastOp() != null }
        assertEquals(first.privateCall.privateCallNo, lastOp()!!.privateCallNo)
        assertEquals(PbPrivatecall.PbPrivateCallOpType.PbPrivateCallOpType_forbidden, lastOp()!!.opType)
        assertTrue(ringing.get().isFinishing)
        ringing.pause().stop().destroy()

        val second = server.invite(10001, uid, video)
        CallSteps.push(PbNotify.PbNotifyEvent.chatInvite, second)
        val chat = Robolectric.buildActivity(ChatActivity::class.java, AppHarness.nextStarted(main, "the second calling page")).setup().get()
        CallSteps.tap(chat.findViewById(R.id.acceptPhoneImg))
        // Waits for the video chat view; only after it appears are the accept op and the charge
        // checked.
        CallSteps.videoChat(chat)
        assertEquals(second.privateCall.privateCallNo, lastOp()!!.privateCallNo)
        assertEquals(PbPrivatecall.PbPrivateCallOpType.PbPrivateCallOpType_accept, lastOp()!!.opType)
        assertEquals(BackendServer.NEW_USER_GOLD - BackendServer.CALL_PRICE, server.goldOf(uid))
        assertTrue(Services.chat.isChatting())
    }
}
