/*
 * Receives a token or a failure message, a switch to another login type, or an environment check
 * result.
 */
package com.dalvetro.funchat.client.login.manager.thirdpartlogin

interface OnUMVerifyTokenListener {
    fun onTokenSuccess(token: String)
    fun onTokenFailed(msg: String)
    fun onOtherLogin(loginType: ThirdPartLoginType)
    fun checkEnvAvailable(isEnv: Boolean)
}
