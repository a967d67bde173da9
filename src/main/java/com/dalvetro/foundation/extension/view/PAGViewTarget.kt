/*
 * Glide view target that takes a downloaded file, sets its absolute path on a PAGView and starts
 * playback, then stops the view when Glide clears the resource.
 */
package com.dalvetro.foundation.extension.view

import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

import java.io.File

import org.libpag.PAGView

class PAGViewTarget(view: PAGView) : CustomViewTarget<PAGView, File>(view){
    override fun onResourceCleared(placeholder: Drawable?) {
        view.stop()
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {

    }

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        view.setPath(resource.absolutePath)
        view.play()
    }

}
