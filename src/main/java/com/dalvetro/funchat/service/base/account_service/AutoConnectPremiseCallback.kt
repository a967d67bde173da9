package com.dalvetro.funchat.service.base.account_service

import com.dc.pb.proto.local.Channel
import com.dalvetro.funchat.base.service.base.account.models.AccountInfo
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.service.base.account_service.config.AccountPremiseConfig

/**
 * 自动连接中 premise 就绪后的回调类。
 *
 * 检测到 premise 就绪且仍处于登录状态后，先构造 PbAccountPremise Proto 通知 Flutter，
 * 再调用 accountOf 拉取用户详情，结果交给 [AutoConnectAccountCallback]。
 *
 * @property completion 完成回调，接收 AccountInfo?/Throwable?（可空）。
 * @property service AccountService 实例引用，用于调用 `accountOf`。
 */
internal class AutoConnectPremiseCallback(
    private val completion: ((AccountInfo?, Throwable?) -> Unit)?,
    private val service: AccountService,
) : (Boolean) -> Unit {

    /**
     * 接收 premise 就绪结果。
     *
     * - `ready=false` → completion(null,null)
     * - `ready=true` 且 loggedIn=false → 用户已登出，completion(null,null)
     * - 正常 → 通知 Flutter + accountOf → AutoConnectAccountCallback
     */
    override fun invoke(ready: Boolean) {
        if (!ready) {
            completion?.invoke(null, null)
            return
        }

        // This is checked only after the premise is ready, since the user may log out while
        // waiting. Both early exits report neither an account nor an error.
        if (!service.loggedIn) {
            // 用户已登出，中断流程
            completion?.invoke(null, null)
            return
        }

        // 构造 premise Proto 并通知 Flutter
        val premise = AccountPremiseConfig.asProtoPremise()
        DCLog.i("AccountService", "autoConnect,rongCloudToken:${premise.getRongCloudToken()}")
        // Flutter receives the premise before accountOf runs, so it gets the premise even if
        // fetching the account later fails.
        Services.channel.sendToFlutter(
            Channel.ChannelMethods.currentAccountPremiseUpdate,
            premise.toByteArray()
        )

        // 拉取用户账号详情
        service.accountOf(
            AccountPremiseConfig.getUid(),
            15,
            false,
            true,
            AutoConnectAccountCallback(service, completion)
        )
    }
}
