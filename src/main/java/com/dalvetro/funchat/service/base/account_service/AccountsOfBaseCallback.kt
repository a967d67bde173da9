/*
 * Starts the multi-account chain once base profiles arrive: it merges them into the shared result
 * map, then requests decorations. The decoration stage requests level icons, and the results are
 * then either saved or returned. Every stage receives the same map, uid list, saveCache flag and
 * completion.
 */
package com.dalvetro.funchat.service.base.account_service

import com.dc.pb.proto.PbUser
import com.dalvetro.funchat.base.pb.extension.asAccountBase
import com.dalvetro.funchat.base.service.base.account.models.AccountInfo
import com.dalvetro.funchat.service.base.account_service.helpers.DataFetcher

internal class AccountsOfBaseCallback(
    private val completion: ((Map<Long, AccountInfo>, List<Long>, Throwable?) -> Unit)?,
    private val uidList: List<Long>,
    private val fetchDec: List<Long>,
    private val accountInfoMap: MutableMap<Long, AccountInfo>,
    private val fetchLevelIcons: List<Long>,
    private val saveCache: Boolean,
    private val service: AccountService
) : Function2<Map<Long, PbUser.PbUserInfo>, Throwable?, Unit> {
    override fun invoke(base: Map<Long, PbUser.PbUserInfo>, e: Throwable?) {
        // Any error ends the chain with an empty map and the whole uidList reported as missing.
        e?.let { completion?.invoke(emptyMap(), uidList, it); return }

        // 把基础信息加入结果集
        base.forEach {
            val account = accountInfoMap[it.key] ?: AccountInfo(it.key)
            account.base = it.value.asAccountBase()
            accountInfoMap[it.key] = account
        }

        // 获取装扮信息并加入结果集
        DataFetcher.fetchUsersDecoration(fetchDec, AccountsOfDecorationCallback(completion, uidList, fetchLevelIcons, accountInfoMap, saveCache, service))
    }
}
