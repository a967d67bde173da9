/*
 * Collects the app's log files into one zip, uploads it, then submits a feedback record that
 * points at the uploaded key. The steps run as chained callbacks: zip, file upload, then an HTTP
 * protobuf request. onComplete gets false at whichever step fails, or the response's OK state at
 * the end. Unless silent, a loading dialog and result toasts frame the process, and the zip is
 * deleted only after the feedback request succeeds.
 */
package com.dalvetro.foundation.utils.log

import com.dc.pb.proto.PbUser
import com.dalvetro.foundation.R
import com.dalvetro.foundation.dialog.DCDialog
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.foundation.file_transfer.FileTransfer
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.data.http.Request
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.logger.log.helpers.LogZipper
import com.dalvetro.funchat.utils.helper.AppResHelper
import java.io.File

object LogUpload {

    /**
     * Any failure while deleting, including a null path, is swallowed.
     */
    private fun deleteFile(path: String?) {
        try {
            File(path).delete()
        } catch (_: Throwable) {
        }
    }

    fun uploadLog(
        message: String? = null,
        contract: String? = null,
        silently: Boolean = true,
        storageKey: String? = null,
        imageKeys: String = "",
        feedbackType: Int = 0,
        onComplete: ((Boolean) -> Unit)? = null
    ) {
        DCLog.i("upload", "storageKey: $storageKey")
        // Zip all the log files
        val isChargeLog = feedbackType == PbUser.PbFeedbackType.PbFeedbackType_charge.number
        val zipPath = LogZipper.zipLogFiles(isChargeLog)
        DCLog.i("Loading", "LogUpload：zipPath$zipPath")
        // With no zip there is nothing to send, so the call ends before any dialog is shown.
        if (zipPath == null || zipPath.isEmpty()) {
            DCLog.i("Loading", "zipPath.isEmpty()")
            onComplete?.invoke(false)
            return
        }
        if (!silently) DCDialog.showLoading()
        // Default value for storageKey: client_log_time.zip
        FileTransfer.uploader.uploadFile(zipPath, false, storageKey ?: "client_log_${System.currentTimeMillis()}.zip") { op ->
            if (op.isFailed) {
                if (!silently) {
                    DCDialog.dismiss()
                    DCToast.fail(op.error?.message ?: AppResHelper.getStr(R.string.operation_failed))
                }
                onComplete?.invoke(false)
                return@uploadFile
            }
            // Send the feedback request with the uploaded log key
            val req = PbUser.PbFeedbackAddReq.newBuilder()
                .setMsg(message ?: "")
                .setContract(contract ?: "")
                .setLogPath(op.key)
                .setImgUrls(imageKeys)
                .setFeedType(PbUser.PbFeedbackType.forNumber(feedbackType))
                .build()
            // The response handler dismisses the dialog even in silent mode, and onComplete runs
            // before the zip is deleted or any toast appears.
            Services.http.sendRequest(Request.proto("/funchat-user-service/feedback/protocolbuf/add", req)) { response ->
                DCDialog.dismiss()
                onComplete?.invoke(response.isOK())
                if (response.isOK()) {
                    // Delete the zipped file only after feedback is successfully submitted
                    deleteFile(zipPath)
                    if (!silently) {
                        DCToast.success(AppResHelper.getStr(R.string.operation_succeeded))
                    }
                } else {
                    // On failure the zip stays on disk.
                    if (!silently) {
                        DCToast.fail(response.message ?: AppResHelper.getStr(R.string.operation_failed))
                    }
                }
            }
        }
    }
}
