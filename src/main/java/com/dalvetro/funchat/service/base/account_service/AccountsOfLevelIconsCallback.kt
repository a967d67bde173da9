/*
 * Last fetch stage of the multi-account chain: stores level icons, keeps the accounts that have
 * any data, and then either saves them through realmOperator before completing or completes
 * directly.
 */
package com.dalvetro.funchat.service.base.account_service

import com.dalvetro.funchat.base.service.base.account.models.AccountInfo

internal class AccountsOfLevelIconsCallback(
    private val completion: ((Map<Long, AccountInfo>, List<Long>, Throwable?) -> Unit)?,
    private val uidList: List<Long>,
    private val accountInfoMap: MutableMap<Long, AccountInfo>,
    private val saveCache: Boolean,
    private val service: AccountService
) : Function2<Map<Long, String>, Throwable?, Unit> {
    override fun invoke(levelIcons: Map<Long, String>, e: Throwable?) {
        e?.let { completion?.invoke(emptyMap(), uidList, it); return }

        // 等级图标加入结果集
        levelIcons.forEach {
            val account = accountInfoMap[it.key] ?: AccountInfo(it.key)
            // Creates LevelInfo on demand so the icon can be set on accounts that have no level
            // yet.
            if (null == account.level) {
                account.level = AccountInfo.LevelInfo()
            }
            account.level?.levelIcons = it.value
            accountInfoMap[it.key] = account
        }

        // 写到数据库
        val resultMap = accountInfoMap.filterValues { it.hasExt || it.hasBase || it.hasDecorate || it.hasLevel }
        // For uidList [1, 2, 2, 3] and result keys {1, 3}, stillMiss is [2]; toSet removes the
        // duplicate.
        val stillMiss = uidList.toSet().minus(resultMap.keys).toList()
        if (saveCache) {
            service.realmOperator.writeAsync(resultMap.values, AccountsOfSaveCallback(completion, resultMap,  stillMiss))
        } else {
            completion?.invoke(resultMap, stillMiss, null)
        }
    }
}
