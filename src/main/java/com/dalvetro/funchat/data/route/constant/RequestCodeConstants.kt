/*
 * Holds one integer request code, 393, in a companion object.
 */
package com.dalvetro.funchat.data.route.constant

class RequestCodeConstants {
    companion object {
        const val WEB_ACTIVITY_REQUEST_CODE: Int = 393
    }
}
