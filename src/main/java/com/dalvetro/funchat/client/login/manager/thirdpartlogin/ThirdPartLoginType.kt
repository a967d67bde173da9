/*
 * Login methods with fixed integer values, each mapped to a protobuf type by
 * coverThirdPartLoginRespToPb.
 */
package com.dalvetro.funchat.client.login.manager.thirdpartlogin

enum class ThirdPartLoginType(val value: Int) {
    QQ_LOGIN(1),
    WX_LOGIN(2),
    ONE_KEY_LOGIN(3),
    PHONE(4),
    GOOGLE(5)
}
