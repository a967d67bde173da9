/*
 * Declares the login component service, which covers quick, third-party and SMS login, caching and
 * updating the logged-in user's info, the country list, inviter binding, language updates and
 * anchor audits. No method returns a value. Results come back through onResult callbacks instead,
 * either IResponse-wrapped for login and lookups or as a plain proto response or Boolean
 * otherwise. In updateLoginUserInfo, sync defaults to true but onResult has no default, so every
 * caller must pass one, even if it is null. onReceiveAuditResultNotice pairs with the
 * ILoginObserver instances registered through addObserver.
 */
package com.dalvetro.funchat.base.service.login

import com.dc.pb.proto.PbAudit
import com.dc.pb.proto.PbBiznotice
import com.dc.pb.proto.PbConfig
import com.dc.pb.proto.PbUser
import com.dalvetro.funchat.base.service.base.http.interf.IResponse
import com.dalvetro.service.ComponentService

interface ILoginService: ComponentService {

    // 快速注册登陆
    fun quickSignIn(req: PbUser.PbQuickLoginReq, onResult: (IResponse<PbUser.PbLoginResp>) -> Unit)

    /**
     * This callback gets the bare proto response with no IResponse wrapper, unlike the login
     * calls.
     */
    fun randomName(onResult: (PbUser.PbRandomNickResp) -> Unit)

    // 第三方登陆
    fun thirdPartLogin(req: PbUser.PbThirdPartLoginReq, onResult: (IResponse<PbUser.PbLoginResp>) -> Unit)

    // 获取短信验证码
    fun sendSmsCode(req: PbBiznotice.PbGetVerifyCodeReq, onResult: (Boolean) -> Unit)

    // 手机号短信登陆
    fun smsLogin(req: PbUser.PbSmsLoginReq, onResult: (IResponse<PbUser.PbLoginResp>) -> Unit)

    // 保存第三方登陆用户信息
    fun saveThirdPartLoginUserInfo(sex: String?, headimgurl: String?)

    /**
     * This is the counterpart to saveThirdPartLoginUserInfo, which stores the sex and headimgurl
     * values from a third-party login.
     */
    fun clearThirdPartLoginCache()

    // 保存登陆用新信息
    fun saveLoginUserInfo(info: PbUser.PbLoginResp)

    // 更新当前的登陆用户信息
    fun updateLoginUserInfo(
        info: PbUser.PbUserInfo,
        sync: Boolean = true,
        onResult: ((Boolean) -> Unit)?,
    )

    // 获取国家列表
    fun fetchCountryList(onResult: (PbConfig.PbQueryCountriesResp) -> Unit)

    // 通过AliasNo获取用户信息
    fun getUserInfoByAliasNo(aliasNo: Long, onResult: (IResponse<PbUser.PbGetUserInfoResp>) -> Unit)

    // 邀请绑定
    fun bindingInviter(aliasNo: Long, onResult: (IResponse<Any>) -> Unit)

    // 同于设置用户信息页完成设置后
    fun finishSetUserInfo()

    // 获取主播的审核信息
    fun fetchAnchorAudit(onResult: (PbAudit.PbGetAnchorAuditResp) -> Unit)

    // 提交主播审核
    fun submitAnchorAudit(req: PbAudit.PbSubAnchorAuditReq, onResult: (Boolean) -> Unit)

    // 更新用户语言
    fun updateUserLan(userInfo: PbUser.PbUserInfo, onResult: (Boolean) -> Unit)

    // 派发主播信息的审核结果变化
    fun onReceiveAuditResultNotice(resp: PbAudit.PbGetAnchorAuditResp?)

    // 添加监听
    fun addObserver(observer: ILoginObserver)

    // 删除监听
    fun removeObserver(observer: ILoginObserver)

}
