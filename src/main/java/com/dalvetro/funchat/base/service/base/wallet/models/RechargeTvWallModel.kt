/*
 * Converts a PbFinance.PbRichmanWall entry into an immutable model through pb2Model, taking uid,
 * avatar and nick from the proto's from-prefixed fields. Unlike the other models here, it is not
 * Serializable.
 */
package com.dalvetro.funchat.base.service.base.wallet.models

import com.dc.pb.proto.PbFinance

class RechargeTvWallModel private constructor(

    val uid: Long,
    val avatar: String,
    val nick: String,
    val aliasNo: Long,
    val chargeNum: Int
) {
    companion object {

        fun pb2Model(pb: PbFinance.PbRichmanWall): RechargeTvWallModel {
            return RechargeTvWallModel(pb.fromUid, pb.fromAvatar, pb.fromNick, pb.aliasNo, pb.chargeNum.toInt())
        }

    }
}
