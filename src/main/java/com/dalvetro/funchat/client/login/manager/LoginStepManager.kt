/*
 * Process-wide singleton that holds the current login step, the shared LoginStepState, and a map
 * from each step to the builder that opens its page. The strategy functions call updateState
 * before they hand the model to a builder.
 */
package com.dalvetro.funchat.client.login.manager

import com.dc.pb.proto.PbUser
import com.dalvetro.funchat.client.login.activity.LoginActivity
import com.dalvetro.funchat.client.login.activity.SplashActivity
import com.dalvetro.funchat.client.login.manager.protocol.LoginStepProtocol

class LoginStepManager private constructor() {
    private object LoginManagerHolder {
        private val instance = LoginStepManager()

        fun getInstance(): LoginStepManager {
            return instance
        }
    }

    companion object {
        /**
         * This is the same object as the holder's, so both getInstance methods return one shared
         * instance.
         */
        private val instance: LoginStepManager = LoginManagerHolder.getInstance()

        fun getInstance(): LoginStepManager {
            return instance
        }
    }

    private var currentStep: LoginStep = LoginStep.SplashPageStep
    var currentModel: LoginStepState = LoginStepState()
    //方便通过key进入某页
    val protocolMap: Map<LoginStep, LoginStepProtocol> = mapOf(
        LoginStep.LoginPageStep to LoginActivity.Builder(),
        LoginStep.SplashPageStep to SplashActivity.Builder()
    )

    private fun resetThirdPartLoginUserInfo() {
        currentModel.thirdPartLoginUserInfo =
            PbUser.PbUserInfo.newBuilder().build()
    }

    fun updateState(step: LoginStep?, model: LoginStepState) {
        step?.also { currentStep = it }
        currentModel = model
        // Reaching home clears thirdPartLoginUserInfo on the model just stored, so the caller's
        // object is changed too.
        if (step == LoginStep.HomePageStep) {
            resetThirdPartLoginUserInfo()
        }
    }
}
