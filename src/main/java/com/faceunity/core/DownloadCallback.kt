/*
 * Reports a download's failure, or its saved file and source URL.
 */
package com.faceunity.core

import java.io.File

interface DownloadCallback {
    fun onError(e: Exception)

    fun onSuccess(file: File, url: String)
}
