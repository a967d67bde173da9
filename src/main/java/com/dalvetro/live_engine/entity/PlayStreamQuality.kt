package com.dalvetro.live_engine.entity

import com.dalvetro.live_engine.constants.StreamQualityLevel
import com.dalvetro.live_engine.constants.VideoCodecID

/**
 * Holds one playback quality snapshot, and every field stays zero, false or null until filled.
 * Cumulative fields add up over the whole playback. KBPS fields are kilobytes per second, so
 * videoKBPS 125.0 means 1000 kbit/s. Loss rates are percentages, so 1.5 means 1.5% lost, not
 * 0.015.
 */
class PlayStreamQuality {

    /**视频累计播放时长*/
    var videoCumulativeDecodeTime = 0

    /**音频累计播放时长*/
    var audioCumulativeDecodeTime = 0

    /**视频累计卡顿时长*/
    var videoCumulativeBreakTime = 0

    /**视频累计卡顿次数*/
    var videoCumulativeBreakCount = 0

    /**视频累计总卡顿率*/
    var videoCumulativeBreakRate = 0.0

    /**音频累计卡顿时长*/
    var audioCumulativeBreakTime = 0

    /**音频累计卡顿次数*/
    var audioCumulativeBreakCount = 0

    /**音频累计总卡顿率*/
    var audioCumulativeBreakRate = 0.0

    /**视频接收帧率 单位：次/秒（fps）*/
    var videoRecvFPS = 0.0

    /**视频抗抖动帧率 单位：次/秒（fps）*/
    var videoDejitterFPS = 0.0

    /**视频解码帧率 单位：次/秒（fps）*/
    var videoDecodeFPS = 0.0

    /**视频渲染帧率 单位：次/秒（fps）*/
    var videoRenderFPS = 0.0

    /**视频码率 单位：千字节/秒（kB/s）*/
    var videoKBPS = 0.0

    /**视频卡顿频率，不推荐使用，仅供参考*/
    var videoBreakRate = 0.0

    /**视频接收总字节数 单位：字节（Bytes）*/
    var videoRecvBytes = 0.0

    /**音频接收帧率 单位：次/秒（fps）*/
    var audioRecvFPS = 0.0

    /**音频抗抖动帧率 单位：次/秒（fps）*/
    var audioDejitterFPS = 0.0

    /**音频解码帧率 单位：次/秒（fps）*/
    var audioDecodeFPS = 0.0

    /**音频渲染帧率 单位：次/秒（fps）*/
    var audioRenderFPS = 0.0

    /**音频码率 单位：千字节/秒（kB/s）*/
    var audioKBPS = 0.0

    /**音频卡顿频率，不推荐使用，仅供参考*/
    var audioBreakRate = 0.0

    /**音频接收总字节数 单位：字节（Bytes）*/
    var audioRecvBytes = 0.0

    /**MOS分*/
    var mos = 0.0

    /**往返延迟（Round-Trip Time）, 即延时 单位：毫秒（ms）*/
    var rtt = 0

    /**拉流丢包率 单位：%*/
    var packetLostRate = 0.0

    /**连麦状态下的延迟 单位：毫秒（ms）*/
    var peerToPeerDelay = 0

    /**连麦状态下的丢包率 单位:%*/
    var peerToPeerPacketLostRate = 0.0

    /**连麦状态下的弱网通知
    流状况的质量监控回调 */
    var level: StreamQualityLevel? = null

    /**延迟 单位：毫秒（ms）*/
    var delay = 0

    /**音视频时间戳差 单位：毫秒（ms）*/
    var avTimestampDiff = 0

    /**是否硬解 true：开启硬解；false：关闭硬解*/
    var isHardwareDecode = false

    /**解码视频编码。*/
    var videoCodecID:VideoCodecID? = null

    /**	总接收字节数 单位：字节（Bytes）*/
    var totalRecvBytes = 0.0

}
