/*
 * Sends quick sign-in and third-party sign-in requests and publishes each service response through
 * loginResp. Each call shows a forced loading dialog, sends its request through
 * Services.loginService and dismisses the dialog in the callback. On success it saves the nickname
 * and avatar and pushes an updated state into LoginStepManager before publishing, so observers of
 * loginResp find the manager already updated. A failed response is still published, but no state
 * is saved or changed.
 */
package com.dalvetro.funchat.client.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dc.pb.proto.PbUser
import com.dalvetro.foundation.extension.coverToLong
import com.dalvetro.foundation.mvvm_infrastructure.viewmodel.BaseViewModel
import com.dalvetro.foundation.utils.firebase_analytics.FirebaseAnalysisHelper
import com.dalvetro.funchat.base.service.base.http.interf.IResponse
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.login.manager.LoginStepManager
import com.dalvetro.funchat.client.login.manager.LoginStepState
import com.dalvetro.funchat.client.login.manager.thirdpartlogin.buildPbThirdPartLoginReq
import com.dalvetro.funchat.utils.DCSPUtils

class LoginViewModel : BaseViewModel() {

    /**
     * Only this class writes the response, and observers see it through the read-only loginResp.
     */
    private val _loginResp = MutableLiveData<IResponse<PbUser.PbLoginResp>>()
    val loginResp: LiveData<IResponse<PbUser.PbLoginResp>> get() = _loginResp

    fun quickSignIn() {
        // Starts the Quick_Login timing event, which is closed in the callback whether or not the
        // request succeeds.
        FirebaseAnalysisHelper.pageEventStart("Quick_Login", "/login", (System.currentTimeMillis()))
        loadingChange.showForceDialog.postValue("")
        val inviteCode = DCSPUtils.getString("K_INVITED_CODE", "")
        val req = PbUser.PbQuickLoginReq.newBuilder().setCode(inviteCode.coverToLong).build()
        Services.loginService.quickSignIn(req) {
            FirebaseAnalysisHelper.pageEventEnd("Quick_Login", "/login")
            loadingChange.dismissDialog.postValue(false)
            if (it.isOK()) {
                // Quick login has no avatar, so an empty string is saved alongside the
                // server-generated random nickname.
                Services.loginService.saveThirdPartLoginUserInfo("", it.data?.randomNick)
                LoginStepManager.getInstance().run {
                    updateState(
                        null,
                        currentModel.copy(
                            thirdPartLoginUserInfo = PbUser.PbUserInfo.newBuilder()
                                .setNick(it.data?.randomNick ?: "").build(),
                            needSetInfo = it.data?.needSetUserInfo ?: false
                        )
                    )
                }
            }
            // This assigns value rather than calling postValue, so the callback has to run on the
            // main thread.
            _loginResp.value = it
        }
    }

    fun thirdPartLogin(state: LoginStepState) {
        loadingChange.showForceDialog.postValue("")
        val req = state.buildPbThirdPartLoginReq()
        Services.loginService.thirdPartLogin(req) {
            loadingChange.dismissDialog.postValue(false)
            if (it.isOK()) {
                Services.loginService.saveThirdPartLoginUserInfo(
                    state.thirdPartLoginUserInfo.avatar,
                    state.thirdPartLoginUserInfo.nick
                )
                LoginStepManager.getInstance().run {
                    // Unlike quick sign-in, this copies the state passed in, not the manager's
                    // current state, and a response without data gives needSetInfo false.
                    updateState(null, state.copy(needSetInfo = it.data?.needSetUserInfo ?: false))
                }
            }
            _loginResp.value = it
        }
    }

}
