package com.dalvetro.funchat.service.chat.constants

/**
 * FaceUnity bundle paths in the app's assets
 */
object FUBundle {
    const val aiFace = "model/ai_face_processor.bundle"
    const val faceBeautyItems = "graphics/face_beautification.bundle"
}

/**
 * The vendor-issued key is not in the tree: without it registration fails and calls run without beauty.
 */
fun getFaceUnityAuthPackage(): ByteArray = ByteArray(0)
