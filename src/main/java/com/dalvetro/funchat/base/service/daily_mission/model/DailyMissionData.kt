/*
 * One daily mission, built from the protobuf task info. Every field has a default, and status is
 * the only var.
 */
package com.dalvetro.funchat.base.service.daily_mission.model

import com.dc.pb.proto.PbUser

data class DailyMissionData(
    val id: Long = 0L,
    val name: String = "",
    val logoIcon: String = "",
    val type: DailyMissionType = DailyMissionType.NONE,
    var status: DailyMissionStatus = DailyMissionStatus.NONE,
    val progress: Long = 0,
    val condition: Long = 0,
    val integral: Long = 0,
    val integralIcon: String = "",
    val redirectUrl: String = "",
    val rewardDetailImg: String = ""
)


/**
 * Only the first subdivision is read. Without one, progress and condition are 0 and type is NONE.
 * For example, a subdivision with progress 30 and condition 60 gives 30L and 60L.
 */
fun PbUser.PbTaskInfo.fromPb(): DailyMissionData {
    val subdivision = subdivisionsOrBuilderList.firstOrNull()
    return DailyMissionData(
        id = this.id,
        name = this.name,
        logoIcon = this.logo,
        progress = (subdivision?.progress ?: 0).toLong(),
        condition = (subdivision?.condition ?: 0).toLong(),
        type = getDailyMissionType(subdivision?.typeValue ?: 0),
        status = getDailyMissionStatus(this.status),
        integral = this.integral.toLong(),
        integralIcon = this.integralImg,
        redirectUrl = this.redirectUrl,
        rewardDetailImg = this.rewardDetailImg
    )
}

/**
 * Matches by code, and any unmatched code falls back to NONE. For example, 9 gives NONE.
 */
fun getDailyMissionType(v: Int) =
    DailyMissionType.values().firstOrNull { it.v == v } ?: DailyMissionType.NONE

fun getDailyMissionStatus(status: Int): DailyMissionStatus =
    DailyMissionStatus.values().firstOrNull { it.status == status } ?: DailyMissionStatus.NONE
