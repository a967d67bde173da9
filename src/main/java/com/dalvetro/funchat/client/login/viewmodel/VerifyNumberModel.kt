/*
 * Backs a phone-verification screen bound to the oldPhone and code fields. sendSmsCode asks the
 * login service to text a code to oldPhone and passes its boolean result straight through.
 * verifyPhone posts the phone and entered code to the verify endpoint. Both requests use the fixed
 * area code "+86".
 */
package com.dalvetro.funchat.client.login.viewmodel

import com.dc.pb.proto.PbBiznotice
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField
import com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.StringObservableField
import com.dalvetro.foundation.mvvm_infrastructure.viewmodel.BaseViewModel
import com.dalvetro.funchat.base.service.base.http.constants.Methods
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.data.http.Request

class VerifyNumberModel : BaseViewModel() {
    var sendBtnText: StringObservableField = StringObservableField("")
    var btnEnable: BooleanObservableField = BooleanObservableField(true)
    var oldPhone = StringObservableField("")
    var code = StringObservableField("")

    fun sendSmsCode(callback: (result: Boolean) -> Unit) {
        val sendSmsReq = PbBiznotice.PbGetVerifyCodeReq.newBuilder()
        sendSmsReq.phone = oldPhone.get()
        sendSmsReq.phoneAreaCode = "+86"
        Services.loginService.sendSmsCode(sendSmsReq.build()) {
            callback(it)
        }
    }

    fun verifyPhone(callback: (result: Boolean) -> Unit) {
        val bindPhoneReq = PbBiznotice.PbVerifyCodeReq.newBuilder()
        bindPhoneReq.phone = oldPhone.get()
        bindPhoneReq.phoneAreaCode = "+86"
        bindPhoneReq.smsCode = code.get()
        Services.http.sendRequest(
            Request.proto(
                "/funchat-biz-notice/sms/protocolbuf/verifySmsCode",
                bindPhoneReq.build(),
                Methods.POST
            )
        ) {
            // The loading dialog is dismissed on every response, before the result is checked.
            loadingChange.dismissDialog.postValue(true)
            if (it.isOK()) {
                // The callback fires only on success. On failure the server message is toasted and
                // the callback is never invoked.
                callback(true)
            } else {
                DCToast.show(it.message)
            }
        }
    }


}
