package com.dalvetro.funchat.service.base.account_service

import com.dc.pb.proto.PbUser.PbMessageExtendResp

/**
 * messageExtend 请求的 Proto 响应解析器，将 ByteArray 反序列化为 PbMessageExtendResp 对象。
 */
internal object MessageExtendRespParser : (ByteArray) -> PbMessageExtendResp {

    /**
     * 解析原始字节为 PbMessageExtendResp Proto 对象。
     *
     * @param bytes 服务器返回的原始字节数组
     * @return 解析后的 PbMessageExtendResp 对象
     */
    override fun invoke(bytes: ByteArray): PbMessageExtendResp {
        // Malformed bytes make parseFrom throw InvalidProtocolBufferException instead of returning
        // null.
        return PbMessageExtendResp.parseFrom(bytes)
    }
}
