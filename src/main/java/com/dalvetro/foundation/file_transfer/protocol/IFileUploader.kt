/*
 * Contract for uploading files one at a time, by File or by path, or several at once, and for
 * cancelling chosen or all uploads. Batch calls report a list of operations to onComplete.
 * recursiveUploadFiles defaults currentIndex to 0 and uploadOperations to null, so callers
 * normally pass only the paths and callbacks.
 */
package com.dalvetro.foundation.file_transfer.protocol

import com.dalvetro.foundation.file_transfer.constants.OperationState
import java.io.File

interface IFileUploader {
    fun uploadMultipleFilesNoProgress(
        list: List<String>,
        onComplete: ((List<IFileTransferOperation>) -> Unit)?,
    )

    fun uploadFile(
        file: File,
        isMultipleFile: Boolean,
        key: String? = null,
        onProgress: ((Double) -> Unit)? = null,
        onStateChanged: ((OperationState) -> Unit)? = null,
        onComplete: ((IFileTransferOperation) -> Unit)? = null,
    ): IFileTransferOperation

    fun uploadFile(
        path: String,
        isMultipleFile: Boolean,
        key: String? = null,
        onProgress: ((Double) -> Unit)? = null,
        onStateChanged: ((OperationState) -> Unit)? = null,
        onComplete: ((IFileTransferOperation) -> Unit)? = null,
    ): IFileTransferOperation

    fun cancelUploadOperation(files: List<File>)

    fun recursiveUploadFiles(
        filePaths: List<String>, uploadOperations: MutableList<IFileTransferOperation>? = null,
        currentIndex: Int = 0, onProgress: ((Double) -> Unit)? = null,
        onComplete: ((List<IFileTransferOperation>) -> Unit),
    )

    fun cancelAllUploadOperation()


}
