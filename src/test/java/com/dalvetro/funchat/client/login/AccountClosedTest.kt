/*
 * Walks a guest from login into the edit-info page, logs out through the Flutter channel, then
 * tries three more logins that must not let the user in. The first is with the account blocked,
 * the second with it deleted, and the last with the stub backend stopped. The two dialog helpers
 * read and confirm the shared ok/cancel dialog after each closed-account login. The test assigns
 * server on its first line so the @After hook always has a server to stop.
 */
package com.dalvetro.funchat.client.login

import android.view.View
import android.widget.TextView
import com.dalvetro.funchat.AppHarness
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.login.activity.LoginActivity
import com.dalvetro.funchat.client.login.activity.RegisterInformationActivity
import com.dc.pb.proto.local.Channel.ChannelMethods
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.backend.BackendServer

/** Logout from the Flutter side, then the login answers that keep a user out: blocked, deleted, no server. */
@RunWith(RobolectricTestRunner::class)
class AccountClosedTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = server.stop()

    /**
     * Reads the message of the ok/cancel dialog that AppHarness currently finds, so it must be
     * called while that dialog is up.
     */
    private fun dialogMessage(): String =
        AppHarness.okCancelDialog().findViewById<TextView>(R.id.dialogOkCancelMessage).text.toString()

    /**
     * Taps the dialog's active button and blocks until the dialog is no longer showing, so the
     * next login tap starts with no dialog left open.
     */
    private fun confirmDialog() {
        val dialog = AppHarness.okCancelDialog()
        dialog.findViewById<View>(R.id.rlOkCancelActive).performClick()
        AppHarness.waitFor("the dialog to close") { !dialog.isShowing }
    }

    @Test
    fun logoutLeadsToLoginAndClosedAccountsOrANoServerLoginKeepTheUserOut() {
        server = AppHarness.startBackend()
        val first = AppHarness.openLogin()
        first.findViewById<View>(R.id.loginBtn).performClick()
        val editInfo = Robolectric.buildActivity(RegisterInformationActivity::class.java,
            AppHarness.nextStarted(first, "the edit-info page")).setup().get()
        // Kept before the logout because afterwards the account service is logged out, and the
        // stub needs this uid to close the same account.
        val uid = Services.account.uid

        // The Flutter side's "log out" reaches the account service through the channel.
        AppHarness.fromDart(ChannelMethods.logout, ByteArray(0))
        val toLogin = AppHarness.nextStarted(editInfo, "the login page after logout")
        assertEquals(LoginActivity::class.java.name, toLogin.component!!.className)
        assertFalse(Services.account.loggedIn)
        val login = Robolectric.buildActivity(LoginActivity::class.java, toLogin).setup().get()

        server.closeAccount(uid, BackendServer.ACCOUNT_BLOCKED)
        AppHarness.tap(login.findViewById(R.id.loginBtn))
        assertEquals("This account has been banned", dialogMessage())
        confirmDialog()
        // Confirming the banned dialog starts no page, so the user stays on this login page for
        // the next attempt.
        assertNull(shadowOf(login).nextStartedActivity)

        server.closeAccount(uid, BackendServer.ACCOUNT_DELETED)
        AppHarness.tap(login.findViewById(R.id.loginBtn))
        assertEquals("This account has been deleted", dialogMessage())
        confirmDialog()
        // Confirming the deleted dialog, unlike the banned one, opens a fresh login page.
        assertEquals(LoginActivity::class.java.name,
            AppHarness.nextStarted(login, "the login page after the deleted dialog").component!!.className)

        // With the backend gone the login request can only fail, which the app reports with a
        // toast.
        server.stop()
        AppHarness.tap(login.findViewById(R.id.loginBtn))
        AppHarness.waitFor("the failure toast") { ShadowToast.getLatestToast() != null }
        // Only checks that the toast has some text, not which text.
        assertTrue(ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_dc_text).text.isNotEmpty())
        assertFalse(Services.account.loggedIn)
    }
}
