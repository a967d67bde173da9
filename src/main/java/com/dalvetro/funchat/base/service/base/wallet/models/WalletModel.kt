/*
 * Holds gold and diamond balances as Ints and converts them to and from PbFinance.PbMyWalletResp,
 * which the builder calls show takes Long values.
 */
package com.dalvetro.funchat.base.service.base.wallet.models

import com.dc.pb.proto.PbFinance

class WalletModel(val gold: Int, val diamond: Int) {

    fun asProto(): PbFinance.PbMyWalletResp {
        return PbFinance.PbMyWalletResp.newBuilder().setGold(gold.toLong()).setDiamond(diamond.toLong()).build()
    }

    companion object {
        fun fromPb(resp: PbFinance.PbMyWalletResp): WalletModel {
            // toInt keeps only the low 32 bits of each Long, so proto balances above 2147483647 do
            // not survive the round trip through asProto unchanged.
            return WalletModel(resp.gold.toInt(), resp.diamond.toInt())
        }
    }

}
