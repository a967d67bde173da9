package com.dalvetro.foundation.share

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

object SystemShareUtils {

    fun share(context: Context, sharePlatform: SharePlatform, text: String? = null, uri: Uri? = null) {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, text)

            if (uri != null) {
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                // Set only when a stream is attached; otherwise only plain text is shared.
                intent.type = "image/*,text/plain"
            } else {
                intent.type = "text/plain"
            }

            // use setPackage() to specify the specific app to launch
            // or remove setPackage() to jump to other app choosing page (list)
            intent.setPackage(sharePlatform.packageName)

            // Any exception, including a missing target app, is reported as the app not being
            // installed.
            context.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(context, "${sharePlatform.appName} is not installed", Toast.LENGTH_SHORT).show()
        }
    }
}
