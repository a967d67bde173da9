/*
 * Integer codes for DCNotificationModel.type; codes 2 and 3 hide the reply button.
 */
package com.dalvetro.foundation.notification

object DCNotificationType {

    const val privateIMChat = 0 //私聊

    const val systemIMChat = 1 //iM系统通知

    const val videoChat = 2 //视频通话

    const val audioChat = 3 //语音通话

}
