/*
 * Step transition helpers. Each one looks up the builder registered for the current step, picks
 * the next step from the model's flags, stores that step and the model in LoginStepManager, and
 * then lets the builder act on them. A step with no builder in protocolMap returns with no state
 * change.
 */
package com.dalvetro.funchat.client.login.manager

import android.app.Activity
import android.content.Context
import com.dalvetro.funchat.client.login.manager.protocol.LoginStepProtocol

/**
 * 已注册的步骤直接跳转首页
 */
fun jumpToHome(context: Context, step: LoginStep, model: LoginStepState) {
    if (!LoginStepManager.getInstance().protocolMap.containsKey(step)) {
        return
    }
    val builder = LoginStepManager.getInstance().protocolMap[step]
    // The next step is always home, whatever the model says, and updateState then also clears the
    // third-party user info.
    val nextStep = LoginStep.HomePageStep
    LoginStepManager.getInstance().updateState(nextStep, model)
    // The builder receives the step to open, not the step the user came from.
    builder?.onUpdateModel(context, model, nextStep)
}

/**
 * 仅手机页：需要设置信息时跳转用户信息页，否则跳转首页
 */
fun jumpToUserInfo(context: Context, step: LoginStep, model: LoginStepState) {
    if (!LoginStepManager.getInstance().protocolMap.containsKey(step)) {
        return
    }
    val builder = LoginStepManager.getInstance().protocolMap[step]
    // Only PhonePageStep moves on; any other registered step returns with no state change.
    if (model.needSetInfo && step == LoginStep.PhonePageStep) {
        val nextStep = LoginStep.UserInfoPageStep
        LoginStepManager.getInstance().updateState(nextStep, model)
        builder?.onUpdateModel(context, model, nextStep)
    } else if (step == LoginStep.PhonePageStep) {
        val nextStep = LoginStep.HomePageStep
        LoginStepManager.getInstance().updateState(nextStep, model)
        builder?.onUpdateModel(context, model, nextStep)
    }
}

/**
 * 登录成功后，需要设置信息时跳转用户信息页，否则跳转首页
 */
fun signInToNextPage(context: Activity, step: LoginStep, model: LoginStepState) {
    if (!LoginStepManager.getInstance().protocolMap.containsKey(step)) {
        return
    }
    // Unlike the other helpers, a null builder stops before updateState, so state only changes
    // when a page can be opened.
    val builder = LoginStepManager.getInstance().protocolMap[step] ?: return
    val nextStep = if (model.needSetInfo) {
        LoginStep.UserInfoPageStep
    } else {
        LoginStep.HomePageStep
    }
    LoginStepManager.getInstance().updateState(nextStep, model)
    builder.onUpdateModel(context, model, nextStep)
}

/**
 * 闪屏页跳转：未登录进入登录页，已登录按是否需要设置信息进入用户信息页或首页
 */
fun splashJumpToNextPage(context: Context, step: LoginStep, model: LoginStepState) {
    if (!LoginStepManager.getInstance().protocolMap.containsKey(step)) {
        return
    }
    val builder = LoginStepManager.getInstance().protocolMap[step]
    // Example: hasLogin true with needSetInfo false gives HomePageStep, and hasLogin false gives
    // LoginPageStep whatever needSetInfo is.
    if (model.hasLogin) {
        if (model.needSetInfo) {
            val nextStep = LoginStep.UserInfoPageStep
            LoginStepManager.getInstance().updateState(nextStep, model)
            builder?.onUpdateModel(context, model, nextStep)
        } else {
            val nextStep = LoginStep.HomePageStep
            LoginStepManager.getInstance().updateState(nextStep, model)
            builder?.onUpdateModel(context, model, nextStep)
        }
    } else {
        val nextStep = LoginStep.LoginPageStep
        LoginStepManager.getInstance().updateState(nextStep, model)
        builder?.onUpdateModel(context, model, nextStep)
    }
}
