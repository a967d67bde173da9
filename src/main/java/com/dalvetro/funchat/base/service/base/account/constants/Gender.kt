/*
 * Maps stored integer codes to a gender.
 */
package com.dalvetro.funchat.base.service.base.account.constants

enum class Gender(val value: Int) {

    UNDEFINED(0), FEMALE(1), MALE(2);

    companion object {
        /**
         * Any value other than 1 or 2, including 0 and negatives, gives UNDEFINED.
         */
        fun fromInt(value: Int): Gender {
            return when (value) {
                FEMALE.value -> FEMALE
                MALE.value -> MALE
                else -> UNDEFINED
            }
        }
    }
}
