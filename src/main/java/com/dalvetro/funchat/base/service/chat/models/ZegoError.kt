/*
 * Packs an error code, message and function name into one log-ready string.
 */
package com.dalvetro.funchat.base.service.chat.models

class ZegoError(
    val errorCode : Int,
    val message : String?,
    val functionName : String?
) {
    fun getErrorDescription(): String {
        return "errorCode:$errorCode message:$message function:$functionName"
    }
}
