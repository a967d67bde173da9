/*
 * Routes calls from page JavaScript to registered native modules and returns their replies as
 * script text. `invoker` parses the JSON string into a `JsCallNativeBody`, finds the module by
 * name and passes it the method and data. The reply goes to `listener`, wrapped in
 * `window.nativeCallback` when a callback id is given. `callJs` sends the same wrapper unprompted,
 * and `clearHandler` stops both paths.
 */
package com.dalvetro.funchat.web.handler

import android.util.Log
import android.webkit.JavascriptInterface
import com.dalvetro.funchat.utils.json.DCJsonParser
import com.dalvetro.funchat.web.annotation.JsMethod
import com.dalvetro.funchat.web.model.JsCallNativeBody
import com.dalvetro.funchat.web.module.IJSModule
import org.json.JSONObject

typealias EvaluateJSListener = (jsSource: String) -> Unit

typealias ModuleFunction = (body: Map<String, Any?>?, jsCallback: EvaluateJSListener?) -> Unit

class JsBridgeHandler {
    /**
     * A later module with the same `moduleName()` replaces the earlier one.
     */
    private val moduleMap = linkedMapOf<String, IJSModule>()
    @JavascriptInterface
    public fun invoker(str: String?) {
        str?.run {
            val body = DCJsonParser.parseJsonObject(this, JsCallNativeBody::class.java)
            body?.run {
                invoker(this)
            }
        }
    }

    private fun invoker(body: JsCallNativeBody) {
        if (moduleMap.containsKey(body.module)) {
            val module = moduleMap[body.module]
            module?.run {
                invoker(body.method, body.data) {
                    if (body.callback.isNotEmpty()) {
                        // For callback `cb1` and reply `ok`, this yields
                        // `window.nativeCallback({'callback':"cb1", 'data':"ok"})`, because
                        // `quote` adds double quotes and escapes the contents.
                        val exeJSFuction = "window.nativeCallback({'callback':${JSONObject.quote(body.callback)}, 'data':${JSONObject.quote(it)}})"
                        listener?.invoke(exeJSFuction)
                    } else {
                        listener?.invoke(it)
                    }
                }
            }
        }
    }

    fun addJsModule(jsModule: IJSModule) {
        // The module is mapped before its fields are scanned, so it stays reachable even if the
        // scan below throws.
        moduleMap[jsModule.moduleName()] = jsModule
        try {
            // Every field annotated with @JsMethod is registered as an action under its field name
            val fields = jsModule.javaClass.declaredFields
            for (field in fields) {
                if (field != null && field.isAnnotationPresent(JsMethod::class.java)) {
                    field.isAccessible = true
                    // A field whose value is not a `ModuleFunction` throws here; the catch logs
                    // the error, and the remaining fields are not registered.
                    jsModule.actionMap[field.name] = field.get(jsModule) as ModuleFunction
                }
            }
        } catch (e: Exception) {
            Log.e("WebView", "register JsMethod error: $e")
        }

    }

    var listener: ((String) -> Unit)?
    constructor(listener: ((String) -> Unit)?) {
        this.listener = listener
    }

    public fun callJs(method: String, data: String) {
        val exeJSFuction = "window.nativeCallback({'callback':${JSONObject.quote(method)}, 'data':${JSONObject.quote(data)}})"
        listener?.invoke(exeJSFuction)
    }

    fun clearHandler() {
        moduleMap.clear()
        listener = null
    }

}
