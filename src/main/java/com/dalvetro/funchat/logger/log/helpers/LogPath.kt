/*
 * Chooses where logs are stored. It uses the app's external files directory when external storage
 * is mounted and falls back to the internal files directory otherwise. publicLogPath is a "logger"
 * subfolder of that location. Both values are recomputed on every access.
 */
package com.dalvetro.funchat.logger.log.helpers

import android.os.Environment
import com.dalvetro.library.base.ApplicationWrapper
import java.io.File

object LogPath {
    val publicLogPath: String
        get() {
            return "${storageDir.absolutePath}${File.separator}logger"
        }

    val storageDir: File
        get() {
            // Any exception thrown while checking storage also falls back to internal storage.
            val externalStorage = try {
                if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                    ApplicationWrapper.getApplication().getExternalFilesDir(null)
                } else {
                    null
                }
            } catch (e: Throwable) {
                null
            }

            return externalStorage ?: ApplicationWrapper.getApplication().filesDir
        }
}
