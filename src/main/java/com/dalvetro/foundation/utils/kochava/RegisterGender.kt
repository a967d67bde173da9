/*
 * Gender strings sent as the gender field of the registration event.
 */
package com.dalvetro.foundation.utils.kochava

enum class RegisterGender(val value: String) {
    FEMALE("female"),
    MALE("male")
}
