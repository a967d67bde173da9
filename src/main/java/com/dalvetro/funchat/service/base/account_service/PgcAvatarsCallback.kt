package com.dalvetro.funchat.service.base.account_service

import com.dc.pb.proto.PbAudit.PbGetPGCInfoResp
import com.dalvetro.funchat.base.service.base.http.interf.IResponse

/**
 * getPGCInfo 响应处理 lambda 类。
 *
 * 解析响应 → 提取头像列表 → 通过回调返回给调用方。
 *
 * 响应解析：取前 10 条 PGC 账号信息，提取 avatar 字段组成 List<String>。
 * 请求失败时返回空列表。
 *
 * @param callback 结果回调，接收头像 URL 列表。
 */
internal class PgcAvatarsCallback(
    private val callback: (List<String>) -> Unit,
) : (IResponse<PbGetPGCInfoResp>) -> Unit {

    /**
     * 接收 PGC 信息响应并提取头像列表。
     *
     * - 成功：解析 `data.pgcInfoList` 前 10 条，提取 `info.avatar`。
     * - 失败：返回空列表。
     */
    override fun invoke(resp: IResponse<PbGetPGCInfoResp>) {
        val avatars = mutableListOf<String>()
        if (resp.isOK()) {
            // Only indexes 0 to 9 are kept, though the loop walks the whole list. A failed or
            // data-less response yields an empty list.
            resp.data?.pgcInfoList?.forEachIndexed { index, info ->
                if (index < 10) {
                    avatars.add(info.avatar)
                }
            }
        }
        // callback runs exactly once, even on failure.
        callback(avatars)
    }
}
