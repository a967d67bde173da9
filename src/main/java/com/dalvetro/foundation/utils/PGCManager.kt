/*
 * Fetches avatar URLs from the account service and downloads each one by its URI path. It collects
 * the local file paths of successful downloads in pgcAvatarList.
 */
package com.dalvetro.foundation.utils

import android.net.Uri
import com.dalvetro.foundation.file_transfer.FileTransfer
import com.dalvetro.funchat.base.service_center.Services

object PGCManager {
    val pgcAvatarList = arrayListOf<String>()
    fun getPGCInfo() {
        Services.account.getPGCInfo { avatars ->
            avatars?.forEach {
                val uri = Uri.parse(it)
                val path = uri.path?.removePrefix("/")
                if (!path.isNullOrEmpty()) {
                    FileTransfer.downloader.downloadFile(path) { downloadResult ->
                        if (downloadResult.isSucceed) {
                            // Paths are appended as download callbacks report success. getPGCInfo
                            // never clears the list, so calling it again appends a second set.
                            pgcAvatarList.add(downloadResult.localFile.path)
                        }
                    }
                }

            }
        }
    }
}
