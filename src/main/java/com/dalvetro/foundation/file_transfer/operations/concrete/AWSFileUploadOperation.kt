/*
 * Upload operation that forwards each hook to a weakly held Amplify storage upload and then sets
 * the matching state; core must be assigned before any hook runs.
 */
package com.dalvetro.foundation.file_transfer.operations.concrete

import com.amplifyframework.storage.operation.StorageUploadFileOperation
import com.dalvetro.foundation.file_transfer.constants.OperationState
import com.dalvetro.foundation.file_transfer.operations.FileUploadOperation
import java.io.File
import java.lang.ref.WeakReference

class AWSFileUploadOperation(
    file: File,
    key: String? = null
) : FileUploadOperation(file, key)
{
    /**
     * The empty path has no extension, so the generated key ends with a bare dot.
     */
    constructor() : this(File(""), null)

    lateinit var core: WeakReference<StorageUploadFileOperation<*>>

    override fun cancelOperation() {
        core.get()?.cancel()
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
        core.get()?.start()
        state = OperationState.RUNNING
    }

}
