package com.dalvetro.foundation.utils.firebase_analytics

/**
 * <pre>
 *     desc   : 扣金币来源
 * </pre>
 */
enum class GoldSource(val value: String) {
    // 首页视频按钮
    HOME_VIDEO_CALL("首页女用户封面视频按钮"),

    // 主页视频按钮
    ANCHOR_PAGE_VIDEO_CALL("女用户主页视频按钮"),

    // 私聊页视频按钮
    MESSAGE_PAGE_VIDEO_CALL("私聊页视频按钮"),

    // 主页语音按钮
    ANCHOR_PAGE_AUDIO_CALL("女用户主页语音通话按钮"),

    // 私聊页语音按钮
    MESSAGE_PAGE_AUDIO_CALL("私聊页语音通话按钮"),

    // 接听拨打视频按钮
    ANSWER_VIDEO_CALL("接听女用户拨打视频按钮"),

    // 接听语音拨打按钮
    ANSWER_AUDIO_CALL("接听女用户拨打语音按钮"),

    // 匹配按钮
    MATCH("匹配按钮"),

    // 发私信金币不足
    SEND_MESSAGE("发私信金币不足"),

    // 私聊送礼
    MESSAGE_SEND_GIFT("私聊送礼"),

    // 结算页弹窗
    SETTLEMENT_PAGE_DIALOG("结算页弹窗"),

    // 视频结束结算页
    VIDEO_SETTLEMENT_PAGE("视频结束结算页"),

    // 语音结束结算页
    AUDIO_SETTLEMENT_PAGE("语音结束结算页"),

    // 我的页面
    MY_PAGE("我的页面"),

    // 点击通话记录回拨
    CALL_LOG_CALLBACK("点击通话记录回拨"),

    // 飘屏进入
    FLOAT_WINDOW("飘屏进入"),

    // 其他
    OTHER("其他"),

    // 动态页拨打视频按钮
    DYNAMIC_PAGE_VIDEO_CALL("动态页拨打视频按钮"),

    // 个人主页礼物墙
    ANCHOR_PAGE_GIFT_WALL("个人主页礼物墙"),

    // 首页右上角配置按钮
    HOME_BUTTON("首页右上角配置按钮"),

    // 首页banner
    HOME_BANNER("首页banner"),

    // 视频通话充值入口
    VIDEO_CHAT_RECHARGE("视频通话充值入口"),

    // 语音通话充值入口
    AUDIO_CHAT_RECHARGE("语音通话充值入口"),

    // 视频通话送礼
    VIDEO_CHAT_SEND_GIFT("视频通话送礼"),

    // 语音通话送礼
    AUDIO_CHAT_SEND_GIFT("语音通话送礼"),

    // 视频通话发私信
    VIDEO_CHAT_SEND_MESSAGE("视频通话发私信"),

    // 语音通话发私信
    AUDIO_CHAT_SEND_MESSAGE("语音通话发私信"),

    // 语音通话余额不足1分钟
    AUDIO_CHAT_GOLD_LESS_ONE_MIN("语音通话余额不足1分钟弹窗"),

    // 视频通话余额不足1分钟
    VIDEO_CHAT_GOLD_LESS_ONE_MIN("视频通话余额不足1分钟弹窗"),

    // 视频通话去除模糊
    VIDEO_CHAT_REMOVE_BLUR("视频通话充值去除模糊"),
}
