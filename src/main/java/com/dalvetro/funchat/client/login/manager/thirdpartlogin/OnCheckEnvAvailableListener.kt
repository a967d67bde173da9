/*
 * Single-method listener that receives the boolean result of an environment availability check.
 */
package com.dalvetro.funchat.client.login.manager.thirdpartlogin

interface OnCheckEnvAvailableListener {
    fun checkEnvAvailable(isEnv: Boolean)
}
