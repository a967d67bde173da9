/*
 * Handles a tap on a chat notification. It reads the DCNotificationModel carried in the intent,
 * brings the app forward when it is not on top, then asks the IM service to open that chat. A
 * missing intent or model extra ends it with nothing done.
 */
package com.dalvetro.funchat.service.im.notification

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.dalvetro.foundation.mvvm_infrastructure.application.BaseApplication
import com.dalvetro.foundation.notification.DCNotificationModel
import com.dalvetro.funchat.base.service.im.constants.IMChatType
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.library.base.ApplicationWrapper

class NotificationClickReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return
        val dcNotificationModel: DCNotificationModel =
            intent.getParcelableExtra("NotificationModel") ?: return
        // The main activity is launched as a new task through an immutable PendingIntent; if
        // sending throws, the package's launch intent is started instead.
        if (!BaseApplication.appInTop && context != null) {
            val activity = ApplicationWrapper.getTopActivity()
            val intentTop = Intent(activity, Services.main.mainActivityClass)
            intentTop.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                PendingIntent.getActivity(
                    activity,
                    0,
                    intentTop,
                    PendingIntent.FLAG_IMMUTABLE
                ).send()
            } catch (e: java.lang.Exception) {
                context.startActivity(
                    context.packageManager.getLaunchIntentForPackage(
                        context.packageName
                    )
                )
            }
        }

        // Runs whether or not the app was brought forward; type 1 opens a SYSTEM chat, and any
        // other value, such as 0, opens a PRIVATE one.
        Services.im.openChatPage(
            targetId = dcNotificationModel.uid,
            chatType = if (dcNotificationModel.type == 1
            ) IMChatType.SYSTEM else IMChatType.PRIVATE
        )
    }
}
