package com.dalvetro.funchat.service.base.channel_service.handlers

import com.dc.pb.proto.local.PbWallet
import com.faceunity.core.n31
import com.dalvetro.foundation.dialog.BecomeVipDialog
import com.dalvetro.foundation.dialog.recharge.RechargeGoldDialog
import com.dalvetro.foundation.dialog.vip.SubscribeVIPDialog
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.utils.channel.IFlutterChannelHandlers

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class WalletHandler : IFlutterChannelHandlers {

    override fun handleChannelMethod(method: MethodCall, result: MethodChannel.Result) {
        val arguments = method.arguments as ByteArray
        val pb = PbWallet.PbWalletReq.parseFrom(arguments)
        // Only getWallet replies at once; showNeedGold replies later on dismiss, and the other
        // types never reply.
        when (pb.type) {
            PbWallet.PbWalletType.getWallet -> {
                val pbWallet = Services.wallet.getMyWallet().asProto()
                result.success(pbWallet.toByteArray())
            }

            PbWallet.PbWalletType.refreshWallet -> {
                // No reply is sent for a refresh.
                Services.wallet.refreshWallet()
            }

            PbWallet.PbWalletType.showNeedGold -> {
                // The cancel option is hidden, and dismissing the dialog always answers false.
                Services.wallet.showRechargeDialog(
                    hideCancel = true,
                    dismissCallBack = {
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
                // A null here returns without showing the dialog.
                val topActivity = n31.g().d() ?: return
                BecomeVipDialog.Builder().build(topActivity).show()
            }

            PbWallet.PbWalletType.sendGoldSource -> {
                val source = pb.source
                // The request's source is passed to handleOderSource, and no reply is sent.
                handleOderSource(source)
            }

            PbWallet.PbWalletType.showSubscribeVip -> {
                val topActivity = n31.g().d() ?: return
                SubscribeVIPDialog.Builder().build(topActivity).show()
            }

            PbWallet.PbWalletType.showSubscribeVipWithPayWay -> {
                val topActivity = n31.g().d() ?: return
                // The same dialog as showSubscribeVip, but with pay-way selection turned on.
                SubscribeVIPDialog.Builder().setIsSelectPayWay(true).build(topActivity).show()
            }

            PbWallet.PbWalletType.showRecharge -> {
                val topActivity = n31.g().d() ?: return
                RechargeGoldDialog.Builder().build(topActivity).show()
            }

            else -> {}
        }
    }
}
