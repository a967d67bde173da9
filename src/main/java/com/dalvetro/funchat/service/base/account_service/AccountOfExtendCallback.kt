/*
 * Handles the extended-info reply of a single-account query, storing it on the shared AccountInfo
 * and calling AccountService.completeAccountQuery with the updated mask.
 */
package com.dalvetro.funchat.service.base.account_service

import com.dc.pb.proto.PbUser
import com.dalvetro.funchat.base.pb.extension.asAccountExt
import com.dalvetro.funchat.base.service.base.account.models.AccountInfo
import kotlin.jvm.internal.Ref

internal class AccountOfExtendCallback(
    private val didUpdate: Ref.BooleanRef,
    private val reached: Ref.IntRef,
    private val account: AccountInfo,
    private val callback: Ref.ObjectRef<((AccountInfo?, Throwable?) -> Unit)?>,
    private val saveCache: Boolean,
    private val service: AccountService
) : Function2<PbUser.PbUserExtendInfo?, Throwable?, Unit> {
    override fun invoke(ext: PbUser.PbUserExtendInfo?, e: Throwable?) {
        didUpdate.element = (e == null && ext != null)
        // Bit 2 of the mask shared with the base (1), decoration (4) and level (8) callbacks; XOR
        // flips it, so a second call would clear it again.
        reached.element = reached.element xor 2
        account.extend = ext?.asAccountExt()
        AccountService.completeAccountQuery(callback, saveCache, didUpdate, service, reached.element, account)
    }
}
