/*
 * Wraps the system NotificationManager to create channels, build notifications and cancel them,
 * and to check whether message alerts are muted. A notification gets either a standard title and
 * text or a custom RemoteViews layout. A process-wide SparseArray maps each group id to the
 * notification ids posted under it. generateNotifyId fills that map, cancelNotification and
 * cancelAllNotification empty it, and isNotify reads it, so a caller must take its id from
 * generateNotifyId for later checks and group cancels to see it. Both builders create their
 * channel on each call, then pass the displayed text through chatFormat to rewrite bracket tags.
 */
package com.dalvetro.funchat.utils.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.util.SparseArray
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.dalvetro.library.base.ApplicationWrapper
import java.util.regex.Pattern

object NotificationUtil {

    /**
     * Keyed by group id; each list holds the notification ids to cancel together for that group.
     */
    private val notifyIdGroups = SparseArray<MutableList<Int>?>()

    /**
     * 创建通知类型的通知渠道
     *
     * */
    private fun createNotificationChannel(
        channelId: String,
        channelName: String,
        alert: Boolean
    ) {
        // Notification channels exist only from API 26 (O); on older versions nothing is created
        // here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val channel = NotificationChannel(
                channelId,
                channelName,
                if (alert) NotificationManager.IMPORTANCE_DEFAULT else NotificationManager.IMPORTANCE_MIN
            )

