/*
 * Each share target pairs a display name with the Android package to launch.
 */
package com.dalvetro.foundation.share

enum class SharePlatform(val appName: String, val packageName: String) {
    WHATSAPP("WhatsApp", "com.whatsapp"),
    FACEBOOK("Facebook", "com.facebook.katana"),
    MESSENGER("Messenger", "com.facebook.orca"),
}
