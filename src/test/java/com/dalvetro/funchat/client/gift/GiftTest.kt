package com.dalvetro.funchat.client.gift

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalvetro.funchat.AppHarness
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.gift.activity.GiftAnimateActivity
import com.dalvetro.funchat.client.gift.activity.SendGiftActivity
import com.dalvetro.funchat.client.gift.fragment.GiftViewPageFragment
import com.dc.pb.proto.PbGift
import com.dc.pb.proto.PbNavigation
import com.dc.pb.proto.local.Channel.ChannelMethods
import com.dc.pb.proto.local.LocalGift
import com.dc.pb.proto.local.PbIm
import com.dc.pb.proto.local.PbNotify
import com.google.protobuf.MessageLite
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer

/** The gift panel and the sendGift channel pay from the backend wallet; a gift push plays its animation. */
@RunWith(RobolectricTestRunner::class)
class GiftTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = server.stop()

    private fun fromDart(method: ChannelMethods, message: MessageLite) = AppHarness.fromDart(method, message.toByteArray())

    @Test
    fun giftsSentFromThePanelAndTheChannelCostCoinsAndAGiftPushOpensTheAnimation() {
        server = AppHarness.startBackend()
        // The app opens on the Messages tab, the Flutter chat list the gift panel is opened from.
        server.setDefaultMenu(PbNavigation.PbMenuBarType.PbPbMenuBarType_private_chat)
        val main = AppHarness.openMain()
        val uid = Services.account.uid
        val anchor = 10001L

        fromDart(ChannelMethods.showGiftPanel, LocalGift.PbShowGiftPanelRequest.newBuilder()
            .setScene(LocalGift.PbGiftScene.im).addReceiverIdList(anchor).build())
        val panel = Robolectric.buildActivity(SendGiftActivity::class.java,
            AppHarness.nextStarted(main, "the gift panel")).setup().get()
        AppHarness.waitFor("the balance and the gifts, the first one chosen") {
            panel.findViewById<TextView>(R.id.tvRemainder).text.toString() == "100" &&
                panel.findViewById<TextView>(R.id.tvName)?.text?.toString() == "Rose"
        }
        // Each page selects its first gift when it loads; the Rose is picked once the bag page has loaded too.
        val (onSale, bag) = panel.supportFragmentManager.fragments.filterIsInstance<GiftViewPageFragment>().map { it.requireView() }
        // The custom amount's input hides the gifts; confirmed empty, it closes and they come back.
        AppHarness.tap(panel.findViewById(R.id.selectNumLl))
        val amounts = panel.findViewById<ViewGroup>(R.id.numSelectorView)
        AppHarness.tap(amounts.getChildAt(amounts.childCount - 1))
        assertEquals(View.GONE, panel.findViewById<View>(R.id.cl).visibility)
        AppHarness.tap(panel.findViewById(R.id.tvConfirm))
        assertEquals(View.GONE, panel.findViewById<View>(R.id.inputLayout).visibility)
        assertEquals(View.VISIBLE, panel.findViewById<View>(R.id.cl).visibility)
        AppHarness.waitFor("the bag") { bag.findViewById<TextView>(R.id.tvName)?.text?.toString() == "Heart" }
        // A bag tile tells how many the user holds: the two Hearts a new user is given; a gift on sale tells none.
        assertEquals("X2", bag.findViewById<TextView>(R.id.tvInventory).text.toString())
        assertEquals(View.VISIBLE, bag.findViewById<View>(R.id.tvInventory).visibility)
        assertTrue(onSale.findViewById<View>(R.id.tvInventory).visibility != View.VISIBLE)
        AppHarness.tap(onSale.findViewById(R.id.layout))
        panel.findViewById<View>(R.id.tvSendGift).performClick()
        AppHarness.waitFor("the first gift paid") { server.goldOf(uid) == 99L }
        val sent = server.last("/gift/protocolbuf/auth/sendGift")!!.body(PbGift.PbSendGiftReq.parser())
        assertEquals(listOf(anchor), sent.recvUidsList)
        assertEquals(PbGift.PbSendGiftScene.PbSendGiftScene_privatechat, sent.sendGiftScene)
        AppHarness.waitFor("the new balance on the panel") {
            panel.findViewById<TextView>(R.id.tvRemainder).text.toString() == "99"
        }

        // The bag tab: one of the two Hearts a new user is given goes out from the bag, at no coins.
        AppHarness.tap(panel.findViewById(R.id.llBag))
        AppHarness.tap(bag.findViewById(R.id.layout))
        AppHarness.tap(panel.findViewById(R.id.tvSendGift))
        AppHarness.waitFor("the bag gift sent") { server.inBag(uid, 2) == 1 }
        val fromBag = server.last("/gift/protocolbuf/auth/sendGift")!!.body(PbGift.PbSendGiftReq.parser())
        assertEquals(PbGift.PbGiftSource.PbGiftSource_none, fromBag.giftSource)
        assertEquals(99L, server.goldOf(uid))
        // Opened again, the panel's bag holds the one Heart left.
        fromDart(ChannelMethods.showGiftPanel, LocalGift.PbShowGiftPanelRequest.newBuilder()
            .setScene(LocalGift.PbGiftScene.im).addReceiverIdList(anchor).build())
        val again = Robolectric.buildActivity(SendGiftActivity::class.java,
            AppHarness.nextStarted(main, "the gift panel again")).setup().get()
        val bagAgain = again.supportFragmentManager.fragments.filterIsInstance<GiftViewPageFragment>()[1].requireView()
        AppHarness.waitFor("the bag with one Heart") { bagAgain.findViewById<TextView>(R.id.tvInventory)?.text?.toString() == "X1" }

        // The Flutter chat page sends three Hearts (10 coins each) through the channel.
        fromDart(ChannelMethods.sendGift, LocalGift.PbSendGiftInfo.newBuilder().setGiftId(2).setCount(3)
            .addReceiverIdList(anchor).setScene(LocalGift.PbGiftScene.im).build())
        AppHarness.waitFor("the channel gift paid") { server.goldOf(uid) == 69L }

        // The gift message reaches the Dart side, which asks for its animation.
        fromDart(ChannelMethods.notifyService, PbNotify.PbNotifyData.newBuilder()
            .setEvent(PbNotify.PbNotifyEvent.showGiftAnimation)
            .setData(PbIm.PBIMGift.newBuilder().setName("Heart").setNum(3).setSenderUid(uid)
                .setEffect("https://img.invalid/gift/2.pag").build().toByteString()).build())
        val toAnimation = AppHarness.nextStarted(main, "the gift animation")
        assertEquals(GiftAnimateActivity::class.java.name, toAnimation.component!!.className)
        // The PAG view shows the gift; once its file can't be fetched the page closes.
        val animation = Robolectric.buildActivity(GiftAnimateActivity::class.java, toAnimation).create()
        assertTrue(animation.get().findViewById<View>(R.id.pagView).visibility == View.VISIBLE && !animation.get().isFinishing)
        animation.start().postCreate(null).resume().visible()
        AppHarness.waitFor("the animation page closed") { animation.get().isFinishing }

        // With the server gone, both pages of a panel opened then show their empty view.
        server.stop()
        fromDart(ChannelMethods.showGiftPanel, LocalGift.PbShowGiftPanelRequest.newBuilder()
            .setScene(LocalGift.PbGiftScene.im).addReceiverIdList(anchor).build())
        val offline = Robolectric.buildActivity(SendGiftActivity::class.java,
            AppHarness.nextStarted(main, "the gift panel offline")).setup().get()
        val pages = offline.supportFragmentManager.fragments.filterIsInstance<GiftViewPageFragment>().map { it.requireView() }
        AppHarness.waitFor("both pages empty") { pages.all { it.findViewById<View>(R.id.tv_empty_tips) != null } }
    }
}
