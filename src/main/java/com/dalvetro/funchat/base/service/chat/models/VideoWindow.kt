/*
 * Pairs an id and a local flag with a TextureView, which is created from the application context
 * when none is given.
 */
package com.dalvetro.funchat.base.service.chat.models

import android.view.TextureView
import com.dalvetro.library.base.ApplicationWrapper

class VideoWindow(
    val id: String,
    val isLocal: Boolean,
    val view : TextureView
) {
    constructor(id: String,isLocal: Boolean):this(id,isLocal, TextureView(ApplicationWrapper.getContext()))
}
