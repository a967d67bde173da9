/*
 * Builds the protobuf third-party login request from a login state: its token, its login type
 * mapped to the protobuf enum, and an invite code read from stored preferences.
 */
package com.dalvetro.funchat.client.login.manager.thirdpartlogin

import com.dc.pb.proto.PbLogin
import com.dc.pb.proto.PbUser
import com.dalvetro.foundation.extension.coverToLong
import com.dalvetro.funchat.client.login.manager.LoginStepState
import com.dalvetro.funchat.utils.DCSPUtils

fun LoginStepState.buildPbThirdPartLoginReq(): PbUser.PbThirdPartLoginReq {
    // A missing invite code falls back to an empty string, and the request code is whatever
    // coverToLong yields for it.
    val inviteCode = DCSPUtils.getString("K_INVITED_CODE", "")
    return PbUser.PbThirdPartLoginReq.newBuilder()
        .setAccessToken(thirdPartToken)
        .setType(coverThirdPartLoginRespToPb(loginType))
        .setCode(inviteCode.coverToLong)
        .build()
}

fun coverThirdPartLoginRespToPb(type: ThirdPartLoginType): PbLogin.PbThirdPartLoginType {
    // The when is exhaustive with no else branch, so adding a ThirdPartLoginType constant fails
    // compilation until it is mapped here.
    return when (type) {
        ThirdPartLoginType.QQ_LOGIN -> PbLogin.PbThirdPartLoginType.PbThirdPartLoginType_qq
        ThirdPartLoginType.WX_LOGIN -> PbLogin.PbThirdPartLoginType.PbThirdPartLoginType_wechat
        ThirdPartLoginType.ONE_KEY_LOGIN -> PbLogin.PbThirdPartLoginType.PbThirdPartLoginType_phone
        // PHONE maps to the protobuf none value, while ONE_KEY_LOGIN is the one that maps to the
        // phone value.
        ThirdPartLoginType.PHONE -> PbLogin.PbThirdPartLoginType.PbThirdPartLoginType_none
        ThirdPartLoginType.GOOGLE -> PbLogin.PbThirdPartLoginType.PbThirdPartLoginType_google
    }
}
