package com.dalvetro.funchat.client.me.viewmodel

import com.dc.pb.proto.PbUser
import com.dalvetro.foundation.dialog.DCDialog
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.foundation.mvvm_infrastructure.viewmodel.BaseViewModel
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service.base.http.interf.IResponse
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.utils.helper.AppResHelper
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * Resolves an invitation code to a user uid, then binds that uid as the inviter. The loading
 * dialog opened by the lookup is closed when the lookup returns an error or no uid, or when the bind answers.
 */
class BindInviterViewModel : BaseViewModel() {

    /**
     * Set to true only after a successful bind. UnPeekLiveData keeps the event from being replayed
     * to observers that subscribe later.
     */
    val bindSuccess: UnPeekLiveData<Boolean> = UnPeekLiveData()

    private fun bindAnchor(anchorUid: Long) {
        Services.loginService.bindingInviter(anchorUid) { it: IResponse<Any> ->
            DCDialog.dismiss()
            if (it.isOK()) {
                DCToast.show(AppResHelper.getStr(R.string.finish_binding))
                bindSuccess.value = true

            } else {

                DCToast.fail(it.message)
            }

        }
    }

    /**
     * anchorId is an alias number, not a uid. The bind needs the uid that this lookup returns.
     */
    fun checkAnchorByInvitationCode(anchorId: Long) {
        DCDialog.showLoading()
        Services.loginService.getUserInfoByAliasNo(anchorId) { it: IResponse<PbUser.PbGetUserInfoResp> ->
            if (it.isOK()) {
                val anchorUid = it.data?.userInfo?.uid
                if (anchorUid != null) {
                    bindAnchor(anchorUid)
                } else {
                    DCDialog.dismiss()
                    DCToast.fail(it.message)
                }
            } else {
                DCDialog.dismiss()

                DCToast.fail(it.message)
            }
        }
    }
}
