/*
 * Download operation that forwards each hook to an Amplify storage download held weakly, then sets
 * the matching state itself; a cleared reference skips the call but still changes state.
 */
package com.dalvetro.foundation.file_transfer.operations.concrete

import android.content.Context
import com.amplifyframework.storage.operation.StorageDownloadFileOperation
import com.dalvetro.foundation.file_transfer.constants.OperationState
import com.dalvetro.foundation.file_transfer.operations.FileDownloadOperation
import java.io.File
import java.lang.ref.WeakReference

class AWSFileDownloadOperation(
    context: Context,
    key: String,
    localFile: File? = null
) : FileDownloadOperation(context, key, localFile)
{
    constructor( context: Context, filePath: String, key: String ) : this (context, key, File(filePath))

    /**
     * Must be assigned before a hook touches it; otherwise the access throws and the base class
     * turns the exception into an error.
     */
    lateinit var core: WeakReference<StorageDownloadFileOperation<*>>

    override fun cancelOperation() {
        core.get()?.cancel()
        // Returning to IDLE rather than FAILED means a later start or resume calls startOperation
        // again.
        state = OperationState.IDLE
    }

    override fun pauseOperation() {
        core.get()?.pause()
        state = OperationState.PAUSED
    }

    override fun resumeOperation() {
        core.get()?.resume()
        state = OperationState.RUNNING
    }

    override fun startOperation() {
        // A non-empty local file counts as already downloaded
        if(localFile.length() > 0L) completeWithError(null)
        else {
            core.get()?.start()
            state = OperationState.RUNNING
        }
    }
}
