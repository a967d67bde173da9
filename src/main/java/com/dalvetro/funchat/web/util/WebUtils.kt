/*
 * Sends a string to the "/web" page, but only when it parses as a URL.
 */
package com.dalvetro.funchat.web.util

import com.dalvetro.funchat.base.service_center.Services
import java.net.URL

object WebUtils {

    fun jump(routerValue: String) {
        // Input without a valid scheme throws here, so nothing is pushed.
        val url = try {
            URL(routerValue)
        } catch (e: Exception) {
            null
        }
        url?.let {
            Services.route.pushRoute("/web", mapOf("k_web_url" to it.toString()))
        }
    }
}
