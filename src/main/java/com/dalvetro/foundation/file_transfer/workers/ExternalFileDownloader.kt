/*
 * Downloads from a URL passed as the key using OkHttp and writes the response body into the
 * operation's local file. The request is enqueued asynchronously, and the operation is returned
 * before any data arrives. Network failures, copy failures and non-2xx or bodiless responses
 * complete it with an error, while a full copy completes it without one.
 */
package com.dalvetro.foundation.file_transfer.workers

import com.dalvetro.foundation.file_transfer.constants.OperationState
import com.dalvetro.foundation.file_transfer.operations.concrete.ExternalFileDownloadOperation
import com.dalvetro.foundation.file_transfer.protocol.IFileDownloader
import com.dalvetro.foundation.file_transfer.protocol.IFileTransferOperation
import com.dalvetro.foundation.mvvm_infrastructure.application.BaseApplication
import com.dalvetro.funchat.base.service.base.http.constants.ErrorCodes
import com.dalvetro.funchat.data.http.error.RequestError
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.util.concurrent.TimeUnit

class ExternalFileDownloader : IFileDownloader {

    override fun downloadFile(
        key: String,
        localPath: String?,
        onProgress: ((Double) -> Unit)?,
        onStateChanged: ((OperationState) -> Unit)?,
        onComplete: ((IFileTransferOperation) -> Unit)?
    ): IFileTransferOperation {
        // Each call builds its own client with 30-second connect and read timeouts.
        val client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()

        val context = BaseApplication.instance.applicationContext
        val operation = ExternalFileDownloadOperation(context, key)
        operation.onComplete = onComplete
        operation.onProgress = onProgress
        operation.onStateChanged = onStateChanged

        // The key must be a valid absolute URL, since a malformed one makes the URL constructor
        // throw before any operation is returned.
        val url = URL(key)
        val request = Request.Builder()
            .url(url)
            .build()

        val call = client.newCall(request)

        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                operation.completeWithError(e)
            }

            override fun onResponse(call: Call, response: Response) {
                val body = response.body
                val code = response.code

                // Codes 200 through 299 with a body are copied, whereas a 404, for example,
                // completes with a RequestError coded OKHTTP_ERROR.
                if (code in 200..299 && body != null) {
                    try {
                        val inputStream: InputStream = body.byteStream()
                        val outputStream = FileOutputStream(operation.localFile)

                        // use closes the file output even if copyTo throws, before the catch
                        // completes the operation with that error.
                        outputStream.use { out ->
                            inputStream.copyTo(out)
                        }
                    } catch (e: IOException) {
                        response.close()
                        operation.completeWithError(e)
                        return
                    }

                    operation.completeWithError(null)
                } else {
                    response.close()
                    operation.completeWithError(
                        RequestError(ErrorCodes.OKHTTP_ERROR, "HTTP error")
                    )
                }
            }
        })
        // The call is attached after enqueue, so the request may already be running when the
        // operation receives it.
        operation.httpCall = call

        return operation
    }
}
