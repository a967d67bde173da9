/*
 * Opens the daily missions dialog from the home page and checks it against the stub backend's
 * three missions: their order, progress and pictures, a claimed reward, the rules page, and a
 * mission's button switching the main tab. The dialog and its child dialogs are looked up in each
 * fragment's child manager by the tag they are added under, which is their class name. The steps
 * depend on order: claiming moves the claimed mission last, so the row clicked at the end is an
 * open mission.
 */
package com.dalvetro.funchat.mission.ui

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dalvetro.funchat.AppHarness
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.home.fragment.HomeFragment
import com.dc.pb.proto.PbUser
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer

/** The daily missions dialog from the home page: the backend's list, a claimed reward, the rules, a go-to tab. */
@RunWith(RobolectricTestRunner::class)
class DailyMissionTest {
    /**
     * Assigned first thing in the test body; stop reads it after the test.
     */
    private lateinit var server: BackendServer

    @After
    fun stop() = server.stop()

    /**
     * Reads the name of each attached row in layout order, so it only sees missions that have been
     * laid out.
     */
    private fun RecyclerView.names() = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.name).text.toString() }

    @Test
    fun listClaimRulesAndGoToATab() {
        server = AppHarness.startBackend()
        val main = AppHarness.openMain()
        main.findViewById<TabLayout>(R.id.bottomGroup).getTabAt(0)!!.view.performClick()
        // f0 is the tag that ViewPager2's FragmentStateAdapter gives the page with item id 0.
        val home = main.supportFragmentManager.findFragmentByTag("f0") as HomeFragment
        AppHarness.waitFor("the home page") { home.view != null }
        home.requireView().findViewById<View>(R.id.pag_view).performClick()
        AppHarness.waitFor("the missions dialog") { home.childFragmentManager.findFragmentByTag(DailyMissionDialog::class.java.name) != null }
        val dialog = home.childFragmentManager.findFragmentByTag(DailyMissionDialog::class.java.name) as DailyMissionDialog
        val rv = dialog.requireView().findViewById<RecyclerView>(R.id.rv)
        // Three laid-out rows mean the backend's list has arrived.
        AppHarness.waitFor("the mission list") { rv.childCount == 3 }
        // Complete missions come first, then open ones.
        assertEquals(listOf("Sign in today", "Make a video call", "Send a gift"), rv.names())
        // Each row shows its progress and the backend's logo and reward pictures in place of the defaults.
        assertEquals(listOf("1/1", "0/1", "0/1"),
            (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tv_progress).text.toString() })
        // A picture counts as loaded when the ImageView has a drawable whose constant state
        // differs from the default resource's; no drawable, or the default left in place, both
        // fail.
        fun ImageView.loaded(default: Int) = drawable != null && drawable.constantState != context.getDrawable(default)!!.constantState
        AppHarness.waitFor("the mission pictures") { (0 until rv.childCount).all { rv.getChildAt(it).findViewById<ImageView>(R.id.icon)
            .loaded(R.drawable.ic_gift_default) && rv.getChildAt(it).findViewById<ImageView>(R.id.iv_integral).loaded(R.drawable.ic_recharge_item_send_gold) } }

        // The balance is read before the claim so the reward can be checked as a difference:
        // claiming task 1 must add 10 coins.
        val gold = server.goldOf(Services.account.uid)
        rv.getChildAt(0).findViewById<View>(R.id.btn).performClick()
        AppHarness.waitFor("the reward dialog") { dialog.childFragmentManager.findFragmentByTag(ReceiveDialog::class.java.name) != null }
        assertEquals(1L, server.last("/task/protocolbuf/auth/gainRewards")!!.body(PbUser.PbTaskGainRewardsReq.parser()).taskId)
        assertEquals(gold + 10, server.goldOf(Services.account.uid))
        // After the claim the completed mission moves to the end, so row 0 becomes an open
        // mission.
        AppHarness.waitFor("the claimed mission to move last") { rv.names().last() == "Sign in today" }

        // A second of main looper time lets the work the claim set off run before the rules button
        // is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        dialog.requireView().findViewById<View>(R.id.iv_rules).performClick()
        AppHarness.waitFor("the rules") { dialog.childFragmentManager.findFragmentByTag(MissionRulesDialog::class.java.name) != null }
        val rules = dialog.childFragmentManager.findFragmentByTag(MissionRulesDialog::class.java.name) as MissionRulesDialog
        // The rules WebView must load task-rules.html from the stub backend's files path.
        assertEquals(server.url() + "/files/task-rules.html", shadowOf(rules.webView).lastLoadedUrl)

        // Row 0 is now an open mission; its button must close the dialog and switch both the main
        // pager and the bottom bar to tab 2.
        rv.getChildAt(0).findViewById<View>(R.id.btn).performClick()
        AppHarness.waitFor("the match tab") { main.findViewById<ViewPager2>(R.id.mainViewPager).currentItem == 2 }
        assertFalse(dialog.isAdded)
        assertTrue(main.findViewById<TabLayout>(R.id.bottomGroup).selectedTabPosition == 2)
    }
}
