/*
 * Starts downloads of stored objects through Amplify Storage and keeps unfinished operations in a
 * weak registry so that a repeated request can reuse them. When the app is not in the foreground
 * it returns an operation that already carries an error. When the target file already has content
 * it completes at once without a network call. Amplify callbacks are posted through HandlerUtil
 * before progress is clamped or the operation is completed and unregistered.
 */
package com.dalvetro.foundation.file_transfer.workers

import android.content.Context
import com.amplifyframework.core.Amplify
import com.amplifyframework.storage.StorageAccessLevel
import com.amplifyframework.storage.options.StorageDownloadFileOptions
import com.idlefish.flutterboost.FlutterBoost
import com.dalvetro.foundation.file_transfer.constants.OperationState
import com.dalvetro.foundation.file_transfer.operations.concrete.AWSFileDownloadOperation
import com.dalvetro.foundation.file_transfer.protocol.IFileDownloader
import com.dalvetro.foundation.file_transfer.protocol.IFileTransferOperation
import com.dalvetro.foundation.file_transfer.protocol.IOperationManager
import com.dalvetro.foundation.mvvm_infrastructure.application.BaseApplication
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.utils.HandlerUtil
import com.dalvetro.funchat.utils.MD5
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import kotlin.math.max
import kotlin.math.min

class AWSFileDownloader(context: Context) : IFileDownloader, IOperationManager {
    override val operations: MutableMap<String, WeakReference<IFileTransferOperation>> =
        mutableMapOf()
    /**
     * Held weakly, and resolveContext falls back to FlutterBoost's current activity once it is
     * cleared.
     */
    private val contextRef = WeakReference(context)

    override fun downloadFile(
        key: String, localPath: String?,
        onProgress: ((Double) -> Unit)?,
        onStateChanged: ((OperationState) -> Unit)?,
        onComplete: ((IFileTransferOperation) -> Unit)?,
    ): IFileTransferOperation {
        // A null localPath stays null and is passed that way to the operation constructor.
        val localFile = localPath?.let { File(localPath) }
        return startDownload(key, localFile, onProgress, onStateChanged, onComplete)
    }


    private fun startDownload(
        key: String, localFile: File?, onProgress: ((Double) -> Unit)?,
        onStateChanged: ((OperationState) -> Unit)?, onComplete: ((IFileTransferOperation) -> Unit)?,
    ): IFileTransferOperation {
        // 需要判断下状态，否则会崩溃: java.lang.IllegalStateException, Not allowed to start service
        val appIntop = BaseApplication.appInTop
        if (!appIntop) {
            DCLog.e(
                TAG,
                "后台不予许执行下载任务，因为AWS的startService,在后台启动前台服务会引起崩溃"
            )
            // This operation gets an IOException error and is handed straight to onComplete; it is
            // neither registered nor given a new state here.
            val notAllowOperation = AWSFileDownloadOperation(resolveContext(), key, localFile)
            val desc = " Amplify Transfer Service Service.startForeground  not allowed due to mAllowStartForeground!!"
            notAllowOperation.error = IOException(desc)
            onComplete?.invoke(notAllowOperation)
            return notAllowOperation
        }
        // The registry is searched by the MD5 hash of the key rather than by the raw key.
        val keyHash = MD5.generate(key)
        val origin = searchOperation(keyHash ?: "")
        // A found operation that has not succeeded is restarted and returned, with the callbacks
        // passed in this call.
        origin?.let {
            // 已有未成功的操作则重新启动
            if (!it.isSucceed) {
                it.onComplete = onComplete
                it.onProgress = onProgress
                it.onStateChanged = onStateChanged
                it.start()
                return origin
            }
        }
        val operation = AWSFileDownloadOperation(resolveContext(), key, localFile)
        operation.onComplete = onComplete
        operation.onProgress = onProgress
        operation.onStateChanged = onStateChanged
        // 临时下载文件已经存在，并且临时文件的长度大于0个字节
        if (operation.localFile.length() > 0) {
            operation.completeWithError(null)
        } else {
            // 下载逻辑
            val options =
                StorageDownloadFileOptions.builder().accessLevel(StorageAccessLevel.PUBLIC).build()
            val core = Amplify.Storage.downloadFile(
                key, operation.localFile, options,
                { progress ->
                    HandlerUtil.post {
                        updateProgress(
                            operation, progress.getFractionCompleted()
                        )
                    }
                },
                { result ->
                    HandlerUtil.post {
                        // A successful result takes the same path as an error, with a null error,
                        // so completion and unregistration happen in one place.
                        handleError(operation, null)
                    }
                },
                { error ->
                    HandlerUtil.post {
                        handleError(
                            operation, error
                        )
                    }
                },
            )
            // The Amplify transfer handle is stored weakly on the operation, and the state is set
            // to RUNNING only after the request has been issued.
            operation.core = WeakReference(core)
            operation.state = OperationState.RUNNING
        }
        // Only operations still in progress are registered, so one completed at once from an
        // existing file is returned without registration.
        if (!operation.isDone()) {
            addOperation(operation)
        }
        return operation
    }

    private fun resolveContext(): Context {
        return contextRef.get() ?: FlutterBoost.instance().currentActivity()
    }

    private fun updateProgress(operation: IFileTransferOperation, progress: Double) {
        DCLog.d("FileDownload", "Progress: $progress")
        // Out-of-range progress is clamped; for example 1.2 becomes 1.0 and -0.1 becomes 0.0.
        operation.onProgress?.invoke(
            min(1.0, max(0.0, progress))
        )
    }

    private fun handleError(operation: IFileTransferOperation, error: Throwable?) {
        DCLog.e("FileDownload", "error: ${error?.message}")
        operation.completeWithError(error)
        removeOperation(operation)
    }

    companion object {
        const val TAG = "AWSFileDownloader"
    }

}
