/*
 * Status codes; 5 has no constant, and no lookup from Int is declared.
 */
package com.dalvetro.funchat.base.service.base.account.constants

enum class UserStatus(val value: Int) {

    NONE(0), FREE(1), CALLing(2), RESTING(3), HIDE(4), OFFLINE(6);

}
