/*
 * Mutable data class for a third-party login outcome; by default it describes a failed GOOGLE
 * login with an empty message and code and a fresh LoginStepState.
 */
package com.dalvetro.funchat.client.login.manager.thirdpartlogin

import com.dalvetro.funchat.client.login.manager.LoginStepState

data class ThirdPartLoginResp(var msg: String = "",
                              var code: String = "",
                              var status: ThirdPartLoginStatus = ThirdPartLoginStatus.FAIL,
                              var type: ThirdPartLoginType = ThirdPartLoginType.GOOGLE,
                              var loginModel: LoginStepState? = LoginStepState())
