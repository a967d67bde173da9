/*
 * Download operation tied to an OkHttp Call that the caller assigns to httpCall; only cancellation
 * reaches the network, while pause, resume and start just log a warning and leave the state
 * unchanged.
 */
package com.dalvetro.foundation.file_transfer.operations.concrete

import android.content.Context
import okhttp3.Call
import com.dalvetro.foundation.file_transfer.constants.OperationState
import com.dalvetro.foundation.file_transfer.operations.FileDownloadOperation
import com.dalvetro.funchat.logger.log.DCLog

class ExternalFileDownloadOperation(
    context: Context,
    key: String
) : FileDownloadOperation(context, key)
{
    lateinit var httpCall: Call

    override fun cancelOperation() {
        // A call that is already canceled is left alone, and the state stays as it was.
        if(!httpCall.isCanceled()) {
            httpCall.cancel()
            state = OperationState.IDLE
        }
    }

    override fun pauseOperation() {
        DCLog.w("FileDownload", "It's not possible to pause an external http download process")
    }

    override fun resumeOperation() {
        DCLog.w("FileDownload", "It's not possible to resume an external http download process")
    }

    override fun startOperation() {
        DCLog.w("FileDownload", "It's not possible to start an external http download process")
    }
}
