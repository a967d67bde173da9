/*
 * Launches FileDownloadService with a DownloadFileConfig carried in the Intent extra
 * "download_config", through one shared instance from getInstance. A FileDownloadViewModel is
 * fetched lazily from the application-wide provider on first access.
 */
package com.dalvetro.download

import android.content.Intent
import android.os.Build
import com.dalvetro.download.model.DownloadFileConfig
import com.dalvetro.download.service.FileDownloadService
import com.dalvetro.download.viewmodel.FileDownloadViewModel
import com.dalvetro.library.base.ApplicationWrapper

class DownloadManager {

    private val viewModel: FileDownloadViewModel by lazy {
        ApplicationWrapper.getAppViewModelProvider().get(FileDownloadViewModel::class.java)
    }

    companion object {
        @Volatile
        private var instance: DownloadManager? = null

        /**
         * Double-checked locking: the second null check inside synchronized keeps two racing
         * threads from each creating an instance.
         */
        fun getInstance(): DownloadManager = instance ?: synchronized(this) {
            instance ?: DownloadManager().also { instance = it }
        }
    }

    fun startDownload(config: DownloadFileConfig) {
        val intent = Intent(ApplicationWrapper.getApplication(), FileDownloadService::class.java)
        intent.putExtra("download_config", config)
        // From Android O, startForegroundService is used here, and the started service must then
        // call startForeground promptly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ApplicationWrapper.getApplication().startForegroundService(intent)
        } else {
            ApplicationWrapper.getApplication().startService(intent)
        }
    }

}
