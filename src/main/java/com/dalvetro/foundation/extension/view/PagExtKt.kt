/*
 * Extensions that download a URL to a local file with Glide and hand it to the matching PAG
 * target, which plays it.
 */
@file:JvmName("PagExtKt")

package com.dalvetro.foundation.extension.view

import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide

import org.libpag.PAGImageView
import org.libpag.PAGView

fun PAGView.load(url: String) {
    Glide.with(context)
        .download(url)
        .into(PAGViewTarget(this))
}

fun PAGImageView.load(url: String) {
    //Activity已被回收时阻止Glide.with()调用
    if (ActivityUtils.isActivityAlive(context))
    // The whole Glide chain is the body of the if above, so nothing is loaded once the context's
    // activity is gone.
    Glide.with(context)
        .download(url)
        .into(PAGImageViewTarget(this))
}
