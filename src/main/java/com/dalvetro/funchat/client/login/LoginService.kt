/*
 * Handles login and onboarding calls to the user, notice, config, audit and activity backends.
 * Each call sends a protobuf request through Services.http and handles the reply in a callback. A
 * successful login goes through saveLoginUserInfo, which passes the result to the account service
 * and stores the token and onboarding flags in DCSPUtils. A failed login shows an account-deleted
 * dialog, an account-banned dialog or a toast. onCreate registers the instance as ILoginService
 * and as an account observer, and onStop undoes both. Login observers are held through weak
 * references and are pruned while audit notices are sent to them.
 */
package com.dalvetro.funchat.client.login

import android.util.Log
import com.dc.pb.proto.PbActivity
import com.dc.pb.proto.PbAudit
import com.dc.pb.proto.PbBiznotice
import com.dc.pb.proto.PbConfig
import com.dc.pb.proto.PbUser
import com.idlefish.flutterboost.FlutterBoost
import com.dalvetro.Env
import com.dalvetro.foundation.dialog.DCDialogListener
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.foundation.dialog.OkCancelDialog
import com.dalvetro.foundation.language.LanguagePreferences
import com.dalvetro.foundation.language.asQYLanguage
import com.dalvetro.foundation.utils.ADChannelUtil
import com.dalvetro.foundation.utils.kochava.KochavaHelper
import com.dalvetro.foundation.utils.kochava.RegisterGender
import com.dalvetro.foundation.utils.kochava.RegisterMethod
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service.base.account.interfaces.IAccountObserver
import com.dalvetro.funchat.base.service.base.http.constants.ErrorCodes
import com.dalvetro.funchat.base.service.base.http.constants.Methods
import com.dalvetro.funchat.base.service.base.http.constants.OK
import com.dalvetro.funchat.base.service.base.http.interf.IResponse
import com.dalvetro.funchat.base.service.login.ILoginObserver
import com.dalvetro.funchat.base.service.login.ILoginService
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.data.http.Request
import com.dalvetro.funchat.data.http.Response
import com.dalvetro.funchat.utils.DCSPUtils
import com.dalvetro.funchat.utils.HandlerUtil
import com.dalvetro.funchat.utils.extension.locale
import com.dalvetro.funchat.utils.helper.AppResHelper
import com.dalvetro.service.base.IComponent
import com.dalvetro.service.base.ServiceController
import java.lang.ref.WeakReference

/**
 *
 * Desc: 登录
 */
class LoginService : IComponent, IAccountObserver, ILoginService {

    /**
     * Weak references let a registered observer be garbage-collected even if it never calls
     * removeObserver. Cleared entries stay in the list until forEachObserver next runs.
     */
    private val observers = mutableListOf<WeakReference<ILoginObserver>>()

    override fun onCreate() {
        ServiceController.addService(ILoginService::class.java, this)
        Services.account.addObserver(this)
    }

    override fun onStop() {
        ServiceController.removeService(ILoginService::class.java)
        Services.account.removeObserver(this)
    }

    /**
     * Duplicates are not checked, so adding one observer twice means it is notified twice.
     * removeObserver then drops both entries, because removeAll matches every entry whose referent
     * equals the argument.
     */
    override fun addObserver(observer: ILoginObserver) {
        observers.add(WeakReference(observer))
    }

    override fun removeObserver(observer: ILoginObserver) {
        observers.removeAll { it.get() == observer }
    }

    /**
     * Cleared references are collected during the loop and removed only after it ends. Removing
     * them from the ArrayList while forEach is iterating it would throw
     * ConcurrentModificationException.
     */
    private fun forEachObserver(action: (ILoginObserver) -> Unit) {
        val invalidObserverListener = mutableListOf<WeakReference<ILoginObserver>>()
        observers.forEach {
            val observer = it.get()
            if (observer == null) {
                invalidObserverListener += it
                return@forEach
            }
            action(observer)
        }

        observers.removeAll(invalidObserverListener)
    }

