package com.dalvetro.funchat.client.chat

import android.Manifest
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvetro.foundation.dialog.recharge.RechargeGoldDialog
import com.dalvetro.funchat.AppHarness
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.chat.adapter.VideoTxtListAdapter
import com.dalvetro.funchat.client.chat.service.ChatFloatingWindowService
import com.dalvetro.funchat.client.gift.activity.SendGiftActivity
import com.dalvetro.funchat.service.chat.models.ChatMessage
import com.dc.pb.proto.PbAttention
import com.dc.pb.proto.PbPush
import com.dc.pb.proto.local.PbNotify
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.entity.ZegoUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.util.ReflectionHelpers
import stub.backend.BackendServer

/**
 * J14: in a video call the mic and camera buttons switch the engine, a text goes out, the other side's text shows
 * with its translation (the web translator's replacement, after which the backend still answers), follow reaches the server,
 * report and gift open their pages, a low-balance push asks to recharge, and zooming out leaves a floating window.
 */
@RunWith(RobolectricTestRunner::class)
class InCallActionsTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = server.stop()

    @Test
    fun theInCallButtonsTheLowBalancePromptAndTheFloatingWindow() {
        server = AppHarness.startBackend()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        ShadowSettings.setCanDrawOverlays(true)
        val main = AppHarness.openMain()
        val anchor = 10001L
        val chat = CallSteps.placeCall(main, anchor)
        val video = CallSteps.anchorAccepts(server, chat)

        CallSteps.tap(video.findViewById(R.id.muteImg))
        assertTrue(ZegoExpressEngine.getEngine().isMicrophoneMuted)
        CallSteps.tap(video.findViewById(R.id.cameraSwitchImg))
        assertFalse(Services.chat.isCameraAccessible())

        CallSteps.tap(video.findViewById(R.id.textLayout))
        video.findViewById<EditText>(R.id.inputEt).setText("hello")
        CallSteps.tap(video.findViewById(R.id.sendTv))
        val messages = video.findViewById<RecyclerView>(R.id.listView).adapter as VideoTxtListAdapter
        assertEquals(listOf("hello"), messages.data.map { it.message })

        // The other side writes in Spanish: the text shows, then again with the translation into the user's language.
        val engine = ZegoExpressEngine.getEngine()
        ReflectionHelpers.getField<IZegoEventHandler>(engine, "eventHandler").onIMRecvCustomCommand(
            ReflectionHelpers.getField(engine, "roomID"), ZegoUser(anchor.toString(), "anchor"),
            """{"type":0,"message":"hola","msgId":"m1","language":"es"}""")
        AppHarness.waitFor("the translated text") { messages.data.size == 2 && messages.data[1].message != "hola" }
        assertEquals("hola" + ChatMessage.translationSeparator + "hola", messages.data[1].message)

        CallSteps.tap(video.findViewById(R.id.hasFollowImg))
        AppHarness.waitFor("the follow request") { server.last("/auth/attention") != null }
        assertEquals(anchor, server.last("/auth/attention")!!.body(PbAttention.PbAttentionReq.parser()).attentionUid)

        CallSteps.tap(video.findViewById(R.id.reportIv))
        val report = shadowOf(chat).nextStartedActivity
        assertEquals("/report", report.getStringExtra("url"))
        assertEquals(anchor, (report.getSerializableExtra("url_param") as Map<*, *>)["uid"])
        CallSteps.tap(video.findViewById(R.id.giftImg))
        assertEquals(SendGiftActivity::class.java.name, shadowOf(chat).nextStartedActivity.component!!.className)

        // The server finds the balance short of the next minute: a countdown and a prompt whose OK opens the recharge dialog.
        CallSteps.push(PbNotify.PbNotifyEvent.chatDisconnectCountdown,
            PbPush.PbCurrencyNotEnoughNotice.newBuilder().setLessSecond(30).build())
        AppHarness.waitFor("the low-balance countdown") { video.findViewById<View>(R.id.countDownLayout).visibility == View.VISIBLE }
        assertEquals("30", video.findViewById<TextView>(R.id.progressTv).text.toString())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.rlOkCancelActive).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is RechargeGoldDialog)

        // Zoom out: the page closes and the floating window service shows the call, with the low-balance tip.
        shadowOf(app).clearStartedServices()
        CallSteps.tap(video.findViewById(R.id.zoomImg))
        assertTrue(chat.isFinishing)
        assertEquals(ChatFloatingWindowService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        Robolectric.buildService(ChatFloatingWindowService::class.java).create().startCommand(0, 1)
        val windows = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE)).views
        assertEquals(View.VISIBLE, windows.last().findViewById<View>(R.id.balanceNotEnoughTv).visibility)
        assertTrue(Services.chat.isChatting())
    }
}
