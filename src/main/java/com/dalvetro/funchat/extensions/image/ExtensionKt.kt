package com.dalvetro.funchat.extensions.image

import android.content.Context
import android.widget.ImageView

import coil.a

import com.faceunity.core.ho0
import com.faceunity.core.mk1
import com.faceunity.core.w20

/**
 * Releases the request handle returned by load, so a caller can stop a load it started.
 */
fun ho0.cancel() {
    dispose()
}

fun ImageView.load(
    cxt: Context = context,
    data: Any?,
    imageLoader: a = w20.a(cxt),
    builder: mk1.a.() -> Unit = {},
): ho0 {
    val requestBuilder = mk1.a(cxt).e(data).s(this)
    // The caller's builder runs after data and this view are passed in, so its settings are
    // applied last.
    requestBuilder.builder()
    val request = requestBuilder.b()
    return imageLoader.b(request)
}