    /**
     * Turns off the onboarding flag that saveLoginUserInfo copies from needSetUserInfo on each
     * successful login.
     */
    override fun finishSetUserInfo() {
        DCSPUtils.put("K_NEED_SET_USERINFO", false)
    }

    override fun smsLogin(
        req: PbUser.PbSmsLoginReq,
        callback: (IResponse<PbUser.PbLoginResp>) -> Unit
    ) {
        // The reply bytes are parsed into PbLoginResp by dataBuilder before the lambda below runs.
        Services.http.sendRequest(
            Request.proto(
                api = "/funchat-user-service/login/protocolbuf/smsLogin",
                body = req,
                method = Methods.POST,
                dataBuilder = {
                    PbUser.PbLoginResp.parseFrom(it)
                })
        ) {
            // Success needs both an OK code and parsed data. For example, an OK code with null
            // data goes to the else branch, matches neither error code, and shows a toast with the
            // response message.
            if (it.code == OK && it.data != null) {
                saveLoginUserInfo(it.data!!)
            } else {
                when (it.code) {
                    ErrorCodes.ACCOUNT_DELETE.code -> showAccountDelete(it)
                    ErrorCodes.ACCOUNT_BLOCK.code -> showAccountBlockDialog(it)
                    else -> DCToast.show(it.message)
                }
            }
            // The callback runs on every outcome, after any dialog or toast. Unlike thirdPartLogin
            // and quickSignIn, it does not wait for autoConnect.
            callback(it as Response<PbUser.PbLoginResp>)
        }
    }

    override fun thirdPartLogin(
        req: PbUser.PbThirdPartLoginReq,
        callback: (IResponse<PbUser.PbLoginResp>) -> Unit
    ) {
        Services.http.sendRequest(
            Request.proto(
                api = "/funchat-user-service/login/protocolbuf/thirdPartyLogin",
                body = req,
                method = Methods.POST,
                dataBuilder = {
                    PbUser.PbLoginResp.parseFrom(it)
                })
        ) {
            if (it.code == OK && it.data != null) {
                saveLoginUserInfo(it.data!!)
                // Passes RegisterMethod.GOOGLE. reportNewUserRegister does nothing unless the
                // response marks the user as new.
                reportNewUserRegister(it.data!!, RegisterMethod.GOOGLE)
            } else {
                when (it.code) {
                    ErrorCodes.ACCOUNT_DELETE.code -> showAccountDelete(it)
                    ErrorCodes.ACCOUNT_BLOCK.code -> showAccountBlockDialog(it)
                    else -> DCToast.show(it.message)
                }
            }
            // The callback is delayed until autoConnect completes, and both of its completion
            // arguments are ignored. The caller gets the response only after the connection
            // attempt, on a failed login as well.
            Services.account.autoConnect { _, _ ->
                callback(it as Response<PbUser.PbLoginResp>)
            }
        }
    }

    /**
     * Null or empty values are skipped, so any value cached earlier for that key stays in place.
     */
    override fun saveThirdPartLoginUserInfo(avatar: String?, nick: String?) {
        if (avatar != null && avatar.isNotEmpty()) {
            DCSPUtils.put("K_T_LOGIN_AVATAR", avatar)
        }
        if (nick != null && nick.isNotEmpty()) {
            DCSPUtils.put("K_T_LOGIN_NICK", nick)
        }
    }

    override fun clearThirdPartLoginCache() {
        DCSPUtils.remove("K_T_LOGIN_AVATAR")
        DCSPUtils.remove("K_T_LOGIN_NICK")
    }

    /**
     * The account service receives user info, ticket and IM token first. The token and the
     * onboarding and new-user flags are then stored, and the cached third-party avatar and nick
     * are removed once a login has succeeded.
     */
    override fun saveLoginUserInfo(resp: PbUser.PbLoginResp) {
        Services.account.saveLoginResult(resp.userInfo, resp.ticket, resp.rongImToken)
        DCSPUtils.put("K_RONG_CLOUD_TOKEN", resp.rongImToken)
        DCSPUtils.put("K_NEED_SET_USERINFO", resp.needSetUserInfo)
        DCSPUtils.put("K_IS_NEW_USER", resp.isNewUser)
        clearThirdPartLoginCache()
    }

