/*
 * Uploads local files through Amplify Storage, wrapping each transfer in an AWSFileUploadOperation
 * that is registered by key in the operations map so it can be found again, restarted, paused or
 * cancelled. Single uploads, parallel batches (uploadMultipleFilesNoProgress) and sequential
 * batches (recursiveUploadFiles, then uploadRecursively) all go through uploadFile(File, ...). One
 * shared Timer and TimerTask pair enforces a timeout, and starting a new timer replaces the old
 * one. When it expires it pauses and cancels every live operation and reports a FAILED operation.
 * Amplify callbacks are re-posted with HandlerUtil.post before they touch an operation, and
 * finishing an operation unregisters it and deletes its temp file.
 */
package com.dalvetro.foundation.file_transfer.workers

import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Log
import com.amplifyframework.core.Amplify
import com.amplifyframework.storage.options.StorageUploadFileOptions
import com.amplifyframework.storage.result.StorageTransferProgress
import com.idlefish.flutterboost.FlutterBoost
import com.dalvetro.foundation.file_transfer.constants.OperationState
import com.dalvetro.foundation.file_transfer.operations.FileUploadOperation
import com.dalvetro.foundation.file_transfer.operations.concrete.AWSFileUploadOperation
import com.dalvetro.foundation.file_transfer.protocol.IFileTransferOperation
import com.dalvetro.foundation.file_transfer.protocol.IFileUploader
import com.dalvetro.foundation.file_transfer.protocol.IOperationManager
import com.dalvetro.foundation.mvvm_infrastructure.application.BaseApplication
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.utils.HandlerUtil
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max
import kotlin.math.min

/**
 * 基于AWS Amplify的文件上传实现
 */
