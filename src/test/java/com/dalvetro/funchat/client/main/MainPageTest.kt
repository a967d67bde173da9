/*
 * Checks the main page against the stub backend. The first test sets a menu config and then checks
 * which fragment each bottom tab holds, which tab is selected at start, and that a tab tap
 * switches the pager. It also checks that an unread count sent from the Flutter side shows on the
 * messages tab's badge. The second test drives the page by launch and new-intent extras that pick
 * a tab, then checks that Back sends the app home. In that case the page itself stays open.
 * selected() reads the pager and asserts that the tab bar agrees.
 */
package com.dalvetro.funchat.client.main

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.dalvetro.funchat.AppHarness
import com.dalvetro.funchat.R
import com.dalvetro.funchat.client.home.fragment.HomeFragment
import com.dalvetro.funchat.client.im.ImFragment
import com.dalvetro.funchat.client.main.woohu.WoohuMainActivity
import com.dalvetro.funchat.client.match.fragment.MatchFragment
import com.dalvetro.funchat.client.me.MeFragment
import com.dalvetro.funchat.client.moment.woohu.MomentFragment
import com.dc.pb.proto.PbNavigation.PbMenuBarType
import com.dc.pb.proto.local.Channel.ChannelMethods
import com.google.android.material.tabs.TabLayout
import com.google.protobuf.Int32Value
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer

/**
 * Returns the pager's current page and fails unless the bottom tab bar selects the same position.
 */
private fun WoohuMainActivity.selected() = findViewById<ViewPager2>(R.id.mainViewPager).currentItem
    .also { assertEquals(it, findViewById<TabLayout>(R.id.bottomGroup).selectedTabPosition) }

@RunWith(RobolectricTestRunner::class)
class MainPageTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = server.stop()

    @Test
    fun tabsFollowTheMenuConfigTapsSwitchPagesAndMessagesShowTheUnreadCount() {
        server = AppHarness.startBackend()
        // With this menu type the page opens on tab 1, as the first assert on selected() checks.
        server.setDefaultMenu(PbMenuBarType.PbPbMenuBarType_appointment)
        val main = AppHarness.openMain()
        val tabs = main.findViewById<TabLayout>(R.id.bottomGroup)

        // ViewPager2's fragment adapter tags each fragment "f" plus its item id, which here equals
        // its position.
        assertEquals(listOf(HomeFragment::class.java, MomentFragment::class.java, MatchFragment::class.java,
            ImFragment::class.java, MeFragment::class.java),
            (0 until tabs.tabCount).map { main.supportFragmentManager.findFragmentByTag("f$it")!!.javaClass })
        assertEquals(1, main.selected())
        tabs.getTabAt(3)!!.view.performClick()
        assertEquals(3, main.selected())

        // The count arrives as a serialized Int32Value, here 5, and lands on tab 3.
        AppHarness.fromDart(ChannelMethods.updateTotalUnreadCount, Int32Value.of(5).toByteArray())
        val badge = tabs.getTabAt(3)!!.customView!!.findViewById<TextView>(R.id.tvMainBadge)
        assertTrue(badge.isShown)
        assertEquals("5", badge.text.toString())
    }
}

@RunWith(RobolectricTestRunner::class)
class MainPageIntentTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = server.stop()

    @Test
    fun extrasPickTheirTabAndBackMovesTheAppToTheHomeScreen() {
        server = AppHarness.startBackend()
        // The launch extra toMine opens tab 4 directly.
        val controller = Robolectric.buildActivity(WoohuMainActivity::class.java,
            AppHarness.intentToMain().putExtra("toMine", true)).setup()
        val main = controller.get()
        assertEquals(4, main.selected())
        // Each new intent carries one extra, and the page must move to that extra's tab: toChat to
        // 3, Home to 0, toMatch to 2.
        for ((extra, tab) in listOf("toChat" to 3, "Home" to 0, "toMatch" to 2)) {
            controller.newIntent(Intent().putExtra(extra, true))
            assertEquals(extra, tab, main.selected())
        }
        controller.newIntent(Intent().putExtra("index", 1))
        assertEquals(1, main.selected())

        // Drains every start queued so far, so the next check sees only what Back started.
        while (shadowOf(main).nextStartedActivity != null) Unit
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        // Back starts the home-screen intent instead of finishing the page.
        assertTrue(shadowOf(main).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
        assertFalse(main.isFinishing)
    }
}
