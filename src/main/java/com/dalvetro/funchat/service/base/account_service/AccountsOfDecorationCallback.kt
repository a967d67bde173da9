/*
 * Second stage of the multi-account chain: merges decoration replies into the shared map, then
 * requests level icons for fetchLevelIcons.
 */
package com.dalvetro.funchat.service.base.account_service

import com.dc.pb.proto.PbShop
import com.dalvetro.funchat.base.pb.extension.asAccountDecorate
import com.dalvetro.funchat.base.service.base.account.models.AccountInfo
import com.dalvetro.funchat.service.base.account_service.helpers.DataFetcher

internal class AccountsOfDecorationCallback(
    private val completion: ((Map<Long, AccountInfo>, List<Long>, Throwable?) -> Unit)?,
    private val uidList: List<Long>,
    private val fetchLevelIcons: List<Long>,
    private val accountInfoMap: MutableMap<Long, AccountInfo>,
    private val saveCache: Boolean,
    private val service: AccountService
) : Function2<Map<Long, PbShop.PbDecorateWearInfo>, Throwable?, Unit> {
    override fun invoke(dec: Map<Long, PbShop.PbDecorateWearInfo>, e: Throwable?) {
        // As in the base stage, an error discards everything merged so far and reports every uid
        // in uidList as missing.
        e?.let { completion?.invoke(emptyMap(), uidList, it); return }

        // 把装扮信息加入结果集
        dec.forEach {
            // A uid absent from the base reply still gets a fresh AccountInfo here, so decoration
            // alone can place it in the map.
            val account = accountInfoMap[it.key] ?: AccountInfo(it.key)
            account.decoration = it.value.asAccountDecorate(it.key)
            accountInfoMap[it.key] = account
        }

        // 获取等级图标并加入结果集
        DataFetcher.fetchUserLevelIcons(fetchLevelIcons, AccountsOfLevelIconsCallback(completion, uidList, accountInfoMap, saveCache, service))
    }
}