class AWSFileUploader(
        context: Context
) : IFileUploader, IOperationManager {

    companion object {
        const val TAG = "AWSFileUploader"
    }

    /**
     * Holds weak references, so entries whose operation has been collected return null from get();
     * the pause-all and cancel-all loops skip them.
     */
    override val operations: MutableMap<String, WeakReference<IFileTransferOperation>> = mutableMapOf()

    /**
     * Held weakly; getContext falls back to FlutterBoost's current activity once this reference is
     * cleared.
     */
    private val contextRef: WeakReference<Context> = WeakReference(context)

    /**
     * One timer is shared by single uploads and recursive runs, so starting any timer cancels
     * whichever one was running.
     */
    private var timeoutTimer: Timer? = null
    private var timeoutTask: TimerTask? = null

    /**
     * Set to true whenever a timer starts. It is cleared on stop, on timeout and when a recursive
     * run finishes. While it is true, recursiveUploadFiles returns without doing anything, and
     * this includes the time a single upload's timer is running.
     */
    private val uploadInProgress = AtomicBoolean(false)

    override fun uploadMultipleFilesNoProgress(
            list: List<String>,
            onComplete: ((List<IFileTransferOperation>) -> Unit)?
    ) {
        // Operations are added in the order they complete, not in the order of the input paths.
        var operationList = mutableListOf<IFileTransferOperation>()
        if (list.isEmpty()) {
            onComplete?.invoke(operationList)
            return
        } else {
            // Every path starts at once with isMultipleFile = true, so uploadFile neither starts a
            // per-file timer nor applies its background check.
            for (path in list) {
                uploadFile(
                        file = File(path),
                        isMultipleFile = true,
                        onComplete = {
                            operationList.add(it)
                            if (operationList.size == list.size) {
                                // This method starts no timer of its own, so this call stops any
                                // timer another upload left running.
                                stopTimeoutTimer()
                                onComplete?.invoke(operationList)
                            }
                        }
                )
            }

        }
    }

    /**
     * 上传文件
     * @param file 待上传文件
     * @param onProgress 上传进度
     * @param onComplete 上传完成
     */
    override fun uploadFile(
            file: File,
            isMultipleFile: Boolean,
            fileKey: String?,
            onProgress: ((Double) -> Unit)?,
            onStateChanged: ((OperationState) -> Unit)?,
            onComplete: ((IFileTransferOperation) -> Unit)?
    ): IFileTransferOperation {
        // Kept in a var so the timeout handler can clear it after its one report.
        var complete = onComplete
        var tmpFile = file
        // An unreadable path, such as a content URI string wrapped in a File, is replaced by a
        // temp file generated from the file name.
        if (!tmpFile.canRead()) {
            tmpFile = IFileTransferOperation.generateTempFile(getContext(), file.name, true)
        }
        // Only single uploads are refused while the app is in the background. The refusal returns
        // an operation carrying an IOException and invokes the callback synchronously, without
        // starting a transfer.
        if (!BaseApplication.appInTop && !isMultipleFile) {
            DCLog.e(TAG, "后台不予许执行上传任务，因为AWS的startService,在后台启动前台服务会引起崩溃")
            val operation = AWSFileUploadOperation(tmpFile, fileKey)
            operation.error =
                    IOException(
                            " Amplify Transfer Service Service.startForeground  not allowed due to mAllowStartForeground!!"
                    )
            complete?.invoke(operation)
            return operation
        }
        // The default key is the generated key plus the extension, so "photo.jpg" becomes
        // "<generated>.jpg". cancelUploadOperation rebuilds this same key to find the operation.
        val key = fileKey
                ?: IFileTransferOperation.generateKey(tmpFile) + "." + tmpFile.extension

        /**
         * 实现复用
         */
        val op = searchOperation(key)
        // A matching operation that has not succeeded is restarted and returned with the callbacks
        // passed to this call; no timeout timer is started.
        if (op != null && !op.isSucceed) {
            op.onComplete = complete
            op.onProgress = onProgress
            op.onStateChanged = onStateChanged
            op.start()
            return op
        }

        // 不可读的文件按content uri复制到临时文件
        if (!file.canRead()) {
            val uri = Uri.parse(file.path)
            if ("content" == uri.scheme) {
                val contentUri = "content:/" + uri.path
                // Any exception from the copy leaves uploadFile uncaught, before a timer or
                // operation exists.
                copyContentUriToFile(Uri.parse(contentUri), tmpFile)
            } else {
                // The upload still proceeds with tmpFile as it is.
                DCLog.w(
                        "FileUpload",
                        "Content uri is not valid external storage uri, file will be uploaded with empty content"
                )
            }
        }

        if (!isMultipleFile) {
            // A count of 1 gives 120000 ms for an ".mp4" name and 600000 ms for any other name
            // (see startTimeoutTimer).
            startTimeoutTimer(
                    1,
                    hasVideoKey(listOf(file.name))
            ) {
                Log.w(TAG, "单个文件上传超时了")
                // The timeout reports a new FAILED operation, not the operation that is actually
                // running.
                complete?.apply {
                    val timeoutOperation =
                            AWSFileUploadOperation().apply {
                                state = OperationState.FAILED
                                error =
                                        TimeoutException(
                                                "Upload File Timeout!"
                                        )
                            }
                    invoke(timeoutOperation)
                }
                complete = null
            }
        }
        val operation = AWSFileUploadOperation(tmpFile, fileKey)

        // 外部使用
        operation.onComplete = complete
        operation.onProgress = onProgress
        operation.onStateChanged = onStateChanged

        val options = StorageUploadFileOptions.defaultInstance()
        // Arguments in order: key, file, options, progress listener, success listener, error
        // listener. Progress is fractionCompleted, which notifyProgress clamps.
        val core =
                Amplify.Storage.uploadFile(
                        operation.key,
                        operation.localFile,
                        options,
                        { progress: StorageTransferProgress ->
                            HandlerUtil.post { notifyProgress(operation, progress.fractionCompleted) }
                        },
                        { result ->
                            DCLog.w(TAG, "单个文件上传 finish ")
                            // Only single uploads own the timer; batch timers are stopped by the
                            // code that coordinates the batch.
                            if (!isMultipleFile) {
                                Log.w(TAG, "单个文件上传 isMultipleFile false stopTimeoutTimer")
                                stopTimeoutTimer()
                            }
                            // Success and failure both finish through handleUploadError, with
                            // success passing a null exception. onComplete is cleared afterwards
                            // so this operation cannot report again.
                            HandlerUtil.post {
                                handleUploadError(operation, null)
                                operation.onComplete = null
                            }
                        },
                        { exception ->
                            DCLog.e(TAG, "单个文件上传 Upload Exception :$exception")
                            if (!isMultipleFile) {
                                stopTimeoutTimer()
                            }
                            HandlerUtil.post {
                                handleUploadError(operation, exception)
                                operation.onComplete = null
                            }
                        }
                )
        // core is held weakly. Registering the operation makes it visible to searchOperation, the
        // pause-all and cancel-all loops, and cancelUploadOperation.
        operation.core = WeakReference(core)
        operation.state = OperationState.RUNNING
        addOperation(operation)

        return operation
    }

    override fun uploadFile(
            path: String,
            isMultipleFile: Boolean,
            fileKey: String?,
            onProgress: ((Double) -> Unit)?,
            onStateChanged: ((OperationState) -> Unit)?,
            onComplete: ((IFileTransferOperation) -> Unit)?
    ): IFileTransferOperation {
        // Wraps the path in a File and forwards every other argument unchanged.
        return uploadFile(File(path), isMultipleFile, fileKey, onProgress, onStateChanged, onComplete)
    }

    /**
     * 取消上传
     */
    override fun cancelUploadOperation(targetFileList: List<File>) {
        targetFileList.forEachIndexed { index, file ->
            var tmpFile = file
            if (!tmpFile.canRead()) {
                tmpFile = IFileTransferOperation.generateTempFile(getContext(), file.name, true)
            }
            // The key is rebuilt as in uploadFile, so only uploads started without an explicit
            // fileKey can be matched here.
            val fileKey = IFileTransferOperation.generateKey(tmpFile) + "." + tmpFile.extension
            val op = searchOperation(fileKey)
            op?.cancel()
        }
    }

    /**
     * 暂停上传
     */
    fun pauseAllUploadOperation() {
        operations.forEach { (_, value) ->
            value.get()?.pause()
        }
    }

    /**
     * 取消上传
     */
    override fun cancelAllUploadOperation() {
        operations.forEach { (_, value) ->
            value.get()?.cancel()
        }
    }

    internal fun notifyProgress(
            operation: IFileTransferOperation,
            progress: Double
    ) {
        // Clamps into [0, 1]: 1.02 becomes 1.0 and -0.1 becomes 0.0.
        val clampedProgress = min(1.0, max(0.0, progress))
        operation.onProgress?.invoke(clampedProgress)
    }

    /**
     *
     * 递归上传多个文件
     * @param keyList 文件列表
     * @param currentIndex 起始下标
     * @param onProgress 上传进度
     * @param onComplete 上传完成，返回所有Operation
     */
    override fun recursiveUploadFiles(
            keyList: List<String>,
            operationList: MutableList<IFileTransferOperation>?,
            currentIndex: Int,
            onProgress: ((Double) -> Unit)?,
            onComplete: ((List<IFileTransferOperation>) -> Unit)
    ) {

        // In the background the whole batch is refused with a single failed operation, however
        // many keys were passed.
        if (!BaseApplication.appInTop) {
            var op: FileUploadOperation = AWSFileUploadOperation()
            op.error =
                    IOException(
                            " Amplify Transfer Service Service.startForeground  not allowed due to mAllowStartForeground!!"
                    )
            DCLog.e(
                    TAG,
                    "后台不予许执行上传任务，因为AWS的startService,在后台启动前台服务会引起崩溃"
            )
            onComplete(listOf(op))
            return
        }
        // Returns without calling onComplete while any timer-driven upload is still marked in
        // progress.
        if (uploadInProgress.get()) {
            return
        }

        // One ".mp4" path is enough to time the whole batch at 120000 ms per file.
        val hasVideo = hasVideoKey(keyList)
        // Shared by the timeout and completion closures: whichever runs first clears it, and the
        // other then skips delivery.
        var callback: ((List<IFileTransferOperation>) -> Unit)? = onComplete
        // 启动超时定时器
        startTimeoutTimer(keyList.size, hasVideo) {
            uploadInProgress.set(false)
            Log.w(TAG, "递归上传超时了")
            callback?.apply {
                val timeoutOperation =
                        AWSFileUploadOperation().apply {
                            state = OperationState.FAILED
                            error =
                                    TimeoutException(
                                            "Upload File Timeout!"
                                    )
                        }
                // Calls onComplete directly, but only inside callback?.apply, so the shared guard
                // still holds.
                onComplete(listOf(timeoutOperation))
            }
            callback = null
        }

        uploadRecursively(
                keyList,
                operationList,
                currentIndex,
                onProgress,
                onComplete = {
                    Log.w(TAG, "递归上传完成")
                    stopTimeoutTimer()
                    callback?.invoke(it)
                    callback = null
                    uploadInProgress.set(false)
                }
        )
    }

    /**
     * 递归上传文件，逐个上传
     */
    internal fun uploadRecursively(
            keyList: List<String>,
            operationList: MutableList<IFileTransferOperation>?,
            currentIndex: Int,
            onProgress: ((Double) -> Unit)?,
            onComplete: ((List<IFileTransferOperation>) -> Unit)
    ) {
        // A null list starts a new one, and the same list is passed down every step of the
        // recursion.
        var tmpListOfOperation = operationList ?: mutableListOf()


        // 上传一个文件，递归调用自身
        if (keyList.isEmpty() || currentIndex == keyList.size) {
            // finish
            onComplete(tmpListOfOperation)
        } else {
            val file = File(keyList[currentIndex])
            // Overall progress is (currentIndex + fraction) / size. With 3 files, a 0.5 fraction
            // on index 1 gives 0.5. An idle or failed state resets it to 0.0.
            uploadFile(
                    file = file,
                    isMultipleFile = true,
                    onProgress = {
                        // 计算当前总体进度
                        val totalProgress =
                                (currentIndex.toDouble() + it) /
                                        keyList.size
                        onProgress?.invoke(totalProgress)
                    },
                    onStateChanged = {
                        Log.d(TAG, "recursiveUpload:onStateChanged:$it ")
                        if (it.isIdle || it.isFailed) onProgress?.invoke(0.0)
                    },
                    onComplete = { operation ->
                        tmpListOfOperation.add(operation)
                        Log.d(TAG, "recursiveUpload: onComplete:${operation.state}")
                        if (currentIndex + 1 == keyList.size) {
                            // On the last file progress is reset to 0.0 before the accumulated
                            // list is delivered.
                            Log.d(TAG, "recursiveUpload: index + 1 == keySize:${operation.state}")
                            onProgress?.invoke(0.0)
                            onComplete(tmpListOfOperation)
                        } else {
                            // The next index starts only from the previous file's completion,
                            // whatever state that operation reports, so files upload strictly one
                            // after another.
                            uploadRecursively(
                                    keyList,
                                    tmpListOfOperation,
                                    currentIndex + 1,
                                    onProgress,
                                    onComplete
                            )
                        }
                    }
            )
        }
    }

    private fun handleUploadError(
            operation: IFileTransferOperation,
            exception: Throwable?
    ) {
        // The operation completes first, then it is unregistered so it can no longer be reused or
        // cancelled, and finally its temp file is deleted.
        operation.completeWithError(exception)
        removeOperation(operation)
        deleteTempFile(operation)
    }

    /**
     * 复制content uri到临时文件
     * @param uri 文件uri
     * @param targetFile 临时文件路径
     */
    private fun copyContentUriToFile(
            uri: Uri,
            targetFile: File
    ) {
        var pfd: ParcelFileDescriptor? = null
        var infile: FileChannel? = null
        var outfile: FileChannel? = null
        try {
            pfd = getContext().getContentResolver().openFileDescriptor(uri, "r")
            infile = FileInputStream(pfd?.getFileDescriptor()).getChannel()
            outfile = FileOutputStream(targetFile).getChannel()

            // A 4 KB direct buffer is used. flip switches it to draining the bytes just read, and
            // clear readies it for the next read until read returns -1.
            val buffer = ByteBuffer.allocateDirect(4 * 1024)
            while (infile.read(buffer) != -1) {
                buffer.flip()
                outfile.write(buffer)
                buffer.clear()
            }
        } finally {
            // All three closes share one try block; an IOException is only printed.
            try {
                pfd?.close()
                infile?.close()
                outfile?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }


    /**
     * 删除临时文件
     */
    private fun deleteTempFile(operation: IFileTransferOperation) {
        // Only files whose path starts with this prefix are deleted; caller-supplied files are
        // left in place.
        if (operation.localFile.path.startsWith("aws/aws_upload_")) {
            operation.localFile.delete()
        }
    }

    private fun getContext(): Context {
        return contextRef.get() ?: FlutterBoost.instance().currentActivity()
    }

    /**
     * Declared inner so it can reach uploadInProgress and the pause and cancel methods. run
     * executes on the Timer's thread and clears the flag there, while the cancellations and the
     * callback are posted through HandlerUtil.
     */
    inner class TimeOutTimerTask(
            private val timeoutCallback: () -> Unit
    ) : TimerTask() {
        override fun run() {
            Log.w(TAG, "上传超时了")
            uploadInProgress.set(false)
            // 超时后暂停并取消所有上传任务，再回调
            HandlerUtil.post {
                pauseAllUploadOperation()
                cancelAllUploadOperation()
                timeoutCallback()
            }
        }
    }

    private fun startTimeoutTimer(
            fileCount: Int,
            hasVideo: Boolean,
            timeoutCallback: () -> Unit
    ) {
        // With video, 3 files give 360000 ms. Without video, 3 files give 600000 + 2 × 120000 =
        // 840000 ms, and 1 file gives 600000 ms.
        var timeout =
                if (hasVideo) {
                    120000L * fileCount
                } else {
                    600000L +
                            if (fileCount > 1) {
                                120000L *
                                        (fileCount - 1)
                            } else {
                                0L
                            }
                }
        Log.w(TAG, "startTimeoutTimer timeout:$timeout||fileCount:$fileCount")
        uploadInProgress.set(true)
        // The previous timer and task are cancelled, so only the most recent timeoutCallback can
        // fire. A fresh Timer is needed because a cancelled Timer cannot schedule again.
        timeoutTimer?.cancel()
        timeoutTask?.cancel()
        timeoutTimer = Timer()
        val task =
                TimeOutTimerTask(timeoutCallback)
        timeoutTask = task
        timeoutTimer?.schedule(task, timeout)
    }


    /**
     * Clears both fields so the next start begins clean. If either field is already null, the flag
     * is left untouched.
     */
    internal fun stopTimeoutTimer() {
        if (timeoutTimer != null && timeoutTask != null) {
            Log.w(TAG, "stopTimeoutTimer")
            uploadInProgress.set(false)
            timeoutTimer?.cancel()
            timeoutTask?.cancel()
            timeoutTimer = null
            timeoutTask = null
        } else {
            Log.w(TAG, "已经stopTimeoutTimer")
        }
    }

    private fun hasVideoKey(keyList: List<String>): Boolean {
        var hasVideo: Boolean = false
        for (key in keyList) {
            // The match is case-sensitive, so "clip.MP4" does not count as video.
            if (key.endsWith(".mp4")) {
                hasVideo = true
                break
            }
        }
        return hasVideo
    }
}
