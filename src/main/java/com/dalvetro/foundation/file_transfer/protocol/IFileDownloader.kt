/*
 * Contract for starting a download by key, optionally into a local path, returning an operation
 * that reports progress, state and completion.
 */
package com.dalvetro.foundation.file_transfer.protocol

import com.dalvetro.foundation.file_transfer.constants.OperationState

interface IFileDownloader {

    fun downloadFile(
        key: String, localPath: String? = null, onProgress: ((Double) -> Unit)? = null,
        onStateChanged: ((OperationState) -> Unit)? = null,
        onComplete: ((IFileTransferOperation) -> Unit)? = null,
    ): IFileTransferOperation

}
