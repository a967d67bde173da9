/*
 * Builds, posts, checks and cancels the progress notification for an APK download on the
 * "apk_download" channel, and leaves the id bookkeeping to NotificationUtil. Showing and updating
 * both go through createApkDownloadNotification. That function first records the fixed download id
 * as a non-group entry in NotificationUtil, then builds the notification. Because the id is
 * recorded, a later isApkDownloadNotify or cancelApkDownloadNotification can find it. Cancelling
 * does nothing unless that entry exists.
 */
package com.dalvetro.funchat.utils.notification

import android.annotation.SuppressLint
import android.app.Notification
import android.util.Log
import android.widget.RemoteViews
import com.dalvetro.library.base.ApplicationWrapper

object DalvetroNotificationUtil {
    /**
     * 创建apk下载通知
     * */
    @SuppressLint("SuspiciousIndentation")
    fun showApkDownloadNotification(
        contentView: RemoteViews,
        title: String,
        notifyIcon: Int
    ) {
        val context = ApplicationWrapper.getContext()
        // 更新通知
        val notificationExtension = createApkDownloadNotification(
            contentView,
            title,
            notifyIcon
        )
        // Posting again under the same id replaces the notification already shown, which is why
        // updating is the same call as showing.
        NotificationUtil.getNotificationManager(context).notify(
            notificationExtension.first,
            notificationExtension.second
        )
    }

    /**
     * 通知栏是否存在通知
     *
     * */
    fun isApkDownloadNotify(): Boolean {
        // Answers from the id map kept in NotificationUtil, not from what the system currently
        // displays, so it stays true until a cancel clears that entry.
        return NotificationUtil.isNotify(NotificationConstants.APK_DOWNLOAD_PROGRESS_NOTIFICATION_ID)
    }

    /**
     * 取消apk下载通知
     * */
    fun cancelApkDownloadNotification() {
        if (NotificationUtil.isNotify(NotificationConstants.APK_DOWNLOAD_PROGRESS_NOTIFICATION_ID)) {
            val context = ApplicationWrapper.getContext()
            NotificationUtil.cancelNotification(context, NotificationConstants.APK_DOWNLOAD_PROGRESS_NOTIFICATION_ID)
        }
    }

    /**
     * 更新apk下载通知数据
     */
    fun updateApkDownloadNotification(
        contentView: RemoteViews,
        title: String,
        notifyIcon: Int
    ) {
        // 更新通知
        showApkDownloadNotification(
            contentView,
            title,
            notifyIcon
        )
    }

    /**
     * 创建 apk 下载通知内容
     * */
    fun createApkDownloadNotification(
        contentView: RemoteViews,
        title: String,
        notifyIcon: Int
    ): Pair<Int, Notification> {
        Log.d("DalvetroNotificationUtil", "channel:apk_download")

        val context = ApplicationWrapper.getContext()
        // With isAddAsGroup false the returned id equals APK_DOWNLOAD_PROGRESS_NOTIFICATION_ID,
        // and the group's list is reset to hold only that id.
        val notifyId =
            NotificationUtil.generateNotifyId(NotificationConstants.APK_DOWNLOAD_PROGRESS_NOTIFICATION_ID, false)
        val notification = NotificationUtil.obtainCustomNotification(
            context,
            "apk_download",
            title,
            contentView,
            pendingIntent = null,
            largeIcon = null,
            notifyIcon = notifyIcon
        )

        // FLAG_AUTO_CANCEL marks the notification to be dismissed by the system when the user
        // clicks it.
        notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL

        return Pair(notifyId, notification)
    }
}
