/*
 * Holds one quick greeting as optional voice, text and image parts, and flattens it into a string
 * map.
 */
package com.dalvetro.funchat.base.service.im.models

data class QuickGreetings(
    // 语音ID
    val voiceID: Long? = null,
    // 文本
    val text: String? = null,
    // 图片地址
    val imageURL: String? = null,
) {

    fun toJson(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        voiceID?.let {
            map["voiceID"] = it.toString()
        }
        text?.let {
            // Empty text is dropped as if it were absent. voiceID has no such check, so a voiceID
            // of 0 still goes into the map as "0".
            if (it.isNotEmpty()) {
                map["text"] = it
            }
        }
        imageURL?.let {
            if (it.isNotEmpty()) {
                map["imageURL"] = it
            }
        }
        return map
    }
}
