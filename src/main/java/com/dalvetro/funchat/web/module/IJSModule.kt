/*
 * Defines a named JavaScript bridge module whose invoker dispatches method names to lambdas in
 * actionMap.
 */
package com.dalvetro.funchat.web.module

interface IJSModule {

    fun moduleName(): String

    val actionMap: MutableMap<String, (map: Map<String, Any?>?, callback: ((String) -> Unit)?) -> Unit>

    fun invoker(
        method: String,
        params: Map<String, Any?>?,
        callback: ((String) -> Unit)?
    )
}
