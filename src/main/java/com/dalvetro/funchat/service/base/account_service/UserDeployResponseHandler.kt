package com.dalvetro.funchat.service.base.account_service

import com.dc.pb.proto.PbUser.PbGetUserDeployResp
import com.dc.pb.proto.PbUser.PbUserDeploy
import com.dc.pb.proto.local.Channel
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.funchat.base.service.base.http.interf.IResponse
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.service.R
import com.dalvetro.funchat.utils.helper.AppResHelper

/**
 * fetchAccountDeploy 网络请求响应处理 lambda 类。
 *
 * 成功时写入 AccountService 的 `userDeploy`，并通过 `sendToFlutter` 向 Flutter 端广播配置更新；
 * 失败时通过 [DCToast] 展示错误提示。
 *
 * @param completion 结果回调，失败时传入 null。
 * @param service AccountService 实例引用。
 */
internal class UserDeployResponseHandler(
    private val completion: ((PbUserDeploy?) -> Unit)?,
    private val service: AccountService,
) : (IResponse<PbGetUserDeployResp>) -> Unit {

    /**
     * 接收网络请求结果并处理。
     *
     * - 成功：写入 userDeploy，调用 completion，通知 Flutter。
     * - 失败：展示 DCToast 错误提示，调用 completion(null)。
     */
    override fun invoke(it: IResponse<PbGetUserDeployResp>) {
        if (!it.isOK()) {
            // A null server message falls back to the local get_user_config_failed string. On
            // failure userDeploy is left unchanged.
            val msg = it.message ?: AppResHelper.getStr(R.string.get_user_config_failed)
            DCToast.fail(msg)
            completion?.invoke(null)
            return
        }
        // A success with no data sets userDeploy to null, and Flutter then gets a null payload.
        // Completion sees the stored value before Flutter is notified.
        service.userDeploy = it.data?.userDeploy
        completion?.invoke(service.userDeploy)
        Services.channel.sendToFlutter(
            Channel.ChannelMethods.updateDeploy,
            service.userDeploy?.toByteArray()
        )
    }
}
