/*
 * Glide view target that takes a downloaded file, points a PAGImageView at its absolute path and
 * plays it, then pauses the view when Glide clears the resource.
 */
package com.dalvetro.foundation.extension.view

import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

import java.io.File

import org.libpag.PAGImageView

class PAGImageViewTarget(view: PAGImageView) : CustomViewTarget<PAGImageView, File>(view){
    override fun onResourceCleared(placeholder: Drawable?) {
        view.pause()
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {

    }

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        view.setPath(resource.absolutePath)
        view.play()
    }

}
