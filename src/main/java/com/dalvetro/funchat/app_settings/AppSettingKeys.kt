/*
 * Holds the key strings of the server-side app settings, with each key named by a Kotlin property.
 * The `all` list collects them in one place. AppSettings sends that list in its fetch request and
 * walks it when restoring values from disk, so the list decides which settings exist at runtime.
 */
package com.dalvetro.funchat.app_settings

object AppSettingKeys {
    /**
     * app域名地址
     * json格式
     */
    val appUrls: String
        get() = "woohu_app_urls"

    /**
     * 索要礼物的CD
     */
    const val askForGiftCD = "ask_for_gift_wait_time"

    /**
     * 索要礼物的亲密度判断，如果对方的亲密度已经超过这个值，那么就允许索要
     */
    const val askForGiftIntimacy = "ask_for_gift_intimacy_value"

    /**
     * 加微信页面的H5地址
     */
    const val weChatCode = "service_H5_qr_code_url"

    /**
     * C2C视频通话预设值
     */
    const val videoChatPreset = "video_chat_preset"

    /**
     * 敲门视频通话，最大跟PGC通话的时长，单位分钟
     */
    const val maxChatTimeForPGC = "max_chat_time_for_pgc"

    /**
     * 充值记录地址
     */
    const val rechargeRecord = "recharge_record"

    /**
     * 在线客服路由地址（不包含服务器）
     */
    const val onlineServiceRoutePath = "online_service_route"

    /**
     *   每个用户每天能私聊的VIP的次数
     */
    const val vipPrivateChatFrequency = "vip_private_chat_frequency"

    /**
     * 底导的几个按钮
     */
    const val homeButton = "home_button"

    /**
     * 充值页面弹框，首充限时优惠
     */
    const val firstRechargeLimitedTime = "first_recharge_limited_time"

    /**
     * 充值页面弹框，首充优惠文案
     */
    const val firstRechargeDiscount = "first_recharge_discount"

    /**
     * 视频聊天 新的加号入口
     */
    const val newVideoActionEntrance = "new_video_action_entrance"

    /**
     * 敲门广告位轮播倒计时
     */
    const val matchPgcSecond = "match_pgc_second"

    /**
     * 敲门广告位 icon 【新奇有趣的玩法】
     */
    const val homeCountdownIcon = "home_countdown_icon"

    /**
     * Membership matters more than order here. A key left out of this list is never requested from
     * the server and never restored from disk, even if it is declared above. `appUrls` is a
     * getter, but it returns a fixed string, so its value is read once when this list is built.
     */
    val all = listOf(
        appUrls,
        askForGiftCD,
        askForGiftIntimacy,
        weChatCode,
        videoChatPreset,
        maxChatTimeForPGC,
        rechargeRecord,
        onlineServiceRoutePath,
        vipPrivateChatFrequency,
        homeButton,
        firstRechargeLimitedTime,
        firstRechargeDiscount,
        newVideoActionEntrance,
        matchPgcSecond,
        homeCountdownIcon
    )
}
