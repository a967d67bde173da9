package com.dalvetro.funchat.client.match

import android.Manifest
import android.view.View
import android.widget.FrameLayout
import com.dalvetro.funchat.AppHarness
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.match.activity.MatchActivity
import com.dalvetro.funchat.client.match.fragment.MatchFragment
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer

/** J11: the Match tab previews the camera; Start opens the match page, which joins the pool until one quits. */
@RunWith(RobolectricTestRunner::class)
class MatchTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = server.stop()

    @Test
    fun theMatchTabPreviewsAndStartJoinsThePoolUntilTheUserQuits() {
        server = AppHarness.startBackend()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val main = AppHarness.openMain()
        AppHarness.tap(main.findViewById<TabLayout>(R.id.bottomGroup).getTabAt(2)!!.view)
        val tab = main.supportFragmentManager.fragments.filterIsInstance<MatchFragment>().single().requireView()
        assertEquals(1, tab.findViewById<FrameLayout>(R.id.fl).childCount)
        assertEquals(View.GONE, tab.findViewById<View>(R.id.flMask).visibility)

        AppHarness.tap(tab.findViewById(R.id.clStart))
        val page = Robolectric.buildActivity(MatchActivity::class.java, AppHarness.nextStarted(main, "the match page")).setup().get()
        AppHarness.waitFor("joining the match pool") { Services.chat.isInMatching }
        assertNotNull(server.last("/auth/joinMatchPool"))
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.matchingTv).visibility)

        // Back asks first; quitting leaves the pool and closes the page.
        AppHarness.tap(page.findViewById<View>(R.id.matchTitleBar).findViewById(R.id.iv_back))
        AppHarness.tap(AppHarness.okCancelDialog().findViewById(R.id.dialogOkCancelBtn))
        AppHarness.waitFor("leaving the match pool") { !Services.chat.isInMatching }
        assertNotNull(server.last("/auth/outMatchPool"))
        assertTrue(page.isFinishing)
    }
}
