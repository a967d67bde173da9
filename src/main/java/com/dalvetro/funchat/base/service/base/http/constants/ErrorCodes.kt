/*
 * Maps each failure kind to an Int code: client-side failures use 100xxx values grouped by hundred
 * (parsing 1001xx, requests 1002xx, responses 1003xx), while the later entries carry business
 * codes such as -502 for a blocked account.
 */
package com.dalvetro.funchat.base.service.base.http.constants

enum class ErrorCodes(val code: Int) {
    /**
     * The only negative client-side code, the negation of URL_PARSE_FAILED's 100100.
     */
    NO_INTERNET(-100100),

    // 解析失败
    URL_PARSE_FAILED(100100),
    JSON_PARSE_ERROR(100101),
    PB_PARSE_ERROR(100102),
    UNKNOWN_REQUEST_TYPE(100103),

    // 请求
    DOMAIN_RUN_OUT(100200),

    // 返回或者转化失败
    EMPTY_RESPONSE(100300),
    OKHTTP_REQUEST_BUILD_ERROR(100301),
    REQUEST_CANCELED(100302),

    // okhttp 底层问题
    OKHTTP_ERROR(100399),

    // 货币不足，无钱再聊 :-500001
    INSUFFICIENT_BALANCE(-500001),
    // 账号注销 :-3000381
    ACCOUNT_DELETE(-3000381),
    // :402
    KICKED_BY_OTHER_CLIENT(402),
    // 封号 :-502
    ACCOUNT_BLOCK(-502),
    // 非渠道用户 :-10000022
    UNQUALIFIED_USER(-10000022),
    // 支付类型不存在 :-600303
    PAY_TYPE_NOT_EXIST(-600303),
    // 开播时段不支持一起嗨 :-10008001
    DISABLE_MATCHING(-10008001),
}
