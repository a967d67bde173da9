/*
 * Holds match button data (pool size, a free flag and member strings), mapped from the protobuf
 * fields matchNums, free and avatarsList.
 */
package com.dalvetro.funchat.base.service.chat.models

import com.dc.pb.proto.PbPrivatecall

data class MatchButtonInfo(
    // poolSize
    val poolSize: Int,
    // Free的
    val free: Boolean,
    // member list
    val members: List<String>
) {
    companion object {
        fun fromPB(data: PbPrivatecall.PbPrivateCallMatchButtonResp) = MatchButtonInfo(
            data.matchNums, data.free, data.avatarsList)
    }
}
