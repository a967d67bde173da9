/*
 * Callback contract that hands a nullable context, a login state and its step to an implementer.
 */
package com.dalvetro.funchat.client.login.manager.protocol

import android.content.Context
import com.dalvetro.funchat.client.login.manager.LoginStep
import com.dalvetro.funchat.client.login.manager.LoginStepState

interface LoginStepProtocol {
    fun onUpdateModel(context: Context?, data: LoginStepState, stepEnum: LoginStep)
}
