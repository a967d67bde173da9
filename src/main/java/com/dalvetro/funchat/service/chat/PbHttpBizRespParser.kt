/*
 * Decodes raw bytes into a PbHttpBizResp; malformed bytes make parseFrom throw.
 */
package com.dalvetro.funchat.service.chat

import com.dc.pb.proto.PbCommon.PbHttpBizResp

/**
 * 把字节流解析为 [PbHttpBizResp] 的解析器。
 */
internal object PbHttpBizRespParser : (ByteArray) -> PbHttpBizResp {

    override fun invoke(bytes: ByteArray): PbHttpBizResp = PbHttpBizResp.parseFrom(bytes)
}
