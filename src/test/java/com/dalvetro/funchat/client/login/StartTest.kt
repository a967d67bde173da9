package com.dalvetro.funchat.client.login

import com.dalvetro.funchat.AppHarness
import com.dalvetro.funchat.client.login.activity.LoginActivity
import com.dalvetro.funchat.client.login.activity.SplashActivity
import com.dalvetro.funchat.utils.DCSPUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stub.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = server.stop()

    @Test
    fun launcherShowsAgreementThenOpensLoginWhenLoggedOut() {
        server = AppHarness.startBackend()
        val app = RuntimeEnvironment.getApplication()
        assertEquals(SplashActivity::class.java.name,
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className)
        assertTrue(!DCSPUtils.getBoolean("LOGIN_AGREE_AGREEMENT", false))

        val (splash, next) = AppHarness.launch()
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertTrue(DCSPUtils.getBoolean("LOGIN_AGREE_AGREEMENT", false))
        assertTrue(splash.isFinishing)
    }
}
