/*
 * Final step of the multi-account chain when saveCache is set: once the database write finishes,
 * it hands the filtered result and the missing uids to the completion.
 */
package com.dalvetro.funchat.service.base.account_service

import com.dalvetro.funchat.base.service.base.account.models.AccountInfo

/**
 * 保存Accounts数据后的回调
 */
internal class AccountsOfSaveCallback
    ( private val completion: ((Map<Long, AccountInfo>, List<Long>, Throwable?) -> Unit)?
    , private val result: Map<Long, AccountInfo>
    , private val stillMiss: List<Long>
) : Function1<Throwable?, Unit> {
    /**
     * 返回结果集，写入错误不处理
     * @param error 写入时的错误
     */
    override fun invoke(error: Throwable?) {
        completion?.invoke(result, stillMiss, null)
    }
}
