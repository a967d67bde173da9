package com.dalvetro.funchat.service.base.account_service

import com.dc.pb.proto.PbAudit.PbGetPGCInfoResp

/**
 * PGC 账号信息响应的 Proto 解析器，将 ByteArray 反序列化为 PbGetPGCInfoResp 对象。
 */
internal object PgcInfoRespParser : (ByteArray) -> PbGetPGCInfoResp {

    /**
     * 解析原始字节为 PbGetPGCInfoResp Proto 对象。
     *
     * @param bytes 服务器返回的原始字节数组
     * @return 解析后的 PbGetPGCInfoResp 对象
     */
    override fun invoke(bytes: ByteArray): PbGetPGCInfoResp {
        // Malformed bytes make parseFrom throw InvalidProtocolBufferException instead of returning
        // null.
        return PbGetPGCInfoResp.parseFrom(bytes)
    }
}
