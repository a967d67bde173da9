/*
 * Receives progress updates as an amount done out of a total.
 */
package com.faceunity.core

abstract class ProgressCallback {
    abstract fun onProgressUpdate(progress: Long, total: Long)
}
