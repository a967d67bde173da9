/*
 * Holds one recharge product as a Serializable model whose only constructor is private, so
 * pb2Model is the sole way to build it.
 */
package com.dalvetro.funchat.base.service.base.wallet.models

import com.dc.pb.proto.PbFinance
import java.io.Serializable

class PriceModel private constructor(
    val id: String,
    val chargeDesc: String,
    val payAmount: Double,
    val showPayAmount: Double,
    val payAmountType: Int,
    val getNumType: Int,
    val getNum: Int,
    val hasExtraGold: Boolean,
    val extraGoldDesc: String,
    val thirdPartProductId: String,
    var checked: Boolean,
    val currency: String,
    val extraType: Int,
    val firstPayAddNum: Int,
    val isFirstRechargeItem: Boolean
) : Serializable {

    companion object {

        fun pb2Model(pb: PbFinance.PbChargeProd): PriceModel {
            return PriceModel(
                pb.id,
                pb.chargeDesc,
                pb.payAmount.toDouble(),
                pb.showPayAmount,
                pb.payAmountType,
                pb.getNumType,
                pb.getNum,
                pb.hasExtraGold,
                pb.extraGoldDesc,
                pb.thirdPartProductId,
                pb.recommend.toIntOrNull()?.equals(1) ?: false,
                pb.icon,
                pb.extraType,
                pb.firstPayAddNum,
                pb.type == 5
            )
        }

    }
}
