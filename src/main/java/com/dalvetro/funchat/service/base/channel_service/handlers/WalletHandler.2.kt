package com.dalvetro.funchat.service.base.channel_service.handlers

import com.dc.pb.proto.local.PbRechargeSourceOuterClass.PbGoldSource
import com.dc.pb.proto.local.PbRechargeSourceOuterClass.PbRechargeSource
import com.dc.pb.proto.local.PbRechargeSourceOuterClass.PbVIPPageSource
import com.dalvetro.foundation.utils.OrderSourceHelper
import com.dalvetro.foundation.utils.firebase_analytics.GoldSource
import com.dalvetro.funchat.base.service.base.wallet.models.VIPPageSource

/**
 * Copies the proto recharge source into OrderSourceHelper. Both the gold and VIP fields are
 * overwritten on every call, so the most recent source always wins.
 */
fun handleOderSource(orderSource: PbRechargeSource) {
    orderSource.let { source ->
        OrderSourceHelper.goldSource = when (source.goldSource) {
            // Any gold source not listed here, including proto values added later, is recorded as
            // OTHER instead of failing.
            PbGoldSource.homeVideoCall -> GoldSource.HOME_VIDEO_CALL
            PbGoldSource.anchorPageVideoCall -> GoldSource.ANCHOR_PAGE_VIDEO_CALL
            PbGoldSource.anchorPageAudioCall -> GoldSource.ANCHOR_PAGE_AUDIO_CALL
            PbGoldSource.messagePageVideoCall -> GoldSource.MESSAGE_PAGE_VIDEO_CALL
            PbGoldSource.messagePageAudioCall -> GoldSource.MESSAGE_PAGE_AUDIO_CALL
            PbGoldSource.sendMessage -> GoldSource.SEND_MESSAGE
            PbGoldSource.myPage -> GoldSource.MY_PAGE
            PbGoldSource.dynamicPageVideoCall -> GoldSource.DYNAMIC_PAGE_VIDEO_CALL
            PbGoldSource.videoSettlementPage -> GoldSource.VIDEO_SETTLEMENT_PAGE
            PbGoldSource.audioSettlementPage -> GoldSource.AUDIO_SETTLEMENT_PAGE
            PbGoldSource.settlementPageDialog -> GoldSource.SETTLEMENT_PAGE_DIALOG
            PbGoldSource.anchorPageGiftWall -> GoldSource.ANCHOR_PAGE_GIFT_WALL
            else -> GoldSource.OTHER
        }

        // The proto VIP values carry a "vip" prefix that the local enum drops. vipMessageTips maps
        // to MESSAGE_VIP_TIPS. Unlisted values fall back to OTHER.
        OrderSourceHelper.vipPageSource = when (source.vipPageSource) {
            PbVIPPageSource.vipHomeVideoCall -> VIPPageSource.HOME_VIDEO_CALL
            PbVIPPageSource.vipAnchorPageVideoCall -> VIPPageSource.ANCHOR_PAGE_VIDEO_CALL
            PbVIPPageSource.vipAnchorPageAudioCall -> VIPPageSource.ANCHOR_PAGE_AUDIO_CALL
            PbVIPPageSource.vipMessagePageVideoCall -> VIPPageSource.MESSAGE_PAGE_VIDEO_CALL
            PbVIPPageSource.vipMessagePageAudioCall -> VIPPageSource.MESSAGE_PAGE_AUDIO_CALL
            PbVIPPageSource.vipMessageTips -> VIPPageSource.MESSAGE_VIP_TIPS
            PbVIPPageSource.vipMyPage -> VIPPageSource.MY_PAGE
            PbVIPPageSource.vipNoDisturbingMode -> VIPPageSource.NO_DISTURBING_MODE
            PbVIPPageSource.vipPostNews -> VIPPageSource.POST_NEWS
            PbVIPPageSource.vipWhoSawMe -> VIPPageSource.WHO_SAW_ME
            PbVIPPageSource.vipDynamicPageVideoCall -> VIPPageSource.DYNAMIC_PAGE_VIDEO_CALL
            else -> VIPPageSource.OTHER
        }
    }
}