    /**
     * When the current account is deleted, this clears the onboarding flag, the home greet
     * selection cache and the third-party profile cache, after the interface's own handling runs.
     */
    override fun onCurrentAccountDeleted() {
        super.onCurrentAccountDeleted()
        DCSPUtils.remove("K_NEED_SET_USERINFO")
        DCSPUtils.remove("K_HOME_GREET_SELECTED_CACHE")
        clearThirdPartLoginCache()
    }

    /**
     * The empty dataBuilder means the body is never parsed, so only the response code matters
     * here.
     */
    override fun sendSmsCode(
        req: PbBiznotice.PbGetVerifyCodeReq,
        callback: (Boolean) -> Unit
    ) {
        Services.http.sendRequest(
            Request.proto(
                api = "/funchat-biz-notice/sms/protocolbuf/sendSmsCode",
                body = req,
                method = Methods.GET,
                dataBuilder = {
                })
        ) {
            if (it.code != OK) {
                // Only the toast is posted through HandlerUtil. The callback below is invoked
                // directly in the response lambda.
                HandlerUtil.post { DCToast.show(it.message) }
            }
            callback(it.code == OK)
        }
    }

    override fun quickSignIn(
        req: PbUser.PbQuickLoginReq,
        callback: (IResponse<PbUser.PbLoginResp>) -> Unit
    ) {
        Services.http.sendRequest(
            Request.proto(
                api = "/funchat-user-service/login/protocolbuf/quickLogin",
                body = req,
                method = Methods.POST,
                dataBuilder = {
                    PbUser.PbLoginResp.parseFrom(it)
                })
        ) { response ->
            var isSuccess = false

            // isSuccess records that the login branch succeeded, so the new-user step below runs
            // only after the login data has been saved.
            if (response.code == OK && response.data != null) {
                isSuccess = true
                saveLoginUserInfo(response.data!!)
                reportNewUserRegister(response.data!!, RegisterMethod.QUICK)
            } else {
                when (response.code) {
                    ErrorCodes.ACCOUNT_DELETE.code -> showAccountDelete(response)
                    ErrorCodes.ACCOUNT_BLOCK.code -> showAccountBlockDialog(response)
                    else -> DCToast.show(response.message)
                }
            }

            // A new user's device country and app language are sent through updateUserLan. The
            // empty callback discards the result, and the request is started before autoConnect.
            if (isSuccess && response.data != null && response.data!!.isNewUser) {
                val newUserInfo = PbUser.PbUserInfo.newBuilder()
                    .setAppCountry(locale.country)
                    .setAppLan(
                        LanguagePreferences.getLocaleCode().asQYLanguage().value
                    )
                    .build()
                updateUserLan(newUserInfo) {

                }
            }

            Services.account.autoConnect { _, _ ->
                callback(response as Response<PbUser.PbLoginResp>)
            }
        }
    }

    /**
     * randomName calls back only when the response is OK and has data. On failure it only posts a
     * toast, and the caller is never called back, including when the response is OK but data is
     * null.
     */
    override fun randomName(callback: (PbUser.PbRandomNickResp) -> Unit) {
        Services.http.sendRequest(
            Request.proto(
                api = "/funchat-user-service/login/protocolbuf/randomNick",
                body = null,
                dataBuilder = {
                    PbUser.PbRandomNickResp.parseFrom(it)
                })
        ) { it ->
            Log.d("LoginService", it.toString())
            if (it.isOK()) {
                it.data?.let { data -> callback(data) }
            } else {
                HandlerUtil.post {
                    DCToast.show(it.message)
                }
            }
        }
    }

