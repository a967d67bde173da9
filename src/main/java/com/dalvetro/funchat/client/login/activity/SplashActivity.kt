/*
 * Splash screen that holds back startup until the user agreement is accepted. After that,
 * SplashViewModel checks the system configuration and the login state, and the page routes on the
 * result. initData either starts checkSysConfig at once or shows AgreementDialog. A true value on
 * the shared LoginStepManager model's splashAgreementObs leads to the same check. Each loginState
 * value goes to splashJumpToNextPage with SplashPageStep. A true showQuitDialog opens the failure
 * dialog, whose callback runs checkSysConfig again.
 */
package com.dalvetro.funchat.client.login.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.dalvetro.foundation.mvvm_infrastructure.activity.BaseVmActivity
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.login.fragment.AgreementDialog
import com.dalvetro.funchat.client.login.manager.LoginStep
import com.dalvetro.funchat.client.login.manager.LoginStepManager
import com.dalvetro.funchat.client.login.manager.LoginStepState
import com.dalvetro.funchat.client.login.manager.protocol.LoginStepProtocol
import com.dalvetro.funchat.client.login.manager.splashJumpToNextPage
import com.dalvetro.funchat.client.login.viewmodel.SplashViewModel
import com.dalvetro.funchat.data.cache.GlobalCache
import com.dalvetro.funchat.service.base.system.SysConfigInitHelper
import com.dalvetro.funchat.utils.DCSPUtils

/**
 * 闪屏页：协议、系统配置、自动登录后进入下一页
 */
class SplashActivity : BaseVmActivity<SplashViewModel>() {

    /**
     * LoginPageStep opens login, UserInfoPageStep the edit-info page and HomePageStep main. The
     * splash page is finished after each of them.
     */
    class Builder : LoginStepProtocol {
        /**
         * Steps other than the three listed return early without finishing, so the splash page
         * stays open.
         */
        override fun onUpdateModel(context: Context?, data: LoginStepState, stepEnum: LoginStep) {
            when (stepEnum) {
                LoginStep.LoginPageStep -> Services.route.pushRoute("/login")
                LoginStep.UserInfoPageStep -> Services.route.pushRoute("/login/editInfo")
                LoginStep.HomePageStep -> Services.route.pushSingleTaskRoute("/main")
                else -> return
            }
            (context as? Activity)?.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must be set before onStart, or ActivityPoolManager restarts the app from here.
        GlobalCache.saveNormalLaunch()
        super.onCreate(savedInstanceState)
    }

    override fun createViewModel() = SplashViewModel()

    override fun layoutId() = R.layout.activity_splash

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun createObserver() {
        mViewModel.loginState.observe(this) {
            splashJumpToNextPage(this, LoginStep.SplashPageStep, it)
        }
        mViewModel.showQuitDialog.observe(this) {
            // The value may be null; only true opens the retry dialog.
            if (it == true) {
                SysConfigInitHelper.showFailDialog(this) {
                    mViewModel.checkSysConfig()
                }
            }
        }
        LoginStepManager.getInstance().currentModel.splashAgreementObs.observe(this) {
            // The agreeAgreement check means a repeated true value neither saves the flag again
            // nor starts a second config check.
            if (it == true && !mViewModel.agreeAgreement) {
                mViewModel.agreeAgreement = true
                DCSPUtils.put("LOGIN_AGREE_AGREEMENT", true)
                mViewModel.checkSysConfig()
            }
        }
    }

    override fun initData() {
        // Until the agreement is accepted nothing is loaded; disagreeing exits in the dialog.
        if (mViewModel.agreeAgreement) {
            mViewModel.checkSysConfig()
        } else {
            AgreementDialog.newInstance().show(supportFragmentManager, "AgreementDialog")
        }
    }
}
