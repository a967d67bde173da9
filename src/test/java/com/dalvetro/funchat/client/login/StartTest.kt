/*
 * Checks that the launcher entry is the splash and that the agreement starts unaccepted. The first
 * start is made with no backend running: accepting the agreement there leads to a network dialog,
 * and Quit closes the splash. After the backend starts, a second launch must go to the login page.
 * By then the agreement acceptance is stored, and the splash is finishing.
 */
package com.dalvetro.funchat.client.login

import android.os.Looper
import android.view.View
import com.dalvetro.funchat.AppHarness
import com.dalvetro.funchat.R
import com.dalvetro.funchat.client.login.activity.LoginActivity
import com.dalvetro.funchat.client.login.activity.SplashActivity
import com.dalvetro.funchat.client.login.fragment.AgreementDialog
import com.dalvetro.funchat.utils.DCSPUtils
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = server.stop()

    @Test
    fun launcherShowsAgreementThenOpensLoginWhenLoggedOut() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(SplashActivity::class.java.name,
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className)
        // A fresh run has the agreement unaccepted, so the splash shows the agreement dialog that
        // is accepted next.
        assertTrue(!DCSPUtils.getBoolean("LOGIN_AGREE_AGREEMENT", false))

        // With no backend in reach the first start says the network is poor; Quit closes the splash.
        val offline = Robolectric.buildActivity(SplashActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        (offline.supportFragmentManager.findFragmentByTag("AgreementDialog") as AgreementDialog).onClickAgreement()
        // Each poll moves the main looper 500 ms ahead, so the splash's delayed work runs until
        // the network dialog shows.
        AppHarness.waitFor("the network dialog") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.dialogOkCancelMessage) != null }
        }
        AppHarness.tap(AppHarness.okCancelDialog().findViewById(R.id.dialogOkCancelBtn))
        assertTrue(offline.isFinishing)
        // Started only after the offline start, so the first splash could not reach any backend.
        server = AppHarness.startBackend()

        val (splash, next) = AppHarness.launch()
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // True on the second launch because the first start stored the acceptance.
        assertTrue(DCSPUtils.getBoolean("LOGIN_AGREE_AGREEMENT", false))
        assertTrue(splash.isFinishing)
    }
}
