/*
 * Handles the response to an account field update. On failure it closes the dialog, shows the
 * message and reports an error through the callback holder. On success, for the signed-in user's
 * account, it copies the local profile fields back onto the account, flips the reached flag, and
 * hands everything to AccountService.completeAccountUpdate. The callback and the flag sit in Ref
 * holders, so any writes to them here are seen by every other holder of the same Ref.
 */
package com.dalvetro.funchat.service.base.account_service

import com.dc.pb.proto.PbUser.PbMessageExtendResp
import com.dalvetro.foundation.dialog.DCDialog
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.funchat.base.service.base.account.models.AccountInfo
import com.dalvetro.funchat.base.service.base.http.interf.IResponse
import com.dalvetro.funchat.base.service_center.Services
import kotlin.jvm.internal.Ref

/**
 * 账号字段更新网络响应处理 lambda 类。
 *
 * @param callback 结果回调，通过 [Ref.ObjectRef] 包装以便内部修改。
 * @param account 要更新的账号实例。
 * @param reached 请求完成状态标记，通过 [Ref.IntRef] 包装以便在异步上下文中修改。
 * @param service AccountService 实例引用，用于调用 [AccountService.completeAccountUpdate]。
 */
internal class UpdateAccountResponseHandler(
    private val callback: Ref.ObjectRef<((Throwable?) -> Unit)?>,
    private val account: AccountInfo,
    private val reached: Ref.IntRef,
    private val service: AccountService,
) : (IResponse<PbMessageExtendResp>) -> Unit {

    /**
     * 接收网络响应结果并处理。
     *
     * - 失败：关闭弹窗、弹出错误提示，通过 callback 传出错误信息，
     *   不更新 reached。
     * - 成功：如果是当前用户的账号，保留 avatar/nickName/sign/introduction 不被覆盖；
     *   翻转 [reached] 并调用 [AccountService.completeAccountUpdate] 完成本轮更新。
     *
     * @param it 网络请求响应对象。
     */
    override fun invoke(it: IResponse<PbMessageExtendResp>) {
        if (!it.isOK()) {
            DCDialog.dismiss()
            DCToast.show(it.message)
            // The Throwable carries only the response message, which may be null.
            callback.element?.invoke(Throwable(it.message))
            return
        }

        // 检查是否是当前用户的账号，保留本地 avatar/nickName/sign/introduction
        val curAccount = Services.account.account
        // The match is by uid alone, so this applies to any account object for the signed-in user,
        // and nothing is kept when no one is signed in.
        if (curAccount != null && curAccount.uid == account.uid) {
            // Each clone reads the current account again rather than reusing curAccount, and a
            // null base stays null.
            account.base = account.base?.clone(
                avatar = Services.account.account?.base?.avatar,
            )
            account.base = account.base?.clone(
                nickName = Services.account.account?.base?.nickName,
            )
            // Sign and introduction are passed by position, so their order must follow the clone
            // parameters.
            account.extend = account.extend?.clone(
                Services.account.account?.extend?.sign,
                Services.account.account?.extend?.introduction,
            )
        }

        // xor 1 flips the lowest bit, so 0 becomes 1 and 1 becomes 0, and a second success on the
        // same Ref turns it back.
        reached.element = reached.element xor 1
        // The flipped value goes on as a plain Int, not the Ref, together with the response's
        // error field even though the response is OK.
        AccountService.completeAccountUpdate(callback, service, account, reached.element, it.error)
    }
}
