/*
 * Parsed form of a script call that `JsBridgeHandler` dispatches by module and method, replying
 * through `callback` when it is non-empty.
 */
package com.dalvetro.funchat.web.model

data class JsCallNativeBody(
    var module: String = "",
    var method: String = "",
    var callback: String = "",
    var data: Map<String, Any>? = null,
    var defaultValue: Map<String, Any>? = null
)
