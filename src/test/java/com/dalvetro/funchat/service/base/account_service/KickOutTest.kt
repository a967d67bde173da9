/*
 * Logs in against the stub backend, then revokes the user's tickets so that the next account fetch
 * finds the session ended. fetchAccountDeploy starts that fetch, and the ok-cancel dialog it leads
 * to is accepted. The test then expects the login page to be started from the edit-info page, a
 * logout request at the backend, and the account marked as logged out.
 */
package com.dalvetro.funchat.service.base.account_service

import com.dalvetro.funchat.AppHarness
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.login.activity.LoginActivity
import com.dalvetro.funchat.client.login.activity.RegisterInformationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class KickOutTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = server.stop()

    @Test
    fun aSessionEndedElsewhereShowsTheOfflineDialogAndOkLogsOutToLogin() {
        server = AppHarness.startBackend()
        val login = AppHarness.openLogin()
        login.findViewById<android.view.View>(R.id.loginBtn).performClick()
        // The edit-info page is built so that it is the top activity, the one the login page is
        // expected to start from.
        val editInfo = Robolectric.buildActivity(RegisterInformationActivity::class.java,
            AppHarness.nextStarted(login, "the edit-info page")).setup().get()
        val uid = Services.account.uid

        // The tickets must be revoked before the fetch, so the fetch finds the session ended.
        server.revokeTickets(uid)
        Services.account.fetchAccountDeploy()
        AppHarness.okCancelDialog().findViewById<android.view.View>(R.id.rlOkCancelActive).performClick()

        assertEquals(LoginActivity::class.java.name,
            AppHarness.nextStarted(editInfo, "the login page").component!!.className)
        assertNotNull(server.last("/login/protocolbuf/logout"))
        assertFalse(Services.account.loggedIn)
    }
}
