/*
 * Walks a new user from the launcher to the main page against the local backend and prints each
 * screen's visible texts. Each round of the loop lets network answers arrive, prints the page and
 * acts on it: it accepts the agreement, taps guest login, or fills a blank nickname and saves. It
 * then builds the activity that the page started next. At WoohuMainActivity the loop ends, and the
 * page's bottom tabs and their fragments are printed and counted.
 */
package com.dalvetro.funchat

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.dalvetro.funchat.client.login.activity.LoginActivity
import com.dalvetro.funchat.client.login.activity.RegisterInformationActivity
import com.dalvetro.funchat.client.login.activity.SplashActivity
import com.dalvetro.funchat.client.login.fragment.AgreementDialog
import com.dalvetro.funchat.client.main.woohu.WoohuMainActivity
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer

/**
 * The start command: runs the launcher intent against the backend replacement, prints every screen it passes
 * through with the texts of its visible views, and acts on each as a new user does until the main page opens.
 */
@RunWith(RobolectricTestRunner::class)
class StartCommand {
    private lateinit var server: BackendServer

    @After
    fun stop() = server.stop()

    private fun show(title: String, root: View) {
        println("== $title")
        fun walk(v: View) {
            // Pages beside the current one (pagers) lie left or right of the screen.
            val x = IntArray(2).also { v.getLocationOnScreen(it) }[0]
            // Skips hidden views and views lying wholly outside the root's width; the children of
            // a skipped view are skipped with it.
            if (!v.isShown || x >= root.width || x + v.width <= 0) return
            if (v is TextView && v.text.isNotBlank()) {
                // Views without an id are named by their class, because getResourceEntryName needs
                // a real resource id.
                val name = if (v.id > 0) v.resources.getResourceEntryName(v.id) else v.javaClass.simpleName
                println("   $name: ${v.text}")
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
    }

    /** Lets the page's network answers arrive before it is printed. */
    private fun settle() {
        // Idles for a fixed second instead of waiting on a condition, polling every 20 ms so that
        // answers from other threads get run.
        val end = System.currentTimeMillis() + 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun launcherToMainPage() {
        server = AppHarness.startBackend()
        val app = RuntimeEnvironment.getApplication()
        var page: Activity = Robolectric.buildActivity(SplashActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        while (page !is WoohuMainActivity) {
            settle()
            show(page.javaClass.simpleName, page.window.decorView)
            when (page) {
                is SplashActivity -> (page.supportFragmentManager.findFragmentByTag("AgreementDialog") as? AgreementDialog)
                    ?.let {
                        // The agreement is printed on its own, because its dialog has its own
                        // window outside the activity's decor view.
                        show("AgreementDialog", it.dialog!!.window!!.decorView)
                        it.requireView().findViewById<View>(R.id.btnAgree).performClick()
                    }
                is LoginActivity -> page.findViewById<View>(R.id.loginBtn).performClick()
                is RegisterInformationActivity -> {
                    val nick = page.findViewById<View>(R.id.nickLayout).findViewById<EditText>(R.id.et)
                    // Only a blank nickname is filled in, so a nickname the page has already set
                    // is kept.
                    if (nick.text.isBlank()) nick.setText("Alex")
                    page.findViewById<View>(R.id.button).performClick()
                }
            }
            // Throws an AssertionError after AppHarness's 10 s timeout if the page starts nothing.
            val next = AppHarness.nextStarted(page, "the page after ${page.javaClass.simpleName}")
            // Builds whichever activity the intent names, so the loop follows the app's own
            // routing.
            @Suppress("UNCHECKED_CAST")
            page = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
                .setup().get()
        }
        settle()
        show(page.javaClass.simpleName, page.window.decorView)
        val tabs = page.findViewById<TabLayout>(R.id.bottomGroup)
        for (i in 0 until tabs.tabCount) {
            // Each tab's fragment is expected under the tag "f" plus its index; a missing fragment
            // fails through the !!.
            val fragment = page.supportFragmentManager.findFragmentByTag("f$i")!!.javaClass.simpleName
            println("   tab $i: $fragment" + if (tabs.selectedTabPosition == i) " (selected)" else "")
        }
        // The main page must offer exactly five tabs.
        assertEquals(5, tabs.tabCount)
    }
}
