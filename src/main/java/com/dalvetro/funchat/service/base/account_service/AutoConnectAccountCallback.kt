package com.dalvetro.funchat.service.base.account_service

import com.dalvetro.funchat.base.service.base.account.models.AccountInfo
import com.dalvetro.funchat.logger.log.DCLog

/**
 * 自动连接中账号详情拉取完成后的回调类。
 *
 * 成功时设置 observableAccount 监听、调用 setHeartbeatRunning(true)、通知观察者账号已更新。
 * 失败时 completion(null, e) 并调用 cleanCurrentAccount。
 *
 * @property service AccountService 实例引用。
 * @property completion 完成回调，接收 AccountInfo?/Throwable?。
 */
internal class AutoConnectAccountCallback(
    private val service: AccountService,
    private val completion: ((AccountInfo?, Throwable?) -> Unit)?,
) : (AccountInfo?, Throwable?) -> Unit {

    /**
     * 接收账号详情结果。
     *
     * - 成功 → 设置 observableAccount + changeListener → setHeartbeatRunning(true) → 通知观察者 → completion(info)
     * - 失败 → completion(null, e) → cleanCurrentAccount
     */
    override fun invoke(info: AccountInfo?, e: Throwable?) {
        // A null info with no error also counts as failure. Completion runs before the current
        // account is cleaned.
        if (info == null || e != null) {
            completion?.invoke(null, e)
            service.cleanCurrentAccount()
            return
        }

        // The change listener is attached before the heartbeat starts and before observers are
        // notified.
        service.observableAccount = service.realmOperator.observableQuery(service.uid)
        service.observableAccount?.addChangeListener(service.changeListener)
        service.setHeartbeatRunning(true)
        DCLog.i("AccountService", "WakeUpChecker accountOf notifyObserverAccountUpdate")
        service.notifyObserverAccountUpdate(info)
        completion?.invoke(info, null)
    }
}
