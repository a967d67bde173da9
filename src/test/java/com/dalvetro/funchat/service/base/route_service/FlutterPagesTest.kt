/*
 * Opens the main page on a stub backend and clicks tabs 3 and 4 of the bottom tab bar. For each
 * tab it waits until the fragment tagged "f" plus the tab index is resumed, then checks that
 * fragment's class and that its view is shown. Next it drains the activities already started,
 * pushes a route through the route service and builds the Flutter container from the intent that
 * results. Finally it checks the container's url and its url_param extra.
 */
package com.dalvetro.funchat.service.base.route_service

import com.dalvetro.foundation.route.DCFlutterBoostActivity
import com.dalvetro.funchat.AppHarness
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.im.ImFragment
import com.dalvetro.funchat.client.me.MeFragment
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer

/** A route no native page registers opens the Flutter container; the IM and Me tabs show their Flutter pages. */
@RunWith(RobolectricTestRunner::class)
class FlutterPagesTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = server.stop()

    @Test
    fun unknownRouteOpensTheFlutterContainerAndTabsShowFlutterPages() {
        server = AppHarness.startBackend()
        val main = AppHarness.openMain()
        val tabs = main.findViewById<TabLayout>(R.id.bottomGroup)
        // Pairs each tab index with the fragment class expected for it; the same index forms the
        // tag, for example "f3".
        for ((tab, cls) in listOf(3 to ImFragment::class.java, 4 to MeFragment::class.java)) {
            tabs.getTabAt(tab)!!.view.performClick()
            AppHarness.waitFor("tab $tab") { main.supportFragmentManager.findFragmentByTag("f$tab")?.isResumed == true }
            val page = main.supportFragmentManager.findFragmentByTag("f$tab")!!
            assertEquals(cls, page.javaClass)
            assertTrue(page.requireView().isShown)
        }

        // Drains every activity started so far, so the next started intent is the one the pushed
        // route produces.
        while (shadowOf(main).nextStartedActivity != null) Unit
        Services.route.pushRoute("/level/rules", mapOf("from" to "test"), 0)
        val intent = AppHarness.nextStarted(main, "the Flutter page")
        val page = Robolectric.buildActivity(DCFlutterBoostActivity::class.java, intent).setup().get()
        assertEquals("/level/rules", page.url)
        // The url_param extra holds the caller's parameters plus a finalized_route flag set to
        // true.
        assertEquals(mapOf("from" to "test", "com.dalvetro.funchat.finalized_route" to true), intent.getSerializableExtra("url_param"))
    }
}
