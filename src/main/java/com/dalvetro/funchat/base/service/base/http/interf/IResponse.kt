/*
 * Result of sending an IRequest<T>: HTTP status, message, any error, decoded data, and Boolean
 * checks for common outcomes such as success, no internet or a needed recharge.
 */
package com.dalvetro.funchat.base.service.base.http.interf

interface IResponse<T> {
    val request: IRequest<T>

    val httpStatusCode: Int

    val message: String?

    /** 请求产生的错误 */
    val error: Throwable?

    /** null 表示未设置 */
    var data: T?

    /***** 基础 判定 ******/

    /** 是否成功 */
    fun isOK(): Boolean

    /** 无网络 */
    val noInternet: Boolean

    /** 网络很差 */
    val poorInternet: Boolean

    val code: Int
    val needsRecharge: Boolean
    val needsVIP: Boolean
    val payTypeNotExist: Boolean
}
