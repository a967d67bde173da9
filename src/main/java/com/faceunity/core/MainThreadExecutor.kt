/*
 * Runs blocks later on the main thread through one shared main-looper Handler.
 */
package com.faceunity.core

import android.os.Handler
import android.os.Looper

object MainThreadExecutor {
    private val handler = Handler(Looper.getMainLooper())

    fun post(block: () -> Unit) {
        handler.post(block)
    }
}
