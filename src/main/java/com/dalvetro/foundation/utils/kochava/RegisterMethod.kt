/*
 * Method strings sent as registration_method in the registration event.
 */
package com.dalvetro.foundation.utils.kochava

enum class RegisterMethod(val value: String) {
    QUICK("quick"),
    GOOGLE("google")
}
