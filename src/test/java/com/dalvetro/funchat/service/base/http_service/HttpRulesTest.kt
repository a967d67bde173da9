/*
 * Logs in through the login page against a stub backend and inspects the request envelopes the
 * backend received. The quick-login call carries the app name and an empty ticket. A later request
 * with a ticket carries the account uid and a 16-character upper-case hex signature. The test then
 * walks DefaultDomainProvider with the cached system config loaded, and last checks that a JSON
 * request without a body is built as a GET.
 */
package com.dalvetro.funchat.service.base.http_service

import com.dalvetro.funchat.AppHarness
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.data.http.Request
import com.dalvetro.funchat.service.base.http_service.model.DefaultDomainProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class HttpRulesTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = server.stop()

    @Test
    fun requestsCarryTheCommonParametersAndSignatureAndDomainsFallBackInOrder() {
        server = AppHarness.startBackend()
        val login = AppHarness.openLogin()
        login.findViewById<android.view.View>(R.id.loginBtn).performClick()
        AppHarness.nextStarted(login, "the page after login")

        val quick = server.last("/login/protocolbuf/quickLogin")!!.envelope
        assertEquals("com.dalvetro.funchat", quick.appName)
        assertEquals("", quick.ticket)
        // The first request with a non-empty ticket marks the point after login, when the uid and
        // signature are filled in.
        val signed = server.received().last { it.envelope.ticket.isNotEmpty() }.envelope
        assertEquals(Services.account.uid, signed.uid)
        // The signature is the upper-case MD5 cut to [indexN, indexM) of the system config (2..18).
        assertTrue(signed.sign, Regex("[0-9A-F]{16}").matches(signed.sign))

        // Domains: the cached config's backup URLs first, then the built-in ones, then none.
        val domains = DefaultDomainProvider(false)
        domains.initCacheSysConfig()
        // With no current domain, the provider starts at the stub backend's URL.
        assertEquals(server.url(), domains.nextDomain(null))
        val first = domains.nextDomain(server.url())!!
        val second = domains.nextDomain(first)!!
        assertTrue(first != server.url() && second != first)
        // After the two backup URLs the provider has nothing left and answers null.
        assertNull(domains.nextDomain(second))

        // A JSON request without a body goes as a GET.
        assertEquals("GET", (Request.json<Any>("/a") as Request<*>).okHttpRequest(server.url()).method)
    }
}
