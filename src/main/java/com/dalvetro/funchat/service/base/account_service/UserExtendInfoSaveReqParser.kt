package com.dalvetro.funchat.service.base.account_service

import com.dc.pb.proto.PbUser.PbUserExtendInfoSaveReq

/**
 * userExtendInfoSave 请求的字节解析器，将 ByteArray 反序列化为 PbUserExtendInfoSaveReq 对象。
 */
internal object UserExtendInfoSaveReqParser : (ByteArray) -> PbUserExtendInfoSaveReq {

    /**
     * 解析原始字节为 PbUserExtendInfoSaveReq Proto 对象。
     *
     * @param bytes 原始字节数组
     * @return 解析后的 PbUserExtendInfoSaveReq 对象
     */
    override fun invoke(bytes: ByteArray): PbUserExtendInfoSaveReq {
        // This parses a request message, not a response; malformed bytes make parseFrom throw.
        return PbUserExtendInfoSaveReq.parseFrom(bytes)
    }
}
