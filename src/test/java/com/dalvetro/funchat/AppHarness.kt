package com.dalvetro.funchat

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.util.Base64
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.login.activity.LoginActivity
import com.dalvetro.funchat.client.login.activity.RegisterInformationActivity
import com.dalvetro.funchat.client.login.activity.SplashActivity
import com.dalvetro.funchat.client.login.fragment.AgreementDialog
import com.dalvetro.funchat.client.main.woohu.WoohuMainActivity
import com.dalvetro.funchat.service.base.system.config.SysConfig
import com.dalvetro.funchat.utils.DCSPUtils
import com.dc.pb.proto.PbConfig
import com.dc.pb.proto.local.Channel.ChannelMethods
import com.idlefish.flutterboost.FlutterBoost
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.backend.BackendServer
import stub.translator.TranslatorServer

/**
 * Points the app started by Robolectric (DCApplication) at a fresh backend replacement on 127.0.0.1:
 * the cached system config, which the app reads its domains from, names the replacement's address.
 * The app's "translator_url" setting names the web translator's replacement, one per JVM as the app is.
 */
object AppHarness {
    val translator by lazy { TranslatorServer().start() }

    fun startBackend(): BackendServer {
        // A real device has an ANDROID_ID, which the app's device id is read from; Robolectric's has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4")
        // Android creates the manifest's lifecycle-process provider at process start (it tells the app when it is
        // in the foreground, which uploads need); Robolectric creates none.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val server = BackendServer().start()
        val config = PbConfig.PbSysConfig.newBuilder()
            .setUrl(PbConfig.PbSysUrl.newBuilder().setBaseUrl(server.url()).setBakUrls(server.url()))
            .setIndexN(2).setIndexM(18).setZegoAppid("1").setZegoAppSign("local").setRongAppKey("local")
            .setOcpApimSubscriptionKey("local-translator-key").setOcpApimSubscriptionRegion("local")
            .build()
        SysConfig.setConfig(Base64.encodeToString(config.toByteArray(), Base64.NO_WRAP))
        Services.http.updateConfig(null, RuntimeEnvironment.getApplication())
        DCSPUtils.put("translator_url", translator.url())
        return server
    }

    /** Starts the launcher activity, accepts the agreement when asked, and returns the activity it moves to. */
    fun launch(): Pair<SplashActivity, Intent> {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        (splash.supportFragmentManager.findFragmentByTag("AgreementDialog") as? AgreementDialog)?.onClickAgreement()
        return splash to nextStarted(splash, "the page after the splash")
    }

    /** Goes from the launcher to the login page, as a logged-out user does, and returns that page. */
    fun openLogin(): LoginActivity {
        val (_, toLogin) = launch()
        return Robolectric.buildActivity(LoginActivity::class.java, toLogin).setup().get()
    }

    /** Launcher -> guest login -> the new user's profile page saved with its random nickname -> the main page's intent. */
    fun intentToMain(): Intent {
        val login = openLogin()
        login.findViewById<View>(R.id.loginBtn).performClick()
        val editInfo = Robolectric.buildActivity(RegisterInformationActivity::class.java,
            nextStarted(login, "the edit-info page")).setup().get()
        val nick = editInfo.findViewById<View>(R.id.nickLayout).findViewById<EditText>(R.id.et)
        waitFor("the random nickname") { nick.text.isNotEmpty() }
        editInfo.findViewById<View>(R.id.button).performClick()
        return nextStarted(editInfo, "the main page")
    }

    fun openMain(): WoohuMainActivity = Robolectric.buildActivity(WoohuMainActivity::class.java, intentToMain()).setup().get()

    /** Waits for the app's OK/cancel dialog (not a loading dialog) to show, and returns it. */
    fun okCancelDialog(): Dialog {
        var dialog: Dialog? = null
        waitFor("the OK/cancel dialog") {
            dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.dialogOkCancelMessage) != null }
            dialog != null
        }
        return dialog!!
    }

    /** Plays the Dart side: calls a method on a channel as the Flutter code does, and returns native code's answer. */
    fun fromDart(method: String, arguments: Any?, channel: String = "com.dalvetro.funchat.channel_service"): Any? {
        var answer: Any? = null
        FlutterBoost.instance().engine.dartExecutor.invokeFromDart(channel, MethodCall(method, arguments),
            object : MethodChannel.Result {
                override fun success(result: Any?) { answer = result }
                override fun error(code: String, message: String?, details: Any?) {}
                override fun notImplemented() {}
            })
        return answer
    }

    fun fromDart(method: ChannelMethods, arguments: ByteArray) = fromDart(method.number.toString(), arguments)

    /** The calls native code made on the Dart side with this channel method, oldest first. */
    fun sentToDart(method: ChannelMethods) = FlutterBoost.instance().engine.dartExecutor
        .sentToDart("com.dalvetro.funchat.channel_service").filter { it.method == method.number.toString() }

    /** Taps a view a second after the last tap, as a person does: taps bound with onSingleClick ignore repeats within 500 ms. */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun nextStarted(activity: Activity, what: String): Intent {
        var next: Intent? = null
        waitFor(what) { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /** Runs the main looper until [done] holds, while the app's network calls answer on their threads. */
    fun waitFor(what: String, timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
