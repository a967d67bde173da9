package com.dalvetro.funchat.client.match

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.dalvetro.funchat.AppHarness
import com.dalvetro.funchat.R
import com.dalvetro.funchat.client.match.activity.MatchActivity
import com.dalvetro.funchat.client.match.fragment.MatchFragment
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class MatchTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = server.stop()

    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun explore() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        server = AppHarness.startBackend()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val main = AppHarness.openMain()
        tap(main.findViewById<TabLayout>(R.id.bottomGroup).getTabAt(2)!!.view)
        val match = main.supportFragmentManager.fragments.filterIsInstance<MatchFragment>().single()
        val root = match.requireView()
        println("PREVIEW=" + root.findViewById<FrameLayout>(R.id.fl).childCount + " mask=" + root.findViewById<View>(R.id.flMask).visibility)
        tap(root.findViewById(R.id.clStart))
        val toMatch = AppHarness.nextStarted(main, "the match page")
        println("NEXT=" + toMatch)
        val page = Robolectric.buildActivity(MatchActivity::class.java, toMatch).setup().get()
        AppHarness.waitFor("joining the pool") { server.last("/auth/joinMatchPool") != null }
        shadowOf(Looper.getMainLooper()).idle()
        println("MATCHING=" + page.findViewById<View>(R.id.matchingTv).visibility)
        tap(page.findViewById<View>(R.id.matchTitleBar).findViewById(R.id.iv_back))
        println("DIALOG=" + ShadowDialog.getLatestDialog())
    }
}
