/*
 * Derives anchor audit states from the nick, avatar, picture and video status integers of an audit
 * response, and resets or updates those statuses on its builder. Status integers are used as
 * AuditState ordinals, so they must stay within 0 to 3. When all four hold NOT_REVIEW, isFirst
 * makes every per-item state function report NOT_REVIEW. rejectChar joins any rejection memos into
 * one text with colored labels.
 */
package com.dalvetro.pb.extension

import android.graphics.Color

import com.dc.pb.proto.PbAudit.PbGetAnchorAuditResp
import com.dalvetro.foundation.R
import com.dalvetro.funchat.utils.extension.locale as systemLocale
import com.dalvetro.funchat.utils.extension.toColorSpans
import com.dalvetro.funchat.utils.helper.AppResHelper

/**
 * 是否都为未申请状态
 */
fun PbGetAnchorAuditResp.isFirst(): Boolean {
    // x xor 3 is 0 only when x is 3, and for statuses in 0..3 every term is non-negative, so the
    // sum is 0 only when all four are NOT_REVIEW; for example 3,3,3,1 gives 0+0+0+2 = 2, so the
    // result is false.
    return (nickStatus xor 3) +
            (avatarStatus xor 3) +
            (picStatus xor 3) +
            (videoStatus xor 3) == 0
}

/**
 * 是不是第一次进入页面
 */
fun PbGetAnchorAuditResp.isFirstEnter(): Boolean {
    // Looks only at the nick: its text is empty and its status is 0, the UNDER_REVIEW value.
    return nickAudit.isNullOrEmpty() && nickStatus == 0
}

/**
 * 是否都为审核中
 */
fun PbGetAnchorAuditResp.isUnderReview(): Boolean {
    if (isFirst()) {
        return false
    }
    // xor 0 leaves each value unchanged, so for non-negative statuses this is true only when all
    // four are 0 (UNDER_REVIEW).
    return (nickStatus xor 0) +
            (avatarStatus xor 0) +
            (picStatus xor 0) +
            (videoStatus xor 0) == 0
}

/**
 * 是否有拒绝项目
 */
val PbGetAnchorAuditResp.hasFail: Boolean
    get() {
        // Compares raw fields, so unlike the state functions it cannot throw on a status outside
        // 0..3.
        return nickStatus == AuditState.FAIL.v || avatarStatus == AuditState.FAIL.v || picStatus == AuditState.FAIL.v || videoStatus == AuditState.FAIL.v
    }

/**
 * 是否有未审核的项目
 */
val PbGetAnchorAuditResp.hasNotReview: Boolean
    get() {
        // Goes through the state functions, so unless isFirst short-circuits, a status outside
        // 0..3 throws here.
        return isFirst() ||
                avatarAuditState() == AuditState.NOT_REVIEW ||
                photoAuditState() == AuditState.NOT_REVIEW ||
                nickAuditState() == AuditState.NOT_REVIEW ||
                videoAuditState() == AuditState.NOT_REVIEW
    }

/**
 * 昵称审核信息 审核状态
 */
fun PbGetAnchorAuditResp.nickAuditState(): AuditState {
    if (isFirst()) {
        return AuditState.NOT_REVIEW
    }
    // Indexes by declaration order, which matches each constant's v from 0 to 3; any other value
    // throws ArrayIndexOutOfBoundsException.
    return AuditState.values()[nickStatus]
}

/**
 * 视频审核信息 审核状态
 */
fun PbGetAnchorAuditResp.videoAuditState(): AuditState {
    if (isFirst()) {
        return AuditState.NOT_REVIEW
    }
    return AuditState.values()[videoStatus]
}

/**
 * 照片审核信息 审核状态
 */
fun PbGetAnchorAuditResp.photoAuditState(): AuditState {
    if (isFirst()) {
        return AuditState.NOT_REVIEW
    }
    return AuditState.values()[picStatus]
}

/**
 * 是否头像审核中
 */
fun PbGetAnchorAuditResp.isAvatarUnderReview(): Boolean {
    return avatarAuditState() == AuditState.UNDER_REVIEW
}

/**
 * 头像审核信息 审核状态
 */
fun PbGetAnchorAuditResp.avatarAuditState(): AuditState {
    if (isFirst()) {
        return AuditState.NOT_REVIEW
    }
    return AuditState.values()[avatarStatus]
}

/**
 * 初始化为全部未审核状态
 */
