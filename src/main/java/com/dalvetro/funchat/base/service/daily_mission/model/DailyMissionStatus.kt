/*
 * Mission status codes, matched by getDailyMissionStatus. Unknown codes fall back to NONE.
 */
package com.dalvetro.funchat.base.service.daily_mission.model

enum class DailyMissionStatus(val status: Int) {
    NONE(0),                // 未完成
    RECEIVED(1),             // 已领取
    COMPLETE(2)             // 完成
}
