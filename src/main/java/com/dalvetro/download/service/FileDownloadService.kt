/*
 * Runs one file download at a time inside an Android service. onStartCommand reads a
 * DownloadFileConfig from the intent, shows a progress notification and executes a FileDownloader
 * on the configured URL. The downloader's callbacks post progress, the finished file with its URL,
 * or the error to the shared FileDownloadViewModel, and stop the service on success or error.
 * Cancel requests arrive through the view model's cancelLiveData, which is observed from onCreate
 * until onDestroy. onDestroy also cancels the downloader, removes the notification and clears the
 * companion running flag so a new download can start.
 */
package com.dalvetro.download.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import android.widget.RemoteViews
import androidx.lifecycle.Observer
import com.dalvetro.download.R
import com.faceunity.core.FileDownloader
import com.faceunity.core.ProgressCallback
import com.dalvetro.download.model.DownloadFileConfig
import com.dalvetro.download.viewmodel.FileDownloadViewModel
import com.dalvetro.funchat.utils.notification.DalvetroNotificationUtil
import com.dalvetro.library.base.ApplicationWrapper
import java.io.File

class FileDownloadService : Service() {
    /**
     * This view model's LiveData is the only link between the service and its callers: results go
     * out through it and cancel requests come in through it.
     */
    private val viewModel: FileDownloadViewModel by lazy { ApplicationWrapper.getAppViewModelProvider()[FileDownloadViewModel::class.java] }

    //下载控制
    private var config: DownloadFileConfig = DownloadFileConfig()
    /**
     * Assigned in onCreate and again in onStartCommand; onDestroy and cancelObserver read it, so
     * it must be initialised before either runs.
     */
    private lateinit var fileDownloader: FileDownloader

    /**
     * Created on the first notification update and reused for later ones, so each update only
     * changes text and progress on the same views.
     */
    private var notificationViews: RemoteViews? = null
    /**
     * Time of the last progress update that got through, used to limit updates to at most one per
     * 800 ms.
     */
    private var lastUpdateTime: Long = 0


    override fun onBind(intent: Intent?): IBinder? {
        Log.d(TAG, "onStartCommand url: ${config.downLoadUrl}, isSilentUpdate: ${config.isSilentDownload}")
        return null
    }

    override fun onCreate() {
        Log.w(TAG, "onCreate url: ${config.downLoadUrl}, isSilentUpdate: ${config.isSilentDownload}")
        //监听取消下载
        viewModel.cancelLiveData.observeForever(cancelObserver)

        // This runs before onStartCommand, so the downloader is first built from the default
        // config's httpConfig; onStartCommand rebuilds it from the one in the intent.
        try {
            initFileDownloader()
        } catch (e: Exception) {
            Log.w(TAG, "onCreate initFileDownloader error url: ${config.downLoadUrl}, isSilentUpdate: ${config.isSilentDownload}")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.w(TAG, "onDestroy config:${config}")
        running = false

        viewModel.cancelLiveData.removeObserver(cancelObserver)
        // Stops a transfer still in flight whenever the service goes away, whether through
        // stopSelf in a callback or for any other reason.
        fileDownloader.cancel(true)
        DalvetroNotificationUtil.cancelApkDownloadNotification()
        stopForeground(true)
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // running lives in the companion object, so it survives across service instances in the
        // process until onDestroy resets it; a second start only returns here and ignores its
        // intent.
        if (running) {
            Log.w(TAG, "onStartCommand 已经开启异步任务了！")
            return START_REDELIVER_INTENT
        }
        running = true
        intent?.let {
            Log.w(TAG, "onStartCommand config: ${it.hasExtra(DOWNLOAD_CONFIG)}")
            // If the intent has no config extra, a default DownloadFileConfig is used.
            config = it.getParcelableExtra(DOWNLOAD_CONFIG) ?: DownloadFileConfig()
            Log.w(TAG, "onStartCommand url: ${config.downLoadUrl}, isSilentUpdate: ${config.isSilentDownload}")

            //初始化通知管理
            updateNotificationProgress(0, 100) // 立即启动通知

            initFileDownloader()
            startDownload()
        }

        return START_REDELIVER_INTENT
    }

    private fun initFileDownloader() {
        fileDownloader = FileDownloader(
            config.httpConfig,
            object : FileDownloader.DownloadListener() {
                override fun onError(e: Exception) {
                    Log.w(TAG, "fileDownloader onLoadFail error: $e")
                    viewModel.errorLiveData.postValue(e)
                    // stopSelf leads to onDestroy, which removes the notification and clears
                    // running.
                    stopSelf()
                }

                override fun onSuccess(file: File, url: String) {
                    Log.w(TAG, "fileDownloader onLoadComplete url: $url file: $file")
                    viewModel.fileLiveData.postValue(Pair(file, url))
                    stopSelf()
                }
            },
            object : ProgressCallback() {
                override fun onProgressUpdate(progress: Long, total: Long) {
                    // Example: lastUpdateTime starts at 0, so the first callback always passes;
                    // callbacks 500 ms and 900 ms after it are skipped and passed, because only
                    // 900 − 0 reaches 800.
                    if (System.currentTimeMillis() - lastUpdateTime < 800) {
                        return
                    }
                    lastUpdateTime = System.currentTimeMillis()
                    Log.w(TAG, "fileDownloader onProgressUpdate progress: $progress  total: $total")
                    // RemoteViews progress bars take Int values, so the byte counts are narrowed
                    // here; the view model receives the full Long values.
                    updateNotificationProgress(progress.toInt(), total.toInt())

                    viewModel.progressLiveData.postValue(Pair(progress, total))
                }
            }
        )
    }

    private fun updateNotificationProgress(progress: Int, total: Int) {
        // A layout ID of 0 means no notification is built, and then startForeground is never
        // called.
        if (config.notificationUiConfig.layoutID == 0) {
            return
        }
        if (notificationViews == null) {
            notificationViews = RemoteViews(config.packageName, config.notificationUiConfig.layoutID)
        }
        notificationViews?.let { views ->
            // 设置应用名称文本
            if (config.notificationUiConfig.launchName.isNotEmpty()) {
                views.setTextViewText(config.notificationUiConfig.nameTvId, config.notificationUiConfig.launchName)
            }

            // 设置进度文本
            views.setTextViewText(R.id.notification_loading, "downloading")

            // 设置进度条
            views.setProgressBar(config.notificationUiConfig.progressBarId, total, progress, false)

            // The first update creates the notification and puts the service in the foreground;
            // later updates change the existing notification.
            if (DalvetroNotificationUtil.isApkDownloadNotify()) {
                // 更新已有的notification
                DalvetroNotificationUtil.updateApkDownloadNotification(views, config.notificationUiConfig.launchName, config.notificationUiConfig.launchIcon)
            } else {
                val newNotification = DalvetroNotificationUtil.createApkDownloadNotification(views, config.notificationUiConfig.launchName, config.notificationUiConfig.launchIcon)
                startForeground(newNotification.first, newNotification.second) // 启动服务并显示通知
            }
        }
    }

    private fun startDownload() {
        fileDownloader.execute(config.downLoadUrl)
    }

    /**
     * Only true values act, and cancel is skipped when the downloader is already cancelled; false
     * values are ignored.
     */
    private val cancelObserver = Observer<Boolean> { isCancel ->
        if (isCancel) {
            if (fileDownloader.isCancelled == false) {
                fileDownloader.cancel(true)
            }
        }
    }

    companion object {
        private const val TAG = "FileDownloadService"
        private const val DOWNLOAD_CONFIG = "download_config"

        private var running = false
    }
}
