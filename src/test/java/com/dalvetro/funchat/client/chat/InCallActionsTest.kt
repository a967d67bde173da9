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
import com.dalvetro.funchat.dialog.VideoActionDialog
import com.dalvetro.funchat.service.chat.models.ChatMessage
import com.dc.pb.proto.PbAttention
import com.dc.pb.proto.PbPrivatecall
import com.dc.pb.proto.local.PbNotify
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.entity.ZegoUser
import java.io.File
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.libpag.PAGImageView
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
 * In a video call the mic and camera buttons switch the engine, a text goes out, the other side's text shows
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
        val chat = CallSteps.placeCall(main, anchor).get()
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

        // The video actions entrance (an app setting) shows with its guide; a tapped action goes out for the anchor.
        assertEquals(View.VISIBLE, video.findViewById<View>(R.id.iv_show_guide).visibility)
        // The entrance shows the backend's picture, which the PAG player decodes.
        val entrance = video.findViewById<PAGImageView>(R.id.iv_show_entrance)
        AppHarness.waitFor("the actions entrance") { entrance.path != null }
        assertNotNull(ImageIO.read(File(entrance.path)))
        CallSteps.tap(video.findViewById(R.id.iv_show_entrance))
        AppHarness.waitFor("the actions dialog") { ShadowDialog.getLatestDialog().let { it is VideoActionDialog && it.isShowing } }
        val actions = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rcvAction)
        AppHarness.waitFor("the actions") { actions.childCount == 3 }
        CallSteps.tap(actions.getChildAt(1))
        AppHarness.waitFor("the action sent") { server.last("/auth/bodyShow") != null }
        val action = server.last("/auth/bodyShow")!!.body(PbPrivatecall.PbBodyShowReq.parser())
        assertEquals(anchor, action.relationUid)
        assertEquals("dances for you", action.showMsg)

        // The balance left after the first minute (40) is short of the next one: 20 s on, the server's countdown
        // push tells the seconds left, and a prompt's OK opens the recharge dialog.
        val countdown = server.passTime(20_000)[Services.chat.callID]!!
        assertTrue(countdown.lessSecond in 1..40)
        CallSteps.push(PbNotify.PbNotifyEvent.chatDisconnectCountdown, countdown)
        AppHarness.waitFor("the low-balance countdown") { video.findViewById<View>(R.id.countDownLayout).visibility == View.VISIBLE }
        assertTrue(video.findViewById<TextView>(R.id.progressTv).text.toString().toInt() in countdown.lessSecond - 2..countdown.lessSecond)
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
