/*
 * Handles the base-profile reply of a single-account query; it and the other single-account
 * callbacks share Ref holders for the caller's callback, an update flag and a progress mask, plus
 * one AccountInfo, and each ends in AccountService.completeAccountQuery.
 */
package com.dalvetro.funchat.service.base.account_service

import com.dc.pb.proto.PbUser
import com.dalvetro.funchat.base.pb.extension.asAccountBase
import com.dalvetro.funchat.base.service.base.account.models.AccountInfo
import kotlin.jvm.internal.Ref

internal class AccountOfBaseCallback(
    private val callback: Ref.ObjectRef<((AccountInfo?, Throwable?) -> Unit)?>,
    private val didUpdate: Ref.BooleanRef,
    private val reached: Ref.IntRef,
    private val account: AccountInfo,
    private val saveCache: Boolean,
    private val service: AccountService
) : Function2<PbUser.PbUserInfo?, Throwable?, Unit> {
    override fun invoke(base: PbUser.PbUserInfo?, e: Throwable?) {
        // An error goes straight to the caller and returns before the mask is flipped or
        // completion runs.
        e?.let { callback.element?.invoke(null, it); return }
        didUpdate.element = base != null
        reached.element = reached.element xor 1
        account.base = base?.asAccountBase()
        AccountService.completeAccountQuery(callback, saveCache, didUpdate, service, reached.element, account)
    }
}
