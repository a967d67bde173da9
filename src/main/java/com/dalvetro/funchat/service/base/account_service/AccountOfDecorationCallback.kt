/*
 * Handles the decoration reply of a single-account query, storing it on the shared AccountInfo and
 * passing the shared state to AccountService.completeAccountQuery.
 */
package com.dalvetro.funchat.service.base.account_service

import com.dc.pb.proto.PbShop
import com.dalvetro.funchat.base.pb.extension.asAccountDecorate
import com.dalvetro.funchat.base.service.base.account.models.AccountInfo
import kotlin.jvm.internal.Ref

internal class AccountOfDecorationCallback(
    private val didUpdate: Ref.BooleanRef,
    private val reached: Ref.IntRef,
    private val account: AccountInfo,
    private val uid: Long,
    private val callback: Ref.ObjectRef<((AccountInfo?, Throwable?) -> Unit)?>,
    private val saveCache: Boolean,
    private val service: AccountService
) : Function2<PbShop.PbDecorateWearInfo?, Throwable?, Unit> {
    override fun invoke(dec: PbShop.PbDecorateWearInfo?, e: Throwable?) {
        // Unlike the base callback, an error is not forwarded: the account just gets no decoration
        // and the query continues. This assignment also replaces whatever flag an earlier callback
        // set.
        didUpdate.element = (e == null && dec != null)
        reached.element = reached.element xor 4
        account.decoration = dec?.asAccountDecorate(uid)
        AccountService.completeAccountQuery(callback, saveCache, didUpdate, service, reached.element, account)
    }
}
