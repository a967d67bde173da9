/*
 * Handles the response to a save request for extended user info. On failure it dismisses the
 * dialog, shows the message as a toast and reports a Throwable through the shared callback ref. On
 * success it updates the shared progress flags and hands off to
 * AccountService.completeAccountUpdate.
 */
package com.dalvetro.funchat.service.base.account_service

import com.dc.pb.proto.PbUser
import com.dalvetro.foundation.dialog.DCDialog
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.funchat.base.service.base.account.models.AccountInfo
import com.dalvetro.funchat.base.service.base.http.interf.IResponse
import kotlin.jvm.internal.Ref

internal class UpdateAccountCallback(
    private val callback: Ref.ObjectRef<((Throwable?) -> Unit)?>,
    private val reached: Ref.IntRef,
    private val service: AccountService,
    private val account: AccountInfo
) : (IResponse<PbUser.PbUserExtendInfoSaveReq>) -> Unit {

    override fun invoke(resp: IResponse<PbUser.PbUserExtendInfoSaveReq>) {
        if (!resp.isOK()) {
            DCDialog.dismiss()
            DCToast.show(resp.message)
            callback.element?.invoke(Throwable(resp.message))
            return
        }
        // XOR toggles bit 0x2 of the shared counter, so a value of 0x1 becomes 0x3, and that
        // combined value is passed on.
        reached.element = reached.element xor 0x2
        AccountService.completeAccountUpdate(callback, service, account, reached.element, resp.error)
    }
}
