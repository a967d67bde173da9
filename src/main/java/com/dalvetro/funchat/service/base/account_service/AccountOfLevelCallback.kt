/*
 * Handles the level reply of a single-account query, copying its fields into the shared
 * AccountInfo's LevelInfo and then calling AccountService.completeAccountQuery.
 */
package com.dalvetro.funchat.service.base.account_service

import com.dc.pb.proto.PbUser
import com.dalvetro.funchat.base.service.base.account.models.AccountInfo
import kotlin.jvm.internal.Ref

internal class AccountOfLevelCallback(
    private val didUpdate: Ref.BooleanRef,
    private val reached: Ref.IntRef,
    private val account: AccountInfo,
    private val callback: Ref.ObjectRef<((AccountInfo?, Throwable?) -> Unit)?>,
    private val saveCache: Boolean,
    private val service: AccountService
) : Function2<PbUser.PbUserLevelInfo?, Throwable?, Unit> {
    override fun invoke(level: PbUser.PbUserLevelInfo?, e: Throwable?) {
        didUpdate.element = (e == null && level != null)
        // Once all four callbacks have fired once, the mask is 1^2^4^8 = 15, whatever order they
        // arrived in.
        reached.element = reached.element xor 8
        if (account.level == null) {
            account.level = AccountInfo.LevelInfo()
        }
        // With a null reply or an error, every field falls back to 0 or an empty string,
        // overwriting any values LevelInfo held before.
        account.level?.level = level?.level ?: 0
        account.level?.rank = level?.name ?: ""
        account.level?.exp = level?.empValue ?: 0L
        account.level?.currentLevelEXP = level?.currentLevelEmpValue ?: 0L
        account.level?.nextLevelEXP = level?.nextLevelEmpValue ?: 0L
        account.level?.levelIcons = level?.imgUrl ?: ""
        account.level?.nextLevelLogo = level?.nextImgUrl ?: ""
        account.level?.nextLevel = level?.nextLevel ?: 0
        AccountService.completeAccountQuery(callback, saveCache, didUpdate, service, reached.element, account)
    }
}
