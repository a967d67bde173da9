/*
 * Gift tag kinds, each with an int code from 0 to 3.
 */
package com.dalvetro.funchat.base.service.gift.constants

enum class GiftTag(val value: Int) {
    DEFAULT(0),

    NEW(1),

    ANIMATED(2),

    CELEBRATE(3)
}