    /**
     * Wraps the profile in a PbUpdateUserInfoReq carrying isFirst. The server's
     * PbMessageExtendResp is parsed but only the OK status reaches the caller.
     */
    override fun updateLoginUserInfo(
        userInfo: PbUser.PbUserInfo,
        isFirst: Boolean,
        callback: ((Boolean) -> Unit)?
    ) {
        val req = PbUser.PbUpdateUserInfoReq.newBuilder()
            .setFirst(isFirst)
            .setUserInfo(userInfo)
            .build()
        Services.http.sendRequest(
            Request.proto(
                api = "/funchat-user-service/user/protocolbuf/auth/updateUserInfo",
                body = req,
                method = Methods.POST,
                dataBuilder = { data ->
                    PbUser.PbMessageExtendResp.parseFrom(data)
                })
        ) {
            // A toast appears only when a first-time update fails. The else branch runs
            // finishSetUserInfo both on success and on any failed call where isFirst is false.
            if (!it.isOK() && isFirst) {
                HandlerUtil.post {
                    DCToast.show(it.message)
                }
            } else {
                finishSetUserInfo()
            }
            callback?.invoke(it.isOK())
        }
    }

    /**
     * Sends the same request shape as updateLoginUserInfo with first always set to false, to the
     * updateUserLan endpoint. It has no toast and makes no change to the onboarding flag.
     */
    override fun updateUserLan(
        userInfo: PbUser.PbUserInfo,
        callback: (Boolean) -> Unit
    ) {
        val req = PbUser.PbUpdateUserInfoReq.newBuilder()
            .setFirst(false)
            .setUserInfo(userInfo)
            .build()
        Services.http.sendRequest(
            Request.proto(
                api = "/funchat-user-service/user/protocolbuf/auth/updateUserLan",
                body = req,
                method = Methods.POST,
                dataBuilder = { data ->
                    PbUser.PbMessageExtendResp.parseFrom(data)
                })
        ) {
            callback(it.isOK())
        }
    }

    /**
     * Passes the audit notice, which may be null, to every observer that is still reachable,
     * pruning cleared references along the way.
     */
    override fun onReceiveAuditResultNotice(resp: PbAudit.PbGetAnchorAuditResp?) {
        forEachObserver { it.onReceiveAuditResultNotice(resp) }
    }


    override fun fetchCountryList(callback: (PbConfig.PbQueryCountriesResp) -> Unit) {
        Services.http.sendRequest(
            Request.proto(
                api = "/funchat-config-service/coutry/protocolbuf/queryAll",
                body = null,
                method = Methods.POST,
                dataBuilder = { data ->
                    PbConfig.PbQueryCountriesResp.parseFrom(data)
                })
        ) {
            // The callback runs only when data is present and the code is OK. Any other reply is
            // dropped without a toast or a callback.
            it.data?.let{ res ->
                if (it.isOK()) {
                    callback(res)
                }
            }
        }
    }

    override fun fetchAnchorAudit(callback: (PbAudit.PbGetAnchorAuditResp) -> Unit) {
        Services.http.sendRequest(
            Request.proto(
                api = "/funchat-audit-service/anchorAudit/protocolbuf/auth/getAnchorAudit",
                body = null,
                method = Methods.POST,
                dataBuilder = { data ->
                    PbAudit.PbGetAnchorAuditResp.parseFrom(data)
                })
        ) {
            // A failure toast appears, but the callback still runs. In that case it receives a
            // default, empty PbGetAnchorAuditResp instead of null.
            if (it.data == null || !it.isOK()) {
                DCToast.fail(it.message)
            }
            callback(it.data ?: PbAudit.PbGetAnchorAuditResp.newBuilder().build())
        }
    }

    /**
     * Reports only whether the submission succeeded. The empty dataBuilder leaves the body
     * unparsed.
     */
    override fun submitAnchorAudit(
        req: PbAudit.PbSubAnchorAuditReq,
        callback: (Boolean) -> Unit
    ) {
        Services.http.sendRequest(
            Request.proto(
                api = "/funchat-audit-service/anchorAudit/protocolbuf/auth/subAnchorAudit",
                body = req,
                method = Methods.POST,
                dataBuilder = {
                })
        ) {
            if (!it.isOK()) {
                DCToast.fail(it.message)
            }
            callback(it.isOK())
        }
    }

