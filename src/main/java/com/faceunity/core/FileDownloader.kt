/*
 * Downloads one URL with OkHttp on an AsyncTask worker thread and appends the body to a cache file
 * that FileUtil creates for that URL. onPreExecute registers the task on its DownloadListener and
 * cancels any earlier task. doInBackground runs the request and passes the body to
 * writeResponseToFile, which streams it to disk and posts progress and errors through
 * UIThreadUtil. onPostExecute receives a non-null File only when the file length equals the
 * expected total, and then gives it to onSuccess together with the URL.
 */
package com.faceunity.core

import android.os.AsyncTask
import android.util.Log
import com.dalvetro.download.model.HttpConfig
import com.dalvetro.funchat.utils.file.FileUtil
import com.dalvetro.funchat.utils.uithread.UIThreadUtil
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class FileDownloader(
    private val httpConfig: HttpConfig,
    private val downloadListener: DownloadListener,
    private var progressListener: ProgressCallback?
) : AsyncTask<String, Pair<Long, Long>, File?>() {
    /**
     * Set at the start of doInBackground and read again in onPostExecute for onSuccess and the
     * warning log.
     */
    private lateinit var url: String
    /**
     * Stored before execute() so that onCancelled can abort a request that is still in flight.
     */
    private lateinit var requestCall: Call

    /**
     * The error helpers are only invoked inside UIThreadUtil.runOnUiThread blocks, so listener
     * callbacks are posted through it rather than run directly on the worker thread.
     */
    companion object {
        private fun reportSaveError(fileDownloader: FileDownloader) {
            fileDownloader.downloadListener.onError(NullPointerException("FileDownloader error save apk File fail"))
        }

        private fun reportNullData(fileDownloader: FileDownloader) {
            fileDownloader.downloadListener.onError(NullPointerException("FileDownloader error data is null"))
        }

        private fun reportException(fileDownloader: FileDownloader, exception: Exception) {
            fileDownloader.downloadListener.onError(exception)
        }

        /**
         * Reads the shared refs when the posted block runs, not when it was posted, so queued
         * updates can show the latest byte count. It calls onProgressUpdate directly instead of
         * going through AsyncTask.publishProgress.
         */
        private fun publishProgress(fileDownloader: FileDownloader, pastSize: Ref.LongRef, allSize: Ref.LongRef) {
            fileDownloader.onProgressUpdate(Pair(pastSize.element, allSize.element))
        }
    }

    private fun writeResponseToFile(responseBody: ResponseBody, file: File): File? {
        // 接收字节流 落库
        val curTotalSize = Ref.LongRef()
        var finalTotalSize = Ref.LongRef()
        var inputStream: InputStream? = null
        var fos: FileOutputStream? = null
        try {
            // Opened in append mode, so bytes already in the file are kept and counted toward
            // progress.
            fos = FileOutputStream(file, true)
            val buffer =
                ByteArray(10 * 1024) // or other buffer size
            var read: Int
            inputStream = responseBody.byteStream()
            curTotalSize.element = file.length()
            // The expected total includes the existing bytes: a file holding 200 bytes with a
            // contentLength of 1000 gives a total of 1200, and progress starts at 200.
            finalTotalSize.element = responseBody.contentLength() + curTotalSize.element
            while ((inputStream.read(buffer).also { read = it }) != -1) {
                curTotalSize.element += read.toLong()
                fos.write(buffer, 0, read)

                UIThreadUtil.runOnUiThread {
                    publishProgress(this@FileDownloader, curTotalSize, finalTotalSize)
                }

            }
            fos.flush()
            // contentLength is negative when the size is unknown. The total is then taken from the
            // bytes actually counted, so the length check below can pass.
            if (responseBody.contentLength() < 0) {
                finalTotalSize.element = curTotalSize.element
            }
        } catch (e: java.lang.Exception) {
            Log.e("FileDownloader", "下载的文件异常 error：$e")
            UIThreadUtil.runOnUiThread {
                reportException(this@FileDownloader, e)
            }
        } finally {
            try {
                responseBody.close()
                inputStream?.close()
                fos?.close()
            } catch (e: IOException) {
            }
        }

        // A zero total, such as an empty body on an empty file, or any length mismatch returns
        // null. Without an exception no onError is sent, and onPostExecute only logs a warning.
        if (finalTotalSize.element > 0) {
            if (file.length() > 0 && file.length() == finalTotalSize.element) {
                return file
            }
        }
        return null
    }

    override fun doInBackground(vararg params: String): File? {
        try {
            url = params[0]
            // 创建客户端对象
            val okHttpClient: OkHttpClient = OkHttpClient().newBuilder()
                .readTimeout(
                    httpConfig.readTimeout.toLong(),
                    TimeUnit.MILLISECONDS
                )
                .connectTimeout(
                    httpConfig.connectionTimeout.toLong(),
                    TimeUnit.MILLISECONDS
                )
                .build()
            // 创建请求对象
            val request: Request = Request.Builder()
                .url(url)
                .build()

            val call = okHttpClient.newCall(request)
            this.requestCall = call
            // A synchronous call, run on the AsyncTask worker thread.
            val response = call.execute()
            val body = response.body
            return if (response.code == 200 && body != null) {
                // Creates the cache file for this URL with no bytes first, and the body is then
                // appended to it.
                val tempFile = FileUtil.saveFileToDiskCacheSync(url, ByteArray(0))
                if (tempFile != null) {
                    writeResponseToFile(body, tempFile)
                } else {
                    //未能保存文件
                    UIThreadUtil.runOnUiThread {
                        reportSaveError(this@FileDownloader)
                    }
                    null
                }
            } else {
                //数据为null
                body?.close()
                UIThreadUtil.runOnUiThread {
                    reportNullData(this@FileDownloader)
                }
                null
            }
        } catch (e: Exception) {
            //异常
            UIThreadUtil.runOnUiThread {
                reportException(this@FileDownloader, e)
            }
            return null
        }
    }


    override fun onPostExecute(result: File?) {
        if (result != null) {
            downloadListener.onSuccess(result, url)
        } else {
            Log.w("FileDownloader", "FileDownloader error url: $url")
        }
        // Runs after every completed task, whether or not it succeeded, so the listener no longer
        // points at a finished task.
        downloadListener.task = null
    }

    override fun onProgressUpdate(vararg values: Pair<Long, Long>) {
        progressListener?.onProgressUpdate(values[0].first, values[0].second)
    }

    override fun onCancelled() {
        // Cancellation can arrive before doInBackground has created the call, hence the
        // initialization check.
        if (::requestCall.isInitialized) requestCall.cancel()
    }

    override fun onPreExecute() {
        // Keeps one active download per listener by cancelling the previous task without
        // interrupting its thread.
        downloadListener.task?.cancel(false)
        downloadListener.task = this
    }

    /**
     * Holds the task currently running for this listener. onPreExecute sets it and onPostExecute
     * clears it.
     */
    abstract class DownloadListener: DownloadCallback{
        var task: FileDownloader? = null
    }
}
