/*
 * Base upload operation with the same state handling as the download base: guarded public controls
 * call open hooks that subclasses override, hook throwables become an error, and property setters
 * fire the progress, state and completion callbacks. The file to send is fixed, while the remote
 * key is taken from the caller or generated. Success is reported by calling completeWithError with
 * null.
 */
package com.dalvetro.foundation.file_transfer.operations

import com.dalvetro.foundation.file_transfer.constants.OperationState
import com.dalvetro.foundation.file_transfer.protocol.IFileTransferOperation
import java.io.File

open class FileUploadOperation(
    final override val localFile: File,
    key: String? = null
) : IFileTransferOperation {

    // Without a given key, one is generated from the file plus its extension
    final override var key: String = if(!key.isNullOrEmpty()) key
        else "${IFileTransferOperation.generateKey(localFile)}.${localFile.extension}"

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
            // The state setter runs first, so listeners see FAILED before onComplete receives this
            // operation.
            onComplete?.invoke(this)
        }

    override var onProgress: ((Double) -> Unit)? = null

    override var onStateChanged: ((OperationState) -> Unit)? = null

    override var onComplete: ((IFileTransferOperation) -> Unit)? = null

    override fun cancel() {
        // Cancel is ignored before the operation starts and after it finishes or fails; TIMEOUT
        // still reaches the hook.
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
            // Going through the setter stores 1.0 and fires onProgress, but only when progress was
            // below 1.0; a value of exactly 1.0 triggers no second callback.
            if ( progress < 1.0 ) progress = 1.0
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
