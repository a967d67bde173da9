package com.dalvetro.funchat.client.home

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalvetro.foundation.dialog.recharge.RechargeGoldDialog
import com.dalvetro.foundation.dialog.vip.SubscribeVIPDialog
import com.dalvetro.funchat.AppHarness
import com.dalvetro.funchat.R
import com.dalvetro.funchat.client.home.fragment.HomeFragment
import com.dalvetro.funchat.client.home.fragment.UserHotFragment
import com.dalvetro.funchat.client.home.model.CardModel
import com.dalvetro.funchat.mission.ui.DailyMissionDialog
import com.dc.pb.proto.PbNavigation
import com.dc.pb.proto.PbPrivatecall
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.backend.BackendServer
import stub.backend.BackendServer.NAV_FOLLOW
import stub.backend.BackendServer.NAV_HOT
import stub.backend.BackendServer.NAV_NEW

/** The Home tab's navigation pages of anchor cards and the ways out of them. */
@RunWith(RobolectricTestRunner::class)
class HomeListTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = server.stop()

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Taps guarded by clickNoRepeat, which ignores a tap within a second of the last by the wall clock. */
    private fun tapAfterAPause(view: View) {
        Thread.sleep(1000)
        AppHarness.tap(view)
    }

    /** Pulls the list once the last pull's animation has ended, and lets the new one run. */
    private fun SmartRefreshLayout.settleThen(pull: SmartRefreshLayout.() -> Boolean) {
        idle(2)
        assertTrue(pull())
        idle(1)
    }

    private fun HomeFragment.page(navigation: Int): View {
        AppHarness.waitFor("navigation page $navigation") { childFragmentManager.fragments
            .any { it is UserHotFragment && it.requireArguments().getInt("tabId") == navigation && it.view != null } }
        return childFragmentManager.fragments.single { it.requireArguments().getInt("tabId") == navigation }.requireView()
    }

    @Suppress("UNCHECKED_CAST")
    private fun View.cards() = (findViewById<RecyclerView>(R.id.rvUserHot).adapter as BaseQuickAdapter<CardModel, *>)

    private fun anchorQueries() = server.received().count { it.path.endsWith("/queryHomeAnchors") }

    private fun sentAnchorsQuery() = server.last("/queryHomeAnchors")!!.body(PbNavigation.PbPageNavigationReq.parser())

    @Test
    fun navigationPagesListPageAndRefreshAnchorsAndLeadToProfileCallRechargeVipAndMissions() {
        server = AppHarness.startBackend()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val extra = (1..15).map { server.addAnchor("Extra$it") }
        val main = AppHarness.openMain()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val root = home.requireView()

        // The tabs are the backend's navigations; the hot page shows the first 20 anchors, under the banner.
        val tabs = root.findViewById<TabLayout>(R.id.homeTabLayout)
        AppHarness.waitFor("the navigation tabs") { tabs.tabCount == 3 }
        assertEquals(listOf("Hot", "New", "Follow"),
            (0 until 3).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tvMainTab).text.toString() })
        val hot = home.page(NAV_HOT)
        val cards = hot.cards()
        AppHarness.waitFor("the hot cards") { cards.data.isNotEmpty() }
        val nicks = listOf("Lina", "Maya", "Sofia", "Ana", "Rosa", "Iris") + (1..15).map { "Extra$it" }
        assertEquals(nicks.take(20), cards.data.map { it.nick })
        val list = hot.findViewById<RecyclerView>(R.id.rvUserHot)
        assertEquals("Lina", list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.hotCardNickname).text)
        val banner = cards.headerLayout!!.getChildAt(0) as Banner<*, *>
        assertEquals(1, banner.realCount)

        // Load more asks for the page after the last card and appends it; past the end nothing more is asked.
        val refresh = hot.findViewById<SmartRefreshLayout>(R.id.srlUserHot)
        refresh.settleThen { autoLoadMore() }
        AppHarness.waitFor("the next page") { cards.data.size == 21 }
        assertEquals(nicks, cards.data.map { it.nick })
        assertEquals(extra[13], sentAnchorsQuery().id)
        val asked = anchorQueries()
        refresh.settleThen { autoLoadMore() }
        assertEquals(asked, anchorQueries())
        assertTrue(cards.data.last().isLast)
        // A refresh starts again from the top and replaces the list.
        refresh.settleThen { autoRefresh() }
        AppHarness.waitFor("the refreshed page") { cards.data.size == 20 }
        assertEquals(0L, sentAnchorsQuery().id)

        // The new page lists the newest first; the follow page, one card a row, has none for a new user.
        AppHarness.tap(tabs.getTabAt(1)!!.view)
        val newest = home.page(NAV_NEW).cards()
        AppHarness.waitFor("the new cards") { newest.data.isNotEmpty() }
        assertEquals(nicks.reversed().take(20), newest.data.map { it.nick })
        AppHarness.tap(tabs.getTabAt(2)!!.view)
        val followPage = home.page(NAV_FOLLOW)
        assertFalse(followPage.findViewById<RecyclerView>(R.id.rvUserHot).layoutManager is GridLayoutManager)
        val follow = followPage.cards()
        AppHarness.waitFor("the empty follow page") { follow.hasEmptyView() && follow.emptyLayout!!.childCount > 0 }
        assertEquals(NAV_FOLLOW, sentAnchorsQuery().navigationId)
        assertEquals(main.getString(R.string.empty_no_followers),
            follow.emptyLayout!!.findViewById<TextView>(R.id.tvEmpty).text.toString())

        // On the hot page a card opens the profile (a Dart page), its video icon sends a call invite.
        AppHarness.tap(tabs.getTabAt(0)!!.view)
        tapAfterAPause(list.findViewHolderForAdapterPosition(1)!!.itemView)
        val profile = AppHarness.nextStarted(main, "the profile page")
        assertEquals("/user", profile.getStringExtra("url"))
        assertEquals(10001L, (profile.getSerializableExtra("url_param") as Map<*, *>)["uid"])
        tapAfterAPause(list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById(R.id.hotCardVideo))
        AppHarness.waitFor("the call invite") { server.last("/auth/sendInvite") != null }
        assertEquals(10002L, server.last("/auth/sendInvite")!!.body(PbPrivatecall.PbSendInvitedReq.parser()).beInvitedUid)

        // The banner and the balance (the wallet's) open the recharge dialog; VIP and the mission icon open theirs.
        fun recharges() = ShadowDialog.getShownDialogs().count { it is RechargeGoldDialog }
        AppHarness.tap((banner.viewPager2.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(banner.viewPager2.currentItem)!!.itemView)
        assertEquals(1, recharges())
        val balance = root.findViewById<TextView>(R.id.tvRecharge)
        assertEquals("100", balance.text.toString())
        tapAfterAPause(balance)
        assertEquals(2, recharges())
        tapAfterAPause(root.findViewById(R.id.tvVip))
        assertTrue(ShadowDialog.getShownDialogs().any { it is SubscribeVIPDialog && it.isShowing })
        AppHarness.tap(root.findViewById(R.id.pag_view))
        assertTrue(home.childFragmentManager.fragments.any { it is DailyMissionDialog })
        AppHarness.waitFor("the missions") { server.last("/task/protocolbuf/queryStatus") != null }
    }
}
