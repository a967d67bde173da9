/*
 * Decodes raw protobuf bytes into a match-button response; malformed bytes make parseFrom throw,
 * and nothing here catches it.
 */
package com.dalvetro.funchat.service.chat

import com.dc.pb.proto.PbPrivatecall.PbPrivateCallMatchButtonResp

/**
 * 把字节流解析为 [PbPrivateCallMatchButtonResp] 的解析器。
 */
internal object MatchButtonRespParser : (ByteArray) -> PbPrivateCallMatchButtonResp {

    override fun invoke(bytes: ByteArray): PbPrivateCallMatchButtonResp =
        PbPrivateCallMatchButtonResp.parseFrom(bytes)
}
