package com.dalvetro.live_engine.entity

import com.dalvetro.live_engine.constants.StreamQualityLevel
import com.dalvetro.live_engine.constants.VideoCodecID

/**
 * Publishing-side snapshot whose fields default to zero, false or null. KBPS is kilobytes, so
 * audioKBPS 8.0 means 64 kbit/s, and packetLostRate is a percentage.
 */
class PublishStreamQuality {

    /**视频采集帧率 单位：次/秒（fps）*/
    var videoCaptureFPS = 0.0

    /**视频编码帧率 单位：次/秒（fps）*/
    var videoEncodeFPS = 0.0

    /**视频发送帧率 单位：次/秒（fps）*/
    var videoSendFPS = 0.0

    /**视频码率 单位：千字节/秒（kB/s）*/
    var videoKBPS = 0.0

    /**总发送字节数 单位：字节（Bytes）*/
    var totalSendBytes = 0.0

    /**视频发送字节数 单位：字节（Bytes）*/
    var videoSendBytes = 0.0

    /**音频采集帧率 单位：次/秒（fps）*/
    var audioCaptureFPS = 0.0

    /**音频发送帧率 单位：次/秒（fps）*/
    var audioSendFPS = 0.0

    /**音频码率 单位：千字节/秒（kB/s）*/
    var audioKBPS = 0.0

    /**音频发送字节数 单位：字节（Bytes）*/
    var audioSendBytes = 0.0

    /**往返延迟（Round-Trip Time），即延时 单位：毫秒（ms）*/
    var rtt = 0

    /**推流丢包率。单位：%*/
    var packetLostRate = 0.0

    /**流状况的质量监控回调*/
    var level: StreamQualityLevel? = null

    /**是否硬编 true：硬编。false：软编。*/
    var isHardwareEncode = false

    /**视频编码。*/
    var videoCodecID: VideoCodecID? = null
}
