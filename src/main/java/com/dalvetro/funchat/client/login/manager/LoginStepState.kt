package com.dalvetro.funchat.client.login.manager

import com.dc.pb.proto.PbUser
import com.dalvetro.funchat.client.login.manager.thirdpartlogin.ThirdPartLoginType
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * 引用类型，谁改谁的数据
 */
data class LoginStepState(
    //第三方登录TOKEN
    var thirdPartToken: String = "",
    //第三方登录手机登录号码
    var phoneNumber: String = "",
    //第三方登录用户信息
    var thirdPartLoginUserInfo: PbUser.PbUserInfo = PbUser.PbUserInfo.newBuilder().build(),
    //是否已登录
    var hasLogin: Boolean = false,
    //协议状态
    var hasAgreement: Boolean = false,
    //登录页协议状态
    var loginAgreementObs: UnPeekLiveData<Boolean> = UnPeekLiveData(),
    //闪屏页协议状态
    var splashAgreementObs: UnPeekLiveData<Boolean> = UnPeekLiveData(),
    //登录类型
    var loginType: ThirdPartLoginType = ThirdPartLoginType.PHONE,
    //登录后是否需要设置用户信息
    var needSetInfo: Boolean = false
)
