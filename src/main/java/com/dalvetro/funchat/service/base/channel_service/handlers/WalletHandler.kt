/*
 * Carries out wallet and VIP requests sent from Flutter. The byte argument is decoded into a
 * wallet request whose type picks an action. It can read or refresh the wallet through the wallet
 * service, open gold, VIP or subscription dialogs on the current top activity, or record where a
 * purchase started. Only getWallet and showNeedGold reply through the channel result, and the
 * other branches return nothing to the caller. Recorded sources are stored in OrderSourceHelper's
 * shared gold-source and VIP-page-source fields.
 */
package com.dalvetro.funchat.service.base.channel_service.handlers

import com.dc.pb.proto.local.PbWallet
import com.dc.pb.proto.local.PbRechargeSourceOuterClass.PbGoldSource
import com.dc.pb.proto.local.PbRechargeSourceOuterClass.PbRechargeSource
import com.dc.pb.proto.local.PbRechargeSourceOuterClass.PbVIPPageSource
import com.idlefish.flutterboost.FlutterBoost
import com.dalvetro.foundation.dialog.BecomeVipDialog
import com.dalvetro.foundation.dialog.recharge.RechargeGoldDialog
import com.dalvetro.foundation.dialog.vip.SubscribeVIPDialog
import com.dalvetro.foundation.utils.OrderSourceHelper
import com.dalvetro.foundation.utils.firebase_analytics.GoldSource
import com.dalvetro.funchat.base.service.base.wallet.models.VIPPageSource
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.utils.channel.IFlutterChannelHandlers

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class WalletHandler : IFlutterChannelHandlers {

    override fun handleChannelMethod(method: MethodCall, result: MethodChannel.Result) {
        val arguments = method.arguments as ByteArray
        // parseFrom throws on malformed bytes, and an argument that is not bytes fails the cast
        // before it.
        val pb = PbWallet.PbWalletReq.parseFrom(arguments)
        when (pb.type) {
            PbWallet.PbWalletType.getWallet -> {
                // The current wallet is converted by asProto and returned as serialized bytes.
                val pbWallet = Services.wallet.getMyWallet().asProto()
                result.success(pbWallet.toByteArray())
            }

            PbWallet.PbWalletType.refreshWallet -> {
                // Refresh is fire-and-forget, and no result is sent for it.
                Services.wallet.refreshWallet()
            }

            PbWallet.PbWalletType.showNeedGold -> {
                // The dialog's callback answers false. Any exception raised while sending that
                // answer is swallowed, so a failed reply does not escape the callback.
                Services.wallet.showRechargeDialog(
                    delayShowCancel = true,
                    callBack = {
                        try {
                            result.success(
                                false
                            )
                        } catch (e: java.lang.Exception) {
                            // nothing
                        }
                    }
                )
            }

            PbWallet.PbWalletType.showNeedVip -> {
                // Each dialog branch needs a foreground activity and returns early, with no reply,
                // when there is none.
                val topActivity = FlutterBoost.instance().currentActivity() ?: return
                BecomeVipDialog.Builder().build(topActivity).show()
            }

            PbWallet.PbWalletType.sendGoldSource -> {
                val source = pb.source
                handleOderSource(source)
            }

            PbWallet.PbWalletType.showSubscribeVip -> {
                val topActivity = FlutterBoost.instance().currentActivity() ?: return
                SubscribeVIPDialog.Builder().build(topActivity).show()
            }

            PbWallet.PbWalletType.showSubscribeVipWithPayWay -> {
                val topActivity = FlutterBoost.instance().currentActivity() ?: return
                // This opens the same subscription dialog with pay-way selection enabled on the
                // builder.
                SubscribeVIPDialog.Builder().setIsSelectPayWay(true).build(topActivity).show()
            }

            PbWallet.PbWalletType.showRecharge -> {
                val topActivity = FlutterBoost.instance().currentActivity() ?: return
                RechargeGoldDialog.Builder().build(topActivity).show()
            }

            else -> {}
        }
    }

    /**
     * Translates the recharge source from Flutter into the analytics enums and stores both in
     * OrderSourceHelper. Both fields are set on every call, so a source carrying only a gold value
     * still overwrites the VIP page source with whatever its field maps to. For example,
     * sendMessage becomes SEND_MESSAGE, while any gold value not listed below becomes OTHER.
     */
    private fun handleOderSource(orderSource: PbRechargeSource) {
        orderSource.let { source ->
            OrderSourceHelper.goldSource = when (source.goldSource) {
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

            // One VIP name differs from its protobuf name: vipMessageTips maps to
            // MESSAGE_VIP_TIPS. Unlisted values become OTHER.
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
}
