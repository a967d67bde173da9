package com.dalvetro.funchat.base.service.chat.constants

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * type is the numeric scene code; NONE (0) stands for no scene.
 */
@Parcelize
enum class ChatScene(val type: Int): Parcelable {
    NONE(0),
    INVITE(1), // 一对一邀请聊天
    PGC(2), // 邀请和主播聊天
    RANDOM_MATCH(3), // 随机匹配聊天
    QUICK_MATCH(4), // 快速匹配
    FAKE_VIP(5), // 假vip
    FAKE_GOLD(6), // 假金币
    ANCHOR_PGC(7), // 用户和主播聊天
    ANCHOR_MATCH_PGC(8), // 主播随机匹配聊天
}