fun PbGetAnchorAuditResp.Builder.initFirstState(): PbGetAnchorAuditResp.Builder {
    nickStatus = AuditState.NOT_REVIEW.v
    videoStatus = AuditState.NOT_REVIEW.v
    picStatus = AuditState.NOT_REVIEW.v
    avatarStatus = AuditState.NOT_REVIEW.v
    // Besides the statuses, seeds age with 22 and country with the three-letter code of the
    // current locale's country, so the built message passes isFirst.
    age = 22L
    country = systemLocale.isO3Country
    return this
}

/**
 * 更新头像审核状态
 */
fun PbGetAnchorAuditResp.Builder.updateAvatarAuditState(state: AuditState): PbGetAnchorAuditResp.Builder {
    // Resetting to NOT_REVIEW also clears the submitted avatar value, while other states keep it;
    // the nick, picture and video updates below follow the same rule.
    avatarStatus = state.v
    if (state == AuditState.NOT_REVIEW) {
        avatarAudit = ""
    }
    return this
}

/**
 * 更新昵称审核状态
 */
fun PbGetAnchorAuditResp.Builder.updateNickAuditState(state: AuditState): PbGetAnchorAuditResp.Builder {
    nickStatus = state.v
    if (state == AuditState.NOT_REVIEW) {
        nickAudit = ""
    }
    return this
}

/**
 * 更新照片审核状态
 */
fun PbGetAnchorAuditResp.Builder.updatePicAuditState(state: AuditState): PbGetAnchorAuditResp.Builder {
    picStatus = state.v
    if (state == AuditState.NOT_REVIEW) {
        picAudit = ""
    }
    return this
}

/**
 * 更新视频审核状态
 */
fun PbGetAnchorAuditResp.Builder.updateVideoAuditState(state: AuditState): PbGetAnchorAuditResp.Builder {
    videoStatus = state.v
    if (state == AuditState.NOT_REVIEW) {
        videoAudit = ""
    }
    return this
}

/**
 * 是否视频审核中
 */
fun PbGetAnchorAuditResp.isVideoUnderReview(): Boolean {
    return videoAuditState() == AuditState.UNDER_REVIEW
}

/**
 * 是否照片审核中
 */
fun PbGetAnchorAuditResp.isPicUnderReview(): Boolean {
    return photoAuditState() == AuditState.UNDER_REVIEW
}

/**
 * 认证驳回的信息
 */
val PbGetAnchorAuditResp.rejectChar: CharSequence
    get() {
        val text = StringBuilder()
        val color = Color.parseColor("#FFFF3D66")
        val spans = arrayListOf<IntRange>()
        if (avatarRebutMemo.isNotEmpty()) {
            text.appendSpan(spans, "${AppResHelper.getStr(R.string.avatar)}:")
            // The blank-line separator is added only when some later memo is non-empty, so the
            // text never ends with blank lines.
            text.appendSection(avatarRebutMemo, nickRebutMemo.isNotEmpty() || picRebutMemo.isNotEmpty() || videoRebutMemo.isNotEmpty())
        }
        if (nickRebutMemo.isNotEmpty()) {
            text.appendSpan(spans, "${AppResHelper.getStr(R.string.nick)}:")
            text.appendSection(nickRebutMemo, picRebutMemo.isNotEmpty() || videoRebutMemo.isNotEmpty())
        }
        if (picRebutMemo.isNotEmpty()) {
            text.appendSpan(spans, "${AppResHelper.getStr(R.string.album)}:")
            text.appendSection(picRebutMemo, videoRebutMemo.isNotEmpty())
        }
        if (videoRebutMemo.isNotEmpty()) {
            text.appendSpan(spans, "${AppResHelper.getStr(R.string.video_certification)}:")
            text.appendSection(videoRebutMemo, false)
        }

        return text.toString().toColorSpans(spans, color)
    }


private fun StringBuilder.appendSpan(
    spans: ArrayList<IntRange>,
    span: String
) {
    val start = length
    // With a 7-character label at 0..6 and its newline at 7, the recorded span is 0..7; memo "abc"
    // then fills 8..10 and a separator fills 11..12, so the next label's span is 13..20.
    val end = start + span.length
    spans.add(IntRange(start, end))
    append(span).append("\n")
}

private fun StringBuilder.appendSection(
    span: String, isAppendSpace: Boolean
) {
    append(span)
    if (isAppendSpace) {
        append("\n\n")
    }
}
