/*
 * Declares a factory for IRequestError values: fixed failures such as no domain, no internet,
 * cancellation and bad request type are properties, while failures needing details like the api,
 * domain or class are built by functions.
 */
package com.dalvetro.funchat.base.service.base.http.errors

interface IErrorBuilder {
    val noDomain: IRequestError
    val noInternet: IRequestError

    val canceled: IRequestError
    
    /** 请求类型错误 */
    val badRequestType: IRequestError
    
    /** 创建okhttpRequest失败 */
    fun requestBuildError(message: String?): IRequestError
    
    /** 空的响应 */
    fun emptyResponse(api: String, type: String): IRequestError
    
    /** 错误的 URL */
    fun badUrl(api: String, domain: String?, detail: String?): IRequestError

    /** 错误的转换 */
    fun badJson(clazz: String?, detail: String?): IRequestError
}
