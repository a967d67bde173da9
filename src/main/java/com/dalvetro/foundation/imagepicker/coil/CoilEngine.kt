/*
 * An image engine for the picture selector. Each load call becomes a Coil ImageRequest, enqueued
 * on the context's image loader, with the ImageView as target. Album covers are requested at
 * 180×180 and grid cells at 200×200. The sized loadImage uses the caller's maxWidth and maxHeight.
 */
package com.dalvetro.foundation.imagepicker.coil

import android.content.Context
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.luck.picture.lib.engine.ImageEngine

/**
 * Loads the picker's images through the app's Coil image loader.
 */
class CoilEngine : ImageEngine {
    override fun loadImage(context: Context, url: String?, imageView: ImageView) {
        Coil.imageLoader(context).enqueue(ImageRequest.Builder(context).data(url).target(imageView).build())
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String?, maxWidth: Int, maxHeight: Int) {
        Coil.imageLoader(context).enqueue(
            ImageRequest.Builder(context).data(url).size(maxWidth, maxHeight).target(imageView).build()
        )
    }

    override fun loadAlbumCover(context: Context, url: String?, imageView: ImageView) {
        Coil.imageLoader(context).enqueue(
            ImageRequest.Builder(context).data(url).size(180, 180).target(imageView).build()
        )
    }

    override fun loadGridImage(context: Context, url: String?, imageView: ImageView) {
        Coil.imageLoader(context).enqueue(
            ImageRequest.Builder(context).data(url).size(200, 200).target(imageView).build()
        )
    }

    /**
     * Left empty, so Coil requests keep running while the picker's list is scrolling.
     */
    override fun pauseRequests(context: Context) {
    }

    override fun resumeRequests(context: Context) {
    }
}
