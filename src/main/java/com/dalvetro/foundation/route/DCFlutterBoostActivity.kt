/*
 * Flutter Boost container activity with a secure window and a tracked status bar style. onCreate
 * picks the style from the page URL, setImmersiveStatusBar stores and applies it, and onPostResume
 * reapplies the stored value after a delay.
 */
package com.dalvetro.foundation.route

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.WindowManager.LayoutParams
import com.dc.pb.proto.local.Channel
import com.dalvetro.foundation.language.qyAttachBaseContext
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.data.route.RouteURL
import com.dalvetro.funchat.utils.HandlerUtil
import com.dalvetro.funchat.utils.StatusBarUtil
import com.idlefish.flutterboost.containers.FlutterBoostActivity

class DCFlutterBoostActivity : FlutterBoostActivity() {
    private var immersiveStatusBar: Boolean = true

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase?.qyAttachBaseContext())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 393) {
            // Sends the string extra to Flutter, or an empty string when the intent or extra is
            // missing.
            Services.channel.sendToFlutter(Channel.ChannelMethods.webUpdate, data?.getStringExtra("key_web_result").orEmpty());
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i("DCFlutterBoostActivity", "onCreate")
        // FLAG_SECURE keeps this window out of screenshots and screen recordings.
        window.setFlags(LayoutParams.FLAG_SECURE, LayoutParams.FLAG_SECURE)
        // URLs in the light list get a non-immersive bar, and a null URL is matched as an empty
        // string.
        immersiveStatusBar = !RouteURL.getLightStatusBarList().contains(url ?: "")
        setImmersiveStatusBar(immersiveStatusBar)
    }

    override fun onPostResume() {
        super.onPostResume()
        // Re-apply the current status bar style shortly after resuming
        HandlerUtil.post(800) { setImmersiveStatusBar(immersiveStatusBar) }
    }

    fun setImmersiveStatusBar(immersive: Boolean) {
        Log.i("setImmersiveStatusBar", "$immersive")
        // Kept so the delayed reapply in onPostResume uses the latest choice.
        this.immersiveStatusBar = immersive
        StatusBarUtil.setImmersiveStatusBar(window, immersive)
    }
}
