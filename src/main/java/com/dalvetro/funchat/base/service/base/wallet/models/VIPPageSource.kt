/*
 * Enumerates the places that can lead to the VIP page, each tagged with a fixed Int code from 1 to
 * 15. Because value starts at 1, it always differs from the enum's ordinal, which starts at 0.
 */
package com.dalvetro.funchat.base.service.base.wallet.models

enum class VIPPageSource(val value: Int) {
    HOME_VIDEO_CALL(1),
    MATCH_PAGE(2),
    ANCHOR_PAGE_VIDEO_CALL(3),
    ANCHOR_PAGE_AUDIO_CALL(4),

    MESSAGE_PAGE_VIDEO_CALL(5),
    MESSAGE_PAGE_AUDIO_CALL(6),
    MESSAGE_VIP_TIPS(7),
    MY_PAGE(8),
    NO_DISTURBING_MODE(9),
    POST_NEWS(10),
    WHO_SAW_ME(11),
    OTHER(12),
    ANSWER_VIDEO_CALL(13),
    CALL_LOG_CALLBACK(14),
    DYNAMIC_PAGE_VIDEO_CALL(15)
}
