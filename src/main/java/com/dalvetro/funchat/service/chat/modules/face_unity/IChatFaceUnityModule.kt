/*
 * Contract for beauty modules: each implementation holds the didInit and rendering flags, and
 * every hook defaults to an empty body, so implementations override only what they support.
 */
package com.dalvetro.funchat.service.chat.modules.face_unity

import com.dc.pb.proto.local.Beauty

interface IChatFaceUnityModule {
    var didInit: Boolean
    var rendering: Boolean
    fun setup(isFrontCamera: Boolean = false, targetFps: Int = 4) {}
    fun enableBeautify(enable: Boolean) {}
    fun onCameraChange(isFront: Boolean) {}
    fun updateSkinConfig(skin: Beauty.BeautySkin) {}
    fun updateShapeConfig(shape: Beauty.BeautyShape) {}
    fun updateFilter(filter: Beauty.BeautyFilter) {}
    fun releaseResources() {}
}