            val context = ApplicationWrapper.getContext()
            getNotificationManager(context).createNotificationChannel(channel)
        }
    }

    // 静默时关闭声音、震动和呼吸灯,否则使用系统默认提醒
    private fun applyAlertSettings(builder: NotificationCompat.Builder, silent: Boolean) {
        // From API 26 the channel's own settings decide sound, vibration and lights, so these
        // builder calls only take effect on earlier versions.
        if (silent) {
            builder.setSound(null)
            builder.setVibrate(null)
            builder.setLights(0, 0, 0)
        } else {
            builder.setDefaults(Notification.DEFAULT_ALL)
        }
    }

    fun cancelAllNotification(context: Context) {
        getNotificationManager(context).cancelAll()
        // Clearing the map after cancelAll keeps isNotify from reporting groups whose
        // notifications are already gone.
        notifyIdGroups.clear()
    }

    /**
     * 取消通知上的一组通知
     *
     * */
    fun cancelNotification(context: Context, notifyId: Int) {
        // Cancels each id recorded under the group, then drops the group key whether or not it had
        // ids, so isNotify returns false afterwards; in non-group mode the list holds the group id
        // itself, so that notification is the one cancelled.
        val idList = notifyIdGroups[notifyId]
        if (idList != null && idList.isNotEmpty()) {
            for (id in idList) {
                cancelNotificationById(context, id)
            }
        }
        notifyIdGroups.remove(notifyId)
    }

    fun cancelNotificationById(context: Context, notifyId: Int) {
        getNotificationManager(context).cancel(notifyId)
    }

    // 将图片、房间分享和语音消息标签替换为可读文本
    fun chatFormat(_content: String, formatSmily: Boolean): String {
        var content = _content
        // Each matcher scans the text as it was when the matcher was created, while every full
        // match is replaced throughout the current string, so a repeated tag is found again but
        // has nothing left to replace.
        val mc = imagePattern.matcher(content)
        var str: String
        while (mc.find()) {
            str = mc.group()
            content = content.replace(str, "[图片]")
        }

        val mc2 = roomLinkPattern.matcher(content)
        while (mc2.find()) {
            str = mc2.group(1)!! //取第一个 / 之前的部分
            val results1 = str.split("/".toRegex()).dropLastWhile { it.isEmpty() }
            // Example: "[roomlink]abc/123[/roomlink]" becomes "abc"; an empty tag splits to [""],
            // which dropLastWhile empties, so firstOrNull gives null and the tag becomes "".
            val body = results1.firstOrNull() ?: ""
            str = mc2.group()
            content = content.replace(str, body)
        }

        val mc3 = recordPattern.matcher(content)
        // The tag must start with digits, so "[amr]12[/amr]" becomes "[语音]" while "[amr]x[/amr]"
        // is left unchanged.
        while (mc3.find()) {
            str = mc3.group()
            content = content.replace(str, "[语音]")
        }

        return content
    }

    /**
     * 获取通知id
     * */
    fun generateNotifyId(groupId: Int, isAddAsGroup: Boolean): Int {
        // Example: the first call with (5, true) creates group 5 and returns 10001, the next
        // returns 10002, and both are cancelled together later; a call with (5, false) replaces
        // the list with [5] and returns 5.
        var id: Int
        var idList = notifyIdGroups[groupId]
        if (null == idList) {
            idList = mutableListOf()
            notifyIdGroups.append(groupId, idList)
        }
        if (isAddAsGroup) {
            //生成一个新的id
            id = SequentIdGenerator.id

            //记录到列表中
            idList.add(id)
        } else {
            //直接复用
            id = groupId
            //将以前的清除掉
            idList.clear()
            idList.add(groupId)
        }

        return id
    }

    fun getNotificationManager(context: Context): NotificationManager {
        return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * 判断消息通知是否关闭
     *
     * */
    fun isMsgNotificationClose(): Boolean {

        // 1 用户禁止整个应用通知栏的通知
        if (!NotificationManagerCompat.from(ApplicationWrapper.getContext()).areNotificationsEnabled()) {
            return true
        }

        // 2 用户禁止特定渠道的通知栏通知
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val context = ApplicationWrapper.getContext()
            val notificationManager = getNotificationManager(context)
            // Only the "h_msg_alert" channel is checked; if that channel has not been created, the
            // app-wide setting alone decides.
            val channel = notificationManager.getNotificationChannel("h_msg_alert")
            if (channel != null) {
                // Only importance below IMPORTANCE_LOW, that is MIN or NONE, counts as closed.
                if (channel.importance < NotificationManager.IMPORTANCE_LOW) {
                    return true
                }
            }
        }

        return false

    }

    /**
     * 判断该通知栏id是否存在
     * */
    fun isNotify(notifyId: Int): Boolean {
        // The presence of the key alone decides the result; the contents of the id list are not
        // checked.
        return notifyIdGroups.indexOfKey(notifyId) >= 0
    }

    /**
     * 自定义通知栏的显示样式
     *
     * */
    fun obtainCustomNotification(
        context: Context,
        channelId: String,
        _ticker: String,
        contentView: RemoteViews,
        pendingIntent: PendingIntent?,
        largeIcon: Bitmap?,
        msgCount: Int = 1,
        needAlert: Boolean = false,
        notifyIcon: Int
    ): Notification {

        // 1 如果通知渠道不存在则创建通知渠道
        createNotificationChannel(channelId, channelId, needAlert)

        // The ticker is the only text set here; the visible title and body come from contentView.
        val ticker = chatFormat(_ticker, true)

        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(notifyIcon)
            .setTicker(ticker)
            .setContent(contentView)
            .setWhen(System.currentTimeMillis())
            .setContentIntent(pendingIntent)
            .setColor(0xFF0093F7.toInt())

        if (null != largeIcon) {
            builder.setLargeIcon(largeIcon)
        }

        // needAlert false means silent, matching the IMPORTANCE_MIN channel that
        // createNotificationChannel requests for the same flag.
        applyAlertSettings(builder, !needAlert)
        return builder.build()
    }

    /**
     *
     *
     * 创建系统默认通知内容
     *
     *
     * @param channelId 渠道ID
     * @param title      标题
     * @param _content   摘要内容
     * @param pendingIntent     点击意图
     * @param largeIcon  显示的图标
     * @param msgCount   消息总数
     * @return 通知内容
     */
    fun obtainNotification(
        context: Context,
        channelId: String,
        title: String,
        _content: String,
        pendingIntent: PendingIntent?,
        largeIcon: Bitmap?,
        msgCount: Int,
        needAlert: Boolean,
        notifyIcon: Int
    ): Notification {

        // 1 如果通知渠道不存在则创建通知渠道
        createNotificationChannel(channelId, channelId, needAlert)

        // The same tag rewriting applies to both the ticker and the content text, since both take
        // this value.
        val content = chatFormat(_content, true)

        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(notifyIcon)
            .setTicker(content)
            .setContentTitle(title)
            .setContentText(content)
            .setWhen(System.currentTimeMillis())
            .setContentIntent(pendingIntent)
            .setColor(0xFF0093F7.toInt())

        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon)
        }

        applyAlertSettings(builder, !needAlert)
        return builder.build()
    }

    private object SequentIdGenerator {
        var mCurId = 10000
        @get:Synchronized
        val id: Int
            get() {
                // Once mCurId reaches Int.MAX_VALUE / 2 (1073741823), it resets to 10000, so the
                // next id is 10001 again and the increment never overflows.
                if (mCurId >= Int.MAX_VALUE / 2) mCurId = 10000
                return ++mCurId
            }
    }

    //图片
    private val imagePattern: Pattern = Pattern.compile("\\[img\\]([\\s\\S]*?)\\[/img\\]", Pattern.CASE_INSENSITIVE)

    //房间分享
    private val roomLinkPattern: Pattern = Pattern.compile("\\[roomlink\\]([\\s\\S]*?)\\[/roomlink\\]",
        Pattern.CASE_INSENSITIVE
    )

    //语音消息
    private val recordPattern: Pattern = Pattern.compile("\\[amr\\]([0-9]+)[\\s\\S]*?([\\s\\S]*?)\\[/amr\\]",
        Pattern.CASE_INSENSITIVE
    )
}