    /**
     * Registration reporting runs only for new users. KochavaHelper receives the given method,
     * RegisterGender.FEMALE for every report, and the uid as a string, or an empty string when
     * userInfo is null. The child ad channel is then updated.
     */
    private fun reportNewUserRegister(resp: PbUser.PbLoginResp, method: RegisterMethod) {
        if (resp.isNewUser) {
            Env.isAnchor
            KochavaHelper.sendRegister(
                method,
                RegisterGender.FEMALE,
                resp.userInfo?.uid?.toString() ?: ""
            )
            ADChannelUtil.updateChildChannel()
        }
    }

    private fun showAccountBlockDialog(response: IResponse<PbUser.PbLoginResp>) {
        // No dialog is shown when FlutterBoost.instance().currentActivity() yields null or the activity is finishing or
        // destroyed, because a dialog cannot attach to such an activity.
        val topActivity = FlutterBoost.instance().currentActivity() ?: return
        if (!topActivity.isDestroyed && !topActivity.isFinishing) {
            OkCancelDialog.Builder(topActivity)
                .title(AppResHelper.getStr(R.string.friendly_reminder))
                .message(
                    response.message ?: AppResHelper.getStr(R.string.the_account_has_been_banned)
                )
                .hideCancel(true)
                .activeText(AppResHelper.getStr(R.string.i_know))
                .dialogListener(object : DCDialogListener {
                    override fun positive() {
                    }

                    override fun negative() {
                    }
                })
                .build()
                .show(topActivity)
        }

    }


    /**
     * Uses the same activity guard as showAccountBlockDialog. When the server message is null, it
     * falls back to the account-cancelled string.
     */
    private fun showAccountDelete(response: IResponse<PbUser.PbLoginResp>) {
        val topActivity = FlutterBoost.instance().currentActivity() ?: return
        if (!topActivity.isDestroyed && !topActivity.isFinishing) {
            OkCancelDialog.Builder(topActivity)
                .title(AppResHelper.getStr(R.string.friendly_reminder))
                .message(
                    response.message ?: AppResHelper.getStr(R.string.the_account_has_been_cancelled)
                )
                .activeText(AppResHelper.getStr(R.string.i_know))
                .hideCancel(true)
                .dialogListener(object : DCDialogListener {
                    override fun positive() {
                        // Pressing the button opens the /login route and pops the other routes in
                        // the stack.
                        Services.route.pushRoutePopOther("/login")
                    }

                    override fun negative() {
                    }
                })
                .build()
                .show(topActivity)
        }

    }

    /**
     * No dataBuilder is given, so the callback receives the response as-is, with no parsed body.
     * The callback is invoked on every outcome, with no toast.
     */
    override fun bindingInviter(inviterUid: Long, callback: (IResponse<Any>) -> Unit) {
        val req =
            PbActivity.PbInvitationCodeBindReq.newBuilder().setInviterUid(inviterUid).build()

        Services.http.sendRequest(
            Request.proto(
                "/funchat-activity-service/invitation/protocolbuf/auth/bindingInviter",
                req,
                Methods.POST
            )
        ) { callback(it) }
    }

    /**
     * No method is passed, so Request.proto uses its own default method. The response is forwarded
     * unchanged, and error handling is left to the caller.
     */
    override fun getUserInfoByAliasNo(
        aliasNo: Long,
        callback: (IResponse<PbUser.PbGetUserInfoResp>) -> Unit
    ) {
        val req = PbUser.PbGetUserInfoByAliasNoReq.newBuilder().setAliasNo(aliasNo).build()
        Services.http.sendRequest(
            Request.proto(
                api = "/funchat-user-service/user/protocolbuf/getUserInfoByAliasNo",
                body = req,
                dataBuilder = { PbUser.PbGetUserInfoResp.parseFrom(it) }
            )
        ) { callback(it) }
    }

    companion object {
        /**
         * Equals the literal tag that randomName uses in its debug log.
         */
        const val TAG = "LoginService"
    }

}
