/*
 * Runs the startup sequence behind the splash screen: make sure system config exists, optionally
 * gate on a forced update, then resolve login state and cache the navigation menu. checkSysConfig
 * is the entry point. With cached config and settings it refreshes config in the background and
 * calls start at once. Otherwise it waits for the fetch, and the callback either calls start or
 * raises showQuitDialog. start runs handlerLogin and queryMenuBar, which fills the shared
 * LoginStepState from LoginStepManager and posts it to loginState.
 */
package com.dalvetro.funchat.client.login.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.dc.pb.proto.PbNavigation
import com.dc.pb.proto.PbUser
import com.google.gson.Gson
import com.dalvetro.Env
import com.dalvetro.foundation.mvvm_infrastructure.viewmodel.BaseViewModel
import com.dalvetro.funchat.app_settings.AppSettings
import com.dalvetro.funchat.base.service.base.account.constants.Roles
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.login.manager.LoginStepManager
import com.dalvetro.funchat.client.login.manager.LoginStepState
import com.dalvetro.funchat.data.http.Request
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.service.base.system.SysConfigInitHelper
import com.dalvetro.funchat.utils.DCSPUtils
import com.dalvetro.library.base.ApplicationWrapper

class SplashViewModel : BaseViewModel() {
    /**
     * Receives the LoginStepState that handlerLogin fills. Nothing is posted when auto-connect
     * ends in logout.
     */
    var loginState = MutableLiveData<LoginStepState>()
    val showQuitDialog = MutableLiveData<Boolean>()
    /**
     * Read once from preferences when the view model is created, defaulting to false, so later
     * writes to the preference are not reflected here.
     */
    var agreeAgreement = DCSPUtils.getBoolean("LOGIN_AGREE_AGREEMENT", false)

    private fun handlerLogin() {
        val needSetInfo = DCSPUtils.getBoolean("K_NEED_SET_USERINFO", false)
        val nick: String = DCSPUtils.getString("K_T_LOGIN_NICK", "")
        val avatar: String = DCSPUtils.getString("K_T_LOGIN_AVATAR", "")
        val hasLogin: Boolean = Services.account.fetchLoginStatus()

        // The model comes from the LoginStepManager singleton, so the flags set below are shared
        // with whatever else reads currentModel.
        val loginUserModel: LoginStepState = LoginStepManager.getInstance().currentModel
        loginUserModel.hasLogin = hasLogin
        loginUserModel.needSetInfo = needSetInfo
        loginUserModel.thirdPartLoginUserInfo = PbUser.PbUserInfo.newBuilder().setAvatar(avatar).setNick(nick).build()

        Log.d(SplashViewModel::class.java.name, "hasLogin:${hasLogin} ")
        if (hasLogin) {
            Services.wallet.refreshWallet()
            Services.account.autoConnect { account, error ->
                Log.d(SplashViewModel::class.java.name, "autoConnect:${account} ")
                // 未完善信息的跳转完善信息页
                if (account?.base?.role != Roles.GUILD_LEADER && error == null) {
                    if (Env.isAnchor) {
                        // For anchor builds the stored flag is overwritten. It becomes true when
                        // there is no account or the account is not a certified anchor, so the
                        // next launch starts with the same answer.
                        loginUserModel.needSetInfo = (account == null || !account.isCertifiedAnchor())
                        DCSPUtils.put("K_NEED_SET_USERINFO", loginUserModel.needSetInfo)
                    }
                    // The role decides whether the session counts as logged in. A null role or
                    // Roles.NONE turns hasLogin to false, and any other role keeps the true read
                    // from fetchLoginStatus.
                    if (account?.base?.role != null) {
                        if (account?.base?.role == Roles.NONE) {
                            loginUserModel.hasLogin = false
                        }
                    } else {
                        loginUserModel.hasLogin = false
                    }
                    loginState.postValue(loginUserModel)
                    // Leaves the callback so the logout below runs only for the rejected cases.
                    return@autoConnect
                }
                Services.account.logout {}
            }
        } else {
            loginState.postValue(loginUserModel)
        }
    }

    private fun initSysConfig(startApp: Boolean) {
        DCLog.i("HTTPService", "SplashViewModel initSysConfig start: $startApp")
        SysConfigInitHelper.initSystemConfig(
            startApp
        ) { success ->
            DCLog.i("HTTPService", "initSystemConfig callback success: $success  start: $startApp")
            // With startApp false this is a background refresh, so neither success nor failure
            // changes the flow.
            if (success) {
                if (startApp) {
                    start()
                }
            } else {
                if (startApp) {
                    showQuitDialog.postValue(true)
                }
            }
        }
    }

    private fun queryMenuBar() {
        Services.http.sendRequest(Request.proto("/funchat-navigation-service/navigation/menuBar/query", null) {
            PbNavigation.PbMenuBarResp.parseFrom(it)
        }) {
            if (it.isOK()) {
                // The menu bar list is stored as JSON only on an OK response with a non-null list.
                // Otherwise the previously saved value stays.
                it.data?.menuBarsList?.let {
                    DCSPUtils.put("K_MENU_CONFIG", Gson().toJson(it))
                }
            }
        }

    }

    fun start() {
        if (Env.isAnchor) {
            Services.update.checkAppUpdaters(ApplicationWrapper.getTopActivity(), false) {
                // Only a forced update blocks startup. If isNeedUpdate is true and
                // isNeedForceUpdate is false, it continues to login like no update.
                if (it.data?.info?.isNeedUpdate == true && it.data?.info?.isNeedForceUpdate == true) {

                    Services.update.getShowDialogLiveData().value = it.data?.info
                } else {
                    handlerLogin()
                    queryMenuBar()
                }
            }
        } else {
            handlerLogin()
            queryMenuBar()
        }
    }

    fun checkSysConfig() {
        DCLog.i("HTTPService", "checkSysConfig start")

        val sysConfig = Services.sysConfig.sysConfig
        val setting = AppSettings.getAppSettings()
        DCLog.i("HTTPService", "checkSysConfig sysConfig: $sysConfig")
        // Both the cached sysConfig and the app settings must be present to skip waiting for the
        // server.
        if (sysConfig != null && setting != null) {
            DCLog.i("HTTPService", "checkSysConfig 使用sysConfig本地缓存，直接开始进入app")
            DCLog.i("HTTPService", "checkSetting 使用Setting本地缓存，直接开始进入app")
            initSysConfig(false)
            start()
        } else {
            DCLog.i("HTTPService", "checkSysConfig 拉取服务端sysConfig数据，然后才进入app")
            initSysConfig(true)

        }
    }
}
