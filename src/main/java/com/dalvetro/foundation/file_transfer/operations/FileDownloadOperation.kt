/*
 * Base download operation that keeps progress, state and error and reports each change through the
 * optional callbacks. The public controls start, pause, resume and cancel first check the current
 * state, then call an open hook that subclasses override to drive the real transfer. Any throwable
 * from a hook is passed to completeWithError and ends the operation as FAILED. Subclasses signal
 * the end by calling completeWithError, with null for success. The local target file is fixed at
 * construction.
 */
package com.dalvetro.foundation.file_transfer.operations

import android.content.Context
import com.dalvetro.foundation.file_transfer.constants.OperationState
import com.dalvetro.foundation.file_transfer.protocol.IFileTransferOperation
import com.dalvetro.funchat.utils.MD5
import java.io.File

open class FileDownloadOperation(
    context: Context,
    final override var key: String,
    localFile: File? = null
) : IFileTransferOperation {

    override var progress: Double = 0.0
        set(value) {
            field = value
            onProgress?.invoke(value)
        }

    override var state = OperationState.IDLE
        set(value) {
            field = value
            onStateChanged?.invoke(value)
        }

    override var error: Throwable? = null
        set(value) {
            field = value
            state = OperationState.FAILED
            // Assigning an error always sets FAILED first, so onStateChanged fires before
            // onComplete.
            onComplete?.invoke(this)
        }

    override var onProgress: ((Double) -> Unit)? = null

    override var onStateChanged: ((OperationState) -> Unit)? = null

    override var onComplete: ((IFileTransferOperation) -> Unit)? = null

    // Falls back to a temp file named after the key's hash when the given file is not writable
    override val localFile: File = if( localFile == null || (localFile.exists() && !localFile.canWrite()) )
        /**
         * If MD5.generate returns null, the current time in milliseconds names the file instead.
         */
        IFileTransferOperation.generateTempFile(context, MD5.generate(key) ?: "${System.currentTimeMillis()}", false)
    else localFile

    override fun cancel() {
        if(state.isIdle || state.isDone) return
        try {
            cancelOperation()
        }catch (error: Throwable) {
            completeWithError(error)
        }
    }

    open fun cancelOperation() {}

    override fun completeWithError(error: Throwable?) {
        if(error!=null) this.error = error
        else {
            state = OperationState.FINISHED
            // The listener is told 1.0, but the progress field keeps its last value.
            onProgress?.invoke(1.0)
            onComplete?.invoke(this)
        }
    }

    override fun pause() {
        if(state.isPaused || state.isDone) return
        try {
            pauseOperation()
        }catch (error: Throwable) {
            completeWithError(error)
        }
    }

    open fun pauseOperation() {}

    override fun resume() {
        if(state.isRunning || state.isDone) return
        try {
            if(state.isPaused) resumeOperation()
            else if(state.isIdle) startOperation()
        }catch (error: Throwable) {
            completeWithError(error)
        }
    }

    open fun resumeOperation() {}

    override fun start() {
        // Unlike resume, start also restarts after FAILED; in FINISHED or TIMEOUT neither branch
        // matches and nothing happens.
        if(state.isRunning) return
        try {
            if(state.isPaused) resumeOperation()
            else if(state.isFailed || state.isIdle) startOperation()
        }catch (error: Throwable) {
            completeWithError(error)
        }
    }

    open fun startOperation() {}
}
