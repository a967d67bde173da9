/*
 * Outcomes a third-party login attempt can report through ThirdPartLoginResp.status.
 */
package com.dalvetro.funchat.client.login.manager.thirdpartlogin

enum class ThirdPartLoginStatus {
    SUCCESS, CANCEL, FAIL, OTHER
}
