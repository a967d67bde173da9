/*
 * Wraps Coil so an ImageView can enqueue a request for any data, and the returned Disposable can
 * be cancelled through a shorter name.
 */
package com.dalvetro.funchat.extensions.image

import android.content.Context
import android.widget.ImageView

import coil.Coil
import coil.ImageLoader
import coil.request.Disposable
import coil.request.ImageRequest

fun Disposable.cancel() {
    dispose()
}

fun ImageView.load(
    cxt: Context = context,
    data: Any?,
    imageLoader: ImageLoader = Coil.imageLoader(cxt),
    builder: ImageRequest.Builder.() -> Unit = {},
): Disposable {
    val requestBuilder = ImageRequest.Builder(cxt).data(data).target(this)
    // The caller's block runs after data and target are set, so it can override either before the
    // request is built.
    requestBuilder.builder()
    val request = requestBuilder.build()
    return imageLoader.enqueue(request)
}
