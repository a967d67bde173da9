/*
 * Builds and posts custom-layout notifications on the channel id "DCNotificationMessage".
 * createMsgNotificationChannel registers that channel on Android O and later, and on those
 * versions the channel must exist before sendNotification's notifications can appear.
 * isNotificationEnabled checks both the app-wide switch and whether that one channel was turned
 * off. sendNotification loads a round avatar and fills a RemoteViews layout from a
 * DCNotificationModel. It also attaches a broadcast PendingIntent that hands the model to a
 * caller-chosen receiver on tap.
 */
package com.dalvetro.foundation.notification

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import androidx.core.app.NotificationManagerCompat
import coil.Coil
import com.dalvetro.foundation.R
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.utils.AppUtil

object NotificationUtils {

    /**
     * The same id passed to sendNotification both replaces the visible notification and, as the
     * PendingIntent request code, updates that intent's extras instead of adding a second one.
     */
    const val NOTIFICATION_CHAT_MESSAGE_ID = 24

    const val NOTIFICATION_IM_MESSAGE_ID = 25

    /**
     * Paths containing "flutter_assets/" are opened from the app's assets, and anything else goes
     * through Coil. Returns null if the asset cannot be opened or the result is not a
     * BitmapDrawable.
     */
    private suspend fun getAvatarBitmap(context: Context, url: String): Bitmap? {
        // The whole url is passed to assets.open, so it must already be a path relative to the
        // assets root. A missing file gives null here.
        if (url.contains("flutter_assets/")) {
            return try {
                context.assets.open(url).use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            }
        }

        val loader = Coil.imageLoader(context)
        val request = ImageRequest.Builder(context)
            .transformations(CircleCropTransformation())
            .data(url)
            .build()
        // execute suspends until loading ends; a failed load without a bitmap drawable ends in the
        // null branch below.
        val result = loader.execute(request)
        val drawable = result.drawable

        // Only BitmapDrawable results are used; any other drawable type is not converted and
        // yields null.
        return if (drawable is BitmapDrawable) {
            drawable.bitmap
        } else null
    }

    fun createMsgNotificationChannel(context: Context) {
        try {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist only from API 26, so older versions skip this. High importance lets
            // the notification pop up, and the channel's visible name is the package name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    "DCNotificationMessage",
                    AppUtil.packageName,
                    NotificationManager.IMPORTANCE_HIGH
                )
                notificationManager.createNotificationChannel(channel)
            }
        } catch (e: Exception) {
            Log.e("DCNotificationMessage", e.toString())
        }

    }

    /**
     * 通知权限是否开启
     */
    fun isNotificationEnabled(context: Context): Boolean {
        // Starts as true, so an exception from the manager leaves the result as enabled.
        var enabled = true
        try {
            val notificationManagerCompat = NotificationManagerCompat.from(context)
            enabled = notificationManagerCompat.areNotificationsEnabled()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channels = notificationManagerCompat.notificationChannels
                for (channel in channels) {
                    // A channel the user switched off (IMPORTANCE_NONE) gives false even when
                    // app-wide notifications are on.
                    if (channel.id == "DCNotificationMessage" && channel.importance == NotificationManager.IMPORTANCE_NONE) {
                        return false
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            DCLog.e(NotificationUtils::class.java.simpleName, "isNotificationEnabled, $e")
        }
        return enabled
    }

    @SuppressLint("RemoteViewLayout", "LaunchActivityFromNotification")
    suspend fun <T : BroadcastReceiver> sendNotification(
        context: Context, model: DCNotificationModel,
        clickHandlerClass: Class<T>,
        notificationID: Int
    ) {
        val url = model.avatarUrl
        // When no bitmap comes back, the avatar view keeps whatever image the layout defines.
        val bitmap = getAvatarBitmap(context, url)
        val notificationLayout = RemoteViews(context.packageName, R.layout.layout_dc_notification)
        bitmap?.run {
            notificationLayout.setImageViewBitmap(R.id.ivNotificationAvatar, bitmap)
        }
        notificationLayout.setTextViewText(R.id.tvNotificationNickname, model.nickname)
        notificationLayout.setTextViewText(R.id.tvNotificationText, model.msg)
        // Video and audio call types hide the reply button. INVISIBLE keeps its space, so the text
        // layout does not shift.
        val btnHidden = model.type == DCNotificationType.videoChat || model.type == DCNotificationType.audioChat
        notificationLayout.setViewVisibility(R.id.btnNotificationReply, if (btnHidden) View.INVISIBLE else View.VISIBLE)

        val intent = Intent(context, clickHandlerClass)
        // The model is Parcelable, so the receiver can read it back under the key
        // "NotificationModel".
        intent.putExtra("NotificationModel", model)
        // notificationID doubles as the request code. With FLAG_UPDATE_CURRENT, a second
        // notification with the same id overwrites the earlier intent's model.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            notificationID,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // This channel id must match the one registered in createMsgNotificationChannel.
        val notification = NotificationCompat.Builder(context, "DCNotificationMessage")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setCustomContentView(notificationLayout)
            .build()
        // Notifying with an id already shown replaces that notification, so each id shows one
        // message at a time.
        NotificationManagerCompat.from(context).notify(notificationID, notification)
    }

}
