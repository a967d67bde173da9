package com.dalvetro.funchat.service.chat.notification

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityPoolManager
import com.dalvetro.foundation.mvvm_infrastructure.application.BaseApplication
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.library.base.ApplicationWrapper

/**
 * 通话 常驻中的 点击通知crash处理
 */
class ChatNotificationClickHandler : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (BaseApplication.appInTop) {
            // App is in foreground, return directly
            return
        }

        if (context != null) {
            Services.chat.onBackgroundResumeChatActivity()
            val activity = ApplicationWrapper.getTopActivity()

            val launchIntent = Intent(
                activity,
                Services.main.mainActivityClass
            ).apply {
                // A new-task flag is needed because the launch does not start from inside a
                // running activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            try {
                val pendingIntent = PendingIntent.getActivity(
                    activity,
                    0,
                    launchIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )

                // If the send succeeds, this return skips the deep-link fallback.
                pendingIntent.send()
                return
            } catch (e: Exception) {
                // Fall back to opening the app through its deep link
            }

            // The fallback clears the activity pool first, so the deep link starts on a fresh
            // stack.
            ActivityPoolManager.exit()
            Services.chat.onBackgroundResumeChatActivity()

            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("funchat://notify")
            )
            // The receiver's context is not an activity, so starting an activity from it requires
            // a new task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    companion object
}
