/*
 * Mission kinds by code, as read from the first task subdivision.
 */
package com.dalvetro.funchat.base.service.daily_mission.model

enum class DailyMissionType(val v: Int) {
    NONE(0),            // 未知
    ONLINE_TIME(1),     // 在线时长任务
    EARNINGS(2),        // 收益
    GIFT_EARNINGS(3),   // 礼物总收益
    GIFT_NUM(4),        // 收到礼物的次数
    CALL_NUM(5),        // 接听通话次数
    CALL_TIME(6)        // 通话时长
    ;

    /**
     * True only for codes 1 and 6, ONLINE_TIME and CALL_TIME. The check compares v codes rather
     * than constants.
     */
    val isTimeType: Boolean
        get() = v == ONLINE_TIME.v || v == CALL_TIME.v
}
