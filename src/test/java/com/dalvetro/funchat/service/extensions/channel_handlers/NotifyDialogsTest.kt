package com.dalvetro.funchat.service.extensions.channel_handlers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dalvetro.funchat.AppHarness
import com.dalvetro.funchat.R
import com.dalvetro.funchat.client.main.woohu.WoohuMainActivity
import com.dalvetro.funchat.dialog.FreeChatTipsDialog
import com.dalvetro.funchat.service.biz_dialog.ui.dialog.IdealGirlDialog
import com.dalvetro.funchat.service.biz_dialog.ui.dialog.LevelUpDialog
import com.dc.pb.proto.PbAudit
import com.dc.pb.proto.PbPush
import com.dc.pb.proto.local.Channel.ChannelMethods
import com.dc.pb.proto.local.PbNotify
import com.google.protobuf.MessageLite
import com.opensource.svgaplayer.SVGADrawable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stub.backend.BackendServer

/** Notify pushes from Dart open the biz dialogs one at a time, the higher priority first. */
@RunWith(RobolectricTestRunner::class)
class NotifyDialogsTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = server.stop()

    private fun notify(event: PbNotify.PbNotifyEvent, data: MessageLite) {
        AppHarness.fromDart(ChannelMethods.notifyService,
            PbNotify.PbNotifyData.newBuilder().setEvent(event).setData(data.toByteString()).build().toByteArray())
    }

    private fun showing() = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /** A level-up push: the app refreshes the account and answers it by adding the dialog. */
    private fun levelUp(name: String) {
        val before = server.received().size
        notify(PbNotify.PbNotifyEvent.userLevelUp, PbPush.PbLevelUpgradeNotice.newBuilder().setLevelName(name).build())
        AppHarness.waitFor("the account refresh") { server.received().drop(before).any { it.path.endsWith("/getUserInfo") } }
        Thread.sleep(500)
        AppHarness.waitFor("the answer") { true }
    }

    @Test
    fun idealGirlShowsBeforeAQueuedLevelUp() {
        server = AppHarness.startBackend()
        val main = AppHarness.openMain()
        // A new user's free match brings up the free-chat tips with the backend's video.
        AppHarness.waitFor("the free-chat tips") { main.supportFragmentManager.fragments.any { it is FreeChatTipsDialog } }

        notify(PbNotify.PbNotifyEvent.idealGirlEvent, PbAudit.PbBeckonGirl.newBuilder().setUid(77).setNick("Amy").setAge(22).build())
        AppHarness.waitFor("the ideal girl dialog") { showing().any { it is IdealGirlDialog } }
        val girl = showing().single { it is IdealGirlDialog }
        assertEquals("Amy", girl.findViewById<TextView>(R.id.tv_nick).text.toString())

        // The level-up dialog (lower priority) waits for the ideal girl dialog to close.
        levelUp("Lv 2")
        assertFalse(showing().any { it is LevelUpDialog })
        girl.findViewById<View>(R.id.ivClose).performClick()
        AppHarness.waitFor("the level-up dialog") { showing().any { it is LevelUpDialog } }
        assertFalse(girl.isShowing)
        // The animation draws the new level's name over it.
        val svga = showing().single { it is LevelUpDialog }.findViewById<ImageView>(R.id.ivSvga)
        AppHarness.waitFor("the level-up animation") { svga.drawable is SVGADrawable }
        val drawn = mutableListOf<String>()
        svga.drawable.draw(object : Canvas(Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { drawn += text }
        })
        assertEquals(listOf("Lv 2"), drawn)

        // A level-up while no page is in front (the one in front has closed) shows nothing.
        Robolectric.buildActivity(WoohuMainActivity::class.java, AppHarness.intentToMain()).setup().pause().stop().destroy()
        levelUp("Lv 3")
        assertFalse(showing().any { it is LevelUpDialog })
    }
}
