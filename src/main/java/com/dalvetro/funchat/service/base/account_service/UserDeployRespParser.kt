package com.dalvetro.funchat.service.base.account_service

import com.dc.pb.proto.PbUser.PbGetUserDeployResp

/**
 * fetchAccountDeploy 响应的 Proto 解析器，将 ByteArray 反序列化为 PbGetUserDeployResp 对象。
 */
internal object UserDeployRespParser : (ByteArray) -> PbGetUserDeployResp {

    /**
     * 解析原始字节为 PbGetUserDeployResp Proto 对象。
     *
     * @param bytes 服务器返回的原始字节数组
     * @return 解析后的 PbGetUserDeployResp 对象
     */
    override fun invoke(bytes: ByteArray): PbGetUserDeployResp {
        // Malformed bytes make parseFrom throw InvalidProtocolBufferException; nothing partial or
        // null is returned.
        return PbGetUserDeployResp.parseFrom(bytes)
    }
}
