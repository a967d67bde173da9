package com.dalvetro.funchat.web

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import com.dalvetro.foundation.mvvm_infrastructure.application.eventViewModel
import com.dalvetro.foundation.mvvm_infrastructure.event.bean.WebEvent
import com.dalvetro.foundation.utils.APISigner
import com.dalvetro.funchat.AppHarness
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.web.handler.JsBridgeHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer

/** A web page opened through the "/web" route calls the bridge modules the page adds, as its JS does. */
@RunWith(RobolectricTestRunner::class)
class WebViewTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = server.stop()

    @Test
    fun pageCallsReachTheBridgeModulesAndTheirAnswersComeBack() {
        server = AppHarness.startBackend()
        val main = AppHarness.openMain()
        Services.route.pushRoute("/web", mapOf("k_web_url" to "${server.url()}/agreement"))
        val web = Robolectric.buildActivity(WebViewActivity::class.java, AppHarness.nextStarted(main, "the web page"))
            .setup().get()
        val view = web.findViewById<ViewGroup>(R.id.flContainer).getChildAt(0) as WebView
        assertEquals("${server.url()}/agreement", shadowOf(view).lastLoadedUrl)

        // data.getUid answers through window.nativeCallback with the page's callback name.
        val bridge = shadowOf(view).getJavascriptInterface("jsCallNative") as JsBridgeHandler
        bridge.invoker("""{"module":"data","method":"getUid","callback":"cb1"}""")
        AppHarness.waitFor("the answer to the page") { shadowOf(view).lastLoadedUrl.startsWith("javascript:") }
        assertEquals("javascript:window.nativeCallback({'callback':\"cb1\", 'data':\"${APISigner.uid}\"})",
            shadowOf(view).lastLoadedUrl)

        // data.sendEvent hands the page's event (JSON numbers arrive as Double) to the app's event view model;
        // an event id that is no number is dropped.
        bridge.invoker("""{"module":"data","method":"sendEvent","data":{"eventId":"7"}}""")
        bridge.invoker("""{"module":"data","method":"sendEvent","data":{"eventId":7,"payload":"hi"}}""")
        AppHarness.waitFor("the web event") { eventViewModel.webEvent.value == WebEvent(7, "hi") }

        // ui.setNavigationBar titles the page; ui.shareUrl opens the share dialog, whose Facebook row shares to Messenger.
        bridge.invoker("""{"module":"ui","method":"setNavigationBar","data":{"title":"Terms"}}""")
        bridge.invoker("""{"module":"ui","method":"shareUrl","data":{}}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Terms", web.findViewById<android.widget.TextView>(R.id.title).text.toString())
        val share = web.supportFragmentManager.findFragmentByTag("ShareUrlDialog") as DialogFragment
        share.dialog!!.findViewById<View>(R.id.facebookTv).performClick()
        val sent = shadowOf(web).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("com.facebook.orca", sent.`package`)
        assertTrue(!sent.getStringExtra(Intent.EXTRA_TEXT).isNullOrEmpty())
    }
}
