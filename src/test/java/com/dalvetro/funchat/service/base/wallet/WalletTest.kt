package com.dalvetro.funchat.service.base.wallet

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvetro.funchat.AppHarness
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.login.activity.RegisterInformationActivity
import com.dalvetro.funchat.client.recharge.RechargeActivity
import com.dc.pb.proto.PbFinance
import com.dc.pb.proto.local.Channel.ChannelMethods
import com.dc.pb.proto.local.PbWallet
import com.idlefish.flutterboost.FlutterBoost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stub.backend.BackendServer

/** The wallet channel, the recharge page's prices, an unpaid Google purchase and a third-party pay page. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = server.stop()

    private fun wallet(type: PbWallet.PbWalletType): Any? =
        AppHarness.fromDart(ChannelMethods.wallet, PbWallet.PbWalletReq.newBuilder().setType(type).build().toByteArray())

    /** Taps the recharge button, picks the pay type in [row] of the pay-type sheet and returns the loading dialog. */
    private fun payWith(recharge: RechargeActivity, row: Int): Dialog {
        recharge.findViewById<View>(R.id.rechargeTv).performClick()
        AppHarness.waitFor("the pay-type sheet") {
            ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.rvRecommendPayType)?.childCount == 2
        }
        val types = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvRecommendPayType)
        // Each pay type shows the backend's logo in place of the default.
        AppHarness.waitFor("the pay-type logos") { (0 until types.childCount).all { types.getChildAt(it)
            .findViewById<ImageView>(R.id.ivRechargePayTypeLogo).drawable.let { d -> d != null
                && d.constantState != recharge.getDrawable(R.drawable.ic_launcher)!!.constantState } } }
        types.getChildAt(row).performClick()
        return ShadowDialog.getLatestDialog()
    }

    private fun walletUpdates() = AppHarness.sentToDart(ChannelMethods.walletUpdate).map { PbFinance.PbMyWalletResp.parseFrom(it.arguments as ByteArray).gold }

    @Test
    fun walletChannelRechargePricesAndPaymentsThatCreditNothingHere() {
        server = AppHarness.startBackend()
        val login = AppHarness.openLogin()
        login.findViewById<View>(R.id.loginBtn).performClick()
        val page = Robolectric.buildActivity(RegisterInformationActivity::class.java,
            AppHarness.nextStarted(login, "the edit-info page")).setup().get()
        val uid = Services.account.uid

        // The Flutter wallet page asks for a refresh: the backend balance reaches Dart, and getWallet answers it.
        server.setGold(uid, 250)
        wallet(PbWallet.PbWalletType.refreshWallet)
        AppHarness.waitFor("the wallet update sent to Dart") { walletUpdates().lastOrNull() == 250L }
        assertEquals(250L, PbFinance.PbMyWalletResp.parseFrom(wallet(PbWallet.PbWalletType.getWallet) as ByteArray).gold)

        // Flutter opens the recharge route: balance and the backend's price list, headed by the first-recharge offer.
        AppHarness.fromDart("pushNativeRoute", mapOf("pageName" to "/recharge"), FlutterBoost.NATIVE_CHANNEL)
        val recharge = Robolectric.buildActivity(RechargeActivity::class.java,
            AppHarness.nextStarted(page, "the recharge page")).setup().get()
        val prices = recharge.findViewById<RecyclerView>(R.id.rvRecommendPrice)
        AppHarness.waitFor("the price list") { prices.adapter!!.itemCount == 5 && prices.childCount > 0 }
        val offer = prices.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("300", offer.findViewById<TextView>(R.id.tv_gold).text.toString())
        assertTrue(offer.findViewById<TextView>(R.id.tv_time).text.isNotEmpty())
        // The offer's saving, from the app settings: 0.99 for the 4.99 pack.
        assertEquals("80% OFF", offer.findViewById<TextView>(R.id.tv_discount).text.toString())
        // The list scrolls: each pack is looked at once it is scrolled into view.
        assertEquals(listOf("60", "300", "980", "2000"), (1..4).map {
            prices.scrollToPosition(it)
            AppHarness.waitFor("pack $it in view") { prices.findViewHolderForAdapterPosition(it) != null }
            prices.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvRechargeNum).text.toString()
        })
        assertEquals("250", recharge.findViewById<TextView>(R.id.tvRechargeGolds).text.toString())

        // Google Play: the order is placed for the recommended pack, the billing flow ends unpaid, nothing is credited.
        val loading = payWith(recharge, 0)
        assertTrue(loading.isShowing)
        AppHarness.waitFor("the end of the billing flow") { !loading.isShowing }
        val order = server.last("/paymentplatform/protocolbuf/auth/pay")!!.body(PbFinance.PbPayReq.parser())
        assertEquals("2", order.chargeProdId)
        assertEquals(1, order.payType)
        assertNull(server.last("/googlePayCallBack"))
        assertEquals(250L, server.goldOf(uid))

        // A third-party pay type opens the pay page the backend gave for the order.
        Thread.sleep(2000) // the recharge button ignores taps within 2 s
        payWith(recharge, 1)
        val browser = AppHarness.nextStarted(recharge, "the pay page")
        assertEquals(Intent.ACTION_VIEW, browser.action)
        val thirdParty = server.last("/paymentplatform/protocolbuf/auth/pay")!!
        assertEquals(2, thirdParty.body(PbFinance.PbPayReq.parser()).payType)
        assertTrue(browser.dataString!!.startsWith(server.url() + "/pay/"))
        assertEquals(250L, server.goldOf(uid))
    }
}
