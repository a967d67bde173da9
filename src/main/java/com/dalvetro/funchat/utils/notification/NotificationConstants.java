/*
 * Shared notification identifiers: channel ID strings for message alerts and APK download
 * progress, and the progress notification's fixed ID.
 */
package com.dalvetro.funchat.utils.notification;

public class NotificationConstants {
    /**
     * 消息通知频道ID
     */
    public static final String ID_MSG = "h_msg_alert";
    /**
     * 后台升级Apk下载进度通知的频道
     */
    public static final String ID_APK_DOWNLOAD = "apk_download";
    /**
     * apk下载进度通知
     * */
    public static final int APK_DOWNLOAD_PROGRESS_NOTIFICATION_ID = 1001;
}
