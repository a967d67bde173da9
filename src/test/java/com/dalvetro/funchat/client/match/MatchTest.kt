package com.dalvetro.funchat.client.match

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.dalvetro.funchat.AppHarness
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service.chat.constants.ChatScene
import com.dalvetro.funchat.base.service.chat.models.ChatSession
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.chat.CallSteps
import com.dalvetro.funchat.client.chat.activity.ChatActivity
import com.dalvetro.funchat.client.home.fragment.HomeFragment
import com.dalvetro.funchat.client.main.woohu.WoohuMainActivity
import com.dalvetro.funchat.client.match.activity.MatchActivity
import com.dalvetro.funchat.client.match.fragment.MatchFragment
import com.dc.pb.proto.PbPrivatecall
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stub.backend.BackendServer

/**
 * The Match tab previews the camera and shows the new user's free match; Start opens the match page, which joins
 * the pool until one quits, and a match that times out gets an anchor's recorded call. Past the free match, the pool
 * wants VIP, then the coins for a minute: the page then plays a match with a random anchor that asks for either.
 */
@RunWith(RobolectricTestRunner::class)
class MatchTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = server.stop()

    @Test
    fun matchingJoinsThePoolTimesOutToARecordedCallAndThenAsksForVipOrCoins() {
        server = AppHarness.startBackend()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val main = AppHarness.openMain()
        val uid = Services.account.uid
        AppHarness.tap(main.findViewById<TabLayout>(R.id.bottomGroup).getTabAt(2)!!.view)
        val tab = main.supportFragmentManager.fragments.filterIsInstance<MatchFragment>().single().requireView()
        assertEquals(1, tab.findViewById<FrameLayout>(R.id.fl).childCount)
        assertEquals(View.GONE, tab.findViewById<View>(R.id.flMask).visibility)
        AppHarness.waitFor("the free match hint") { tab.findViewById<View>(R.id.matchFreeTv).visibility == View.VISIBLE }
        val homeFree = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().requireView()
            .findViewById<View>(R.id.matchFreeTv)
        assertEquals(View.VISIBLE, homeFree.visibility)

        val first = startMatch(main, tab)
        val page = first.get()
        AppHarness.waitFor("joining the match pool") { Services.chat.isInMatching }
        assertNotNull(server.last("/auth/joinMatchPool"))
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.matchingTv).visibility)

        // Back asks first; quitting leaves the pool and closes the page.
        AppHarness.tap(page.findViewById<View>(R.id.matchTitleBar).findViewById(R.id.iv_back))
        AppHarness.tap(AppHarness.okCancelDialog().findViewById(R.id.dialogOkCancelBtn))
        AppHarness.waitFor("leaving the match pool") { !Services.chat.isInMatching }
        assertNotNull(server.last("/auth/outMatchPool"))
        assertTrue(page.isFinishing)
        first.pause().stop().destroy()

        // Waiting past the match timeout (5-8 s, from the app settings): the server's pgcCall sends an online
        // anchor's recorded call, free as the user's free match, and the chat page opens on it.
        val second = startMatch(main, tab)
        AppHarness.waitFor("joining the match pool") { Services.chat.isInMatching }
        assertNull(server.last("/auth/pgcCall"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        val chatPage = AppHarness.nextStarted(main, "the matched call's page")
        assertNotNull(server.last("/auth/pgcCall"))
        val pgc = session(chatPage)
        assertEquals(10001L, pgc.otherUID)
        assertTrue(pgc.isPGCMatch && pgc.hasFreeChance && pgc.isRandomMatchScene)
        val chat = Robolectric.buildActivity(ChatActivity::class.java, chatPage).setup()
        AppHarness.waitFor("the recorded call to start") { server.last("/auth/pgcCallAccept") != null }
        assertEquals(10001L, server.last("/auth/pgcCallAccept")!!.body(PbPrivatecall.PbPrivateCallPGCAcceptReq.parser()).pgcUid)
        // The call used the free match: the main page asks for the match entrance again and the Free badges go.
        AppHarness.waitFor("the home page's Free badge gone") { homeFree.visibility == View.GONE }
        assertEquals(View.GONE, tab.findViewById<View>(R.id.matchFreeTv).visibility)
        AppHarness.waitFor("leaving the match pool") { !Services.chat.isInMatching }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(second.get().isFinishing)
        second.pause().stop().destroy()
        CallSteps.tap(CallSteps.videoChat(chat.get()).findViewById(R.id.closeIv))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.rlOkCancelActive).performClick()
        AppHarness.waitFor("the call page to close") { chat.get().isFinishing }
        chat.pause().stop().destroy()
        assertEquals("/user/settle", AppHarness.nextStarted(main, "the settle page").getStringExtra("url"))

        // The free match is used: the pool wants VIP (-10000022), so the page plays a match that asks for VIP.
        assertEquals(ChatScene.FAKE_VIP, fakeMatch(main, tab).scene)
        // A VIP without the coins for a minute gets -500001: the played match asks for coins.
        server.setVip(uid, true)
        server.setGold(uid, BackendServer.CALL_PRICE - 1L)
        assertEquals(ChatScene.FAKE_GOLD, fakeMatch(main, tab).scene)
    }

    private fun startMatch(main: WoohuMainActivity, tab: View): ActivityController<MatchActivity> {
        Thread.sleep(600) // the Start tap ignores taps within 500 ms of the wall clock (clickNoRepeat)
        AppHarness.tap(tab.findViewById(R.id.clStart))
        return Robolectric.buildActivity(MatchActivity::class.java, AppHarness.nextStarted(main, "the match page")).setup()
    }

    private fun fakeMatch(main: WoohuMainActivity, tab: View): ChatSession {
        val page = startMatch(main, tab)
        AppHarness.waitFor("the played match") { Services.chat.isInFakeMatching }
        assertFalse(Services.chat.isInMatching)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        val session = session(AppHarness.nextStarted(main, "the played match's page"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(page.get().isFinishing)
        page.pause().stop().destroy()
        return session
    }

    private fun session(chatPage: Intent) = chatPage.getBundleExtra("extra_bundle")!!.getParcelable<ChatSession>("session")!!
}
