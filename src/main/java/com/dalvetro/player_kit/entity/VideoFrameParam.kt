/*
 * Describes one decoded video frame: its pixel format, four per-plane strides, width, height and
 * clockwise rotation.
 */
package com.dalvetro.player_kit.entity

import com.dalvetro.player_kit.constants.VideoFrameFormat

class VideoFrameParam {

    /**
     * 定义视频帧格式, see {@link VideoFrameFormat}.
     */
    var format: VideoFrameFormat? = null

    // 每平面行字节数。一帧图像的每个分量都可能有几个平面，每个平面逐行排列，每个平面的长度为每行字节数乘以高度。 stride 是一个长度为4的数组。
    val strides = IntArray(4)

    /**
     * 图像帧的宽度。
     */
    var width = 0

    /**
     * 图像帧的高度。
     */
    var height = 0

    /**
     * 图像帧的顺时针旋转角度, 用于对准视频帧的显示方向。
     */
    var rotation = 0

    /**
     * contentToString prints the stride values themselves, for example [1280, 640, 640, 0],
     * instead of the array reference.
     */
    override fun toString(): String {
        return "format: $format  strides: ${strides.contentToString()}  width: $width  height: $height  rotaion: $rotation"
    }
}
