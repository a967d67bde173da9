package com.dalvetro.funchat.extensions.foundation.http.interceptor

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvetro.foundation.dialog.BecomeVipDialog
import com.dalvetro.foundation.dialog.recharge.RechargeGoldDialog
import com.dalvetro.foundation.dialog.vip.SubscribeVIPDialog
import com.dalvetro.funchat.AppHarness
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.login.activity.RegisterInformationActivity
import com.dc.pb.proto.PbFinance
import com.dc.pb.proto.local.Channel.ChannelMethods
import com.dc.pb.proto.local.LocalGift
import com.dc.pb.proto.local.PbWallet
import com.google.protobuf.MessageLite
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.backend.BackendServer

/** The backend's needs-VIP and needs-coins answers open the VIP and recharge dialogs; Dart asks for the VIP prompt. */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = server.stop()

    private fun fromDart(method: ChannelMethods, message: MessageLite) = AppHarness.fromDart(method, message.toByteArray())

    private fun sendGift(giftId: Long) = fromDart(ChannelMethods.sendGift, LocalGift.PbSendGiftInfo.newBuilder()
        .setGiftId(giftId).setCount(1).addReceiverIdList(10001).setScene(LocalGift.PbGiftScene.im).build())

    /** Waits for a dialog of type [T], letting the clock run: the wallet service shows its dialogs 500 ms late. */
    private inline fun <reified T> shown(what: String): T {
        AppHarness.waitFor(what) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            ShadowDialog.getLatestDialog().let { it is T && it.isShowing }
        }
        return ShadowDialog.getLatestDialog() as T
    }

    private fun RecyclerView.filled(what: String) = AppHarness.waitFor(what) { adapter!!.itemCount > 0 && childCount > 0 }

    @Test
    fun needsVipAndNeedsCoinsAnswersOpenTheirDialogs() {
        server = AppHarness.startBackend()
        val login = AppHarness.openLogin()
        login.findViewById<View>(R.id.loginBtn).performClick()
        Robolectric.buildActivity(RegisterInformationActivity::class.java,
            AppHarness.nextStarted(login, "the edit-info page")).setup()
        val uid = Services.account.uid

        // The Crown is for VIPs only: the subscription dialog opens with the backend's VIP goods.
        sendGift(3)
        val vip = shown<SubscribeVIPDialog>("the VIP dialog")
        val goods = vip.findViewById<RecyclerView>(R.id.rvVip).apply { filled("the VIP goods") }
        assertEquals("VIP 1 month", goods.getChildAt(0).findViewById<TextView>(R.id.tvDuration).text.toString())
        // Subscribing orders the VIP goods' own charge product.
        AppHarness.tap(vip.findViewById(R.id.tvSubscribe))
        AppHarness.waitFor("the VIP order") { server.last("/paymentplatform/protocolbuf/auth/pay") != null }
        assertEquals("vip_1_month", server.last("/paymentplatform/protocolbuf/auth/pay")!!.body(PbFinance.PbPayReq.parser()).chargeProdId)
        vip.dismiss()

        // Too few coins for a Heart: the recharge dialog opens with the quick packs, and nothing is paid.
        server.setGold(uid, 5)
        sendGift(2)
        val recharge = shown<RechargeGoldDialog>("the recharge dialog")
        assertEquals("Insufficient balance", recharge.findViewById<TextView>(R.id.tvTitle).text.toString())
        recharge.findViewById<RecyclerView>(R.id.rvRecommendPrice).filled("the quick packs")
        assertEquals(5L, server.goldOf(uid))

        // The Flutter side asks for the VIP prompt itself.
        fromDart(ChannelMethods.wallet, PbWallet.PbWalletReq.newBuilder().setType(PbWallet.PbWalletType.showNeedVip).build())
        // Its Become VIP button opens the subscription dialog.
        AppHarness.tap(shown<BecomeVipDialog>("the become-VIP prompt").findViewById(R.id.becomeVipBtn))
        shown<SubscribeVIPDialog>("the VIP dialog from the prompt")
    }
}
