/*
 * Logs in as a guest against the stub backend and expects the edit-info page, since a new user has
 * no profile yet. It then checks the stub recorded a quick-login request and holds a user with the
 * uid the app saved. Finally the app is launched again to show that it logs in alone and asks for
 * the profile again.
 */
package com.dalvetro.funchat.client.login

import com.dalvetro.funchat.AppHarness
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.login.activity.RegisterInformationActivity
import com.dc.pb.proto.PbUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class QuickLoginTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = server.stop()

    /**
     * Opens the login page, taps login and returns the class name of the page that tap started.
     */
    private fun quickLogin(): String {
        val login = AppHarness.openLogin()
        login.findViewById<android.view.View>(R.id.loginBtn).performClick()
        return AppHarness.nextStarted(login, "the page after login").component!!.className
    }

    @Test
    fun guestLoginSavesTheAccountAndOpensEditInfoForANewUser() {
        server = AppHarness.startBackend()
        assertEquals(RegisterInformationActivity::class.java.name, quickLogin())

        assertNotNull(server.last("/login/protocolbuf/quickLogin")!!.body(PbUser.PbQuickLoginReq.parser()))
        val uid = Services.account.uid
        // The uid the account service saved matches a user that now exists on the stub.
        assertEquals(server.user(uid)!!.uid, uid)

        // Started again before the profile is set, the app logs in by itself and asks for the profile.
        assertEquals(RegisterInformationActivity::class.java.name, AppHarness.launch().second.component!!.className)
    }
}
