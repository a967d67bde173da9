package com.dalvetro.funchat.base.service.drift_pop_box

/**
 * <p>
 * 远端携带的漂流瓶消息类型
 * </p >
 */
enum class DriftType(val value: Int) {

    /** 购买vip */
    BUY_VIP(0),

    /** vip上线 */
    VIP_USER_ONLINE(1),

    /** vip升级 */
    VIP_USER_FORTUNE_LEVEL_UP(2),

    /** 充值提示 */
    RECHARGE_PUSH(3),

    /** 礼物提示 */
    GIFT_PUSH(4),
}
