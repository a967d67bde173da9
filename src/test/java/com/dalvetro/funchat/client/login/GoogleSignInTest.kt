/*
 * Signs in with a Google account through the login page's Google button, with the test itself
 * playing Google's account chooser. The chooser launch is checked and cleared, then answered with
 * a GoogleSignInAccount carrying an unsigned ID token. That must lead to the edit-info page and to
 * a third-party login request at the stub backend. Only the account's id is checked in that
 * request.
 */
package com.dalvetro.funchat.client.login

import android.app.Activity
import android.content.Intent
import android.util.Base64
import com.dalvetro.funchat.AppHarness
import com.dalvetro.funchat.R
import com.dalvetro.funchat.client.login.activity.RegisterInformationActivity
import com.dc.pb.proto.PbUser
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class GoogleSignInTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = server.stop()

    /**
     * Encodes one ID-token segment the way such tokens carry them: URL-safe Base64, without
     * padding or line breaks.
     */
    private fun b64(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

    @Test
    fun aGoogleAccountSignsInThroughTheThirdPartyLoginAndOpensEditInfo() {
        server = AppHarness.startBackend()
        val login = AppHarness.openLogin()
        login.findViewById<android.view.View>(R.id.googleUserBtn).performClick()
        val chooser = shadowOf(login).nextStartedActivityForResult
        // The request code the login page uses for the Google chooser.
        assertEquals(257, chooser.requestCode)
        // Cleared so that nextStarted later sees only the page opened after sign-in, not the
        // chooser.
        shadowOf(login).clearNextStartedActivities()

        // The test plays Google's account chooser: it answers with the picked account and its ID token.
        val idToken = b64("""{"alg":"none"}""") + "." + b64("""{"sub":"google-7","name":"Ada"}""") + ".sig"
        val account = GoogleSignInAccount.zaa("google-7", idToken, "ada@example.com", "Ada", "Ada", null, null,
            Long.MAX_VALUE / 1000, "google-7", emptySet<com.google.android.gms.common.api.Scope>())
        // Answers the chooser intent with RESULT_OK and the account under the extra key
        // "googleSignInAccount".
        shadowOf(login).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))

        val next = AppHarness.nextStarted(login, "the page after Google sign-in")
        assertEquals(RegisterInformationActivity::class.java.name, next.component!!.className)
        val req = server.last("/login/protocolbuf/thirdPartyLogin")!!.body(PbUser.PbThirdPartLoginReq.parser())
        // The login sends the account id "google-7" as its access token, not the ID token.
        assertEquals("google-7", req.accessToken)
    }
}
