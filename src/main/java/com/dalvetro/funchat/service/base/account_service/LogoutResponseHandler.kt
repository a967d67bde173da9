package com.dalvetro.funchat.service.base.account_service

import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.funchat.base.service.base.http.interf.IResponse
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.logger.log.DCLog

/**
 * 退出登录网络请求完成后的响应处理 lambda 类。
 *
 * @param completion 退出登录完成回调，参数为是否成功。
 * @param service AccountService 实例引用，用于调用 cleanCurrentAccount。
 * @param needPushLogin 是否需要跳转登录页。
 */
internal class LogoutResponseHandler(
    private val completion: ((Boolean) -> Unit)?,
    private val service: AccountService,
    private val needPushLogin: Boolean,
) : (IResponse<Any>) -> Unit {

    /**
     * 处理网络请求结果。
     *
     * - 成功：清理账号状态 → 跳转登录页 → 清理 PGC 聊天任务 → 回调 completion(true)
     * - 失败：Toast 提示 → 回调 completion(false)
     */
    override fun invoke(resp: IResponse<Any>) {
        // On failure local account state is kept and the route is not changed.
        if (!resp.isOK()) {
            DCToast.fail(resp.message)
            completion?.invoke(false)
            return
        }
        // 退出登录：清理本地账号状态
        service.cleanCurrentAccount()

        // 跳转到登录页
        if (needPushLogin) {
            // This runs after cleanCurrentAccount, so the login page opens with no current
            // account.
            DCLog.d("AccountService", "logout to login page")
            Services.route.pushRoutePopOther("/login")
        }

        // 清理 PGC 聊天任务
        Services.chat.clearPGCChatTask()

        // completion(true) fires only after account cleanup and clearing the PGC chat tasks.
        completion?.invoke(true)
    }
}
