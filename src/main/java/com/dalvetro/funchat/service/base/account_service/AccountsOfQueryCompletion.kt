package com.dalvetro.funchat.service.base.account_service

import com.dalvetro.funchat.base.service.base.account.constants.needsBase
import com.dalvetro.funchat.base.service.base.account.constants.needsDecorate
import com.dalvetro.funchat.base.service.base.account.constants.needsLevelIcon
import com.dalvetro.funchat.base.service.base.account.models.AccountInfo
import com.dalvetro.funchat.service.base.account_service.helpers.DataFetcher

/**
 * 账号查询完成后的处理（回调）类。
 *
 * 根据 [category] 计算仍缺少 base/decorate/level 数据的 uid，
 * 若都不缺则直接回调，否则交给 [DataFetcher.fetchUserInfoList] 继续查询。
 *
 * @property category 查询需求分类掩码，用于判断缺什么 base/decorate/level 数据。
 * @property completion 对外回调。
 * @property advancedBaseInfo 透传给 [DataFetcher.fetchUserInfoList] 的查询选项。
 * @property uidList 原始待查询 uid 列表。
 * @property saveCache 是否将结果缓存。
 * @property service AccountService 实例引用，传给后续回调。
 */
internal class AccountsOfQueryCompletion(
    private val category: Int,
    private val completion: ((Map<Long, AccountInfo>, List<Long>, Throwable?) -> Unit)?,
    private val advancedBaseInfo: Boolean,
    private val uidList: List<Long>,
    private val saveCache: Boolean,
    private val service: AccountService,
) : (Map<Long, AccountInfo>, List<Long>, Throwable?) -> Unit {

    /**
     * 查询完成回调。
     *
     * 传入已查到的 AccountInfo Map、未查到的 uid 列表和错误信息。
     * 若没有遗漏，直接返回完成；否则发起基础信息查询。
     */
    override fun invoke(
        accounts: Map<Long, AccountInfo>,
        missed: List<Long>,
        e: Throwable?,
    ) {
        // 计算各需求阶段的遗漏 uid 列表
        val baseUids = mutableListOf<Long>()
        // Only the base list drops uid 0, both from missed uids and from found accounts without
        // base data. The decorate and level lists keep uid 0.
        if (category.needsBase) {
            val clean = missed.filter { it != 0L }
            baseUids.addAll(clean)
            baseUids.addAll(accounts.values.filter { !it.hasBase }.map { it.uid }.filter { it != 0L })
        }
        val decorateUids = mutableListOf<Long>()
        if (category.needsDecorate) {
            // Every missed uid counts as lacking decorate data, and so does any found account
            // whose hasDecorate is false. Duplicates are not removed.
            decorateUids.addAll(missed)
            decorateUids.addAll(accounts.values.filter { !it.hasDecorate }.map { it.uid })
        }
        val levelUids = mutableListOf<Long>()
        if (category.needsLevelIcon) {
            levelUids.addAll(missed)
            levelUids.addAll(accounts.values.filter { !it.hasLevel }.map { it.uid })
        }

        // 若 base/decorate/level 都没有遗漏，直接返回
        if (baseUids.isEmpty() && decorateUids.isEmpty() && levelUids.isEmpty()) {
            // No requested part is missing, so the found map is final; the missed list and the
            // error are passed on as received.
            completion?.invoke(accounts, missed, e)
            return
        }

        // 构建 accounts 的可变副本
        val accountInfoMap = mutableMapOf<Long, AccountInfo>()
        // baseUids can be empty here when only decorate or level data is missing. The base fetch
        // still runs and carries the decorate and level lists onward with this copy.
        accountInfoMap.putAll(accounts)

        // 发起基础信息查询
        DataFetcher.fetchUserInfoList(
            baseUids,
            advancedBaseInfo,
            AccountsOfBaseCallback(
                completion,
                uidList,
                decorateUids,
                accountInfoMap,
                levelUids,
                saveCache,
                service,
            )
        )
    }
}
