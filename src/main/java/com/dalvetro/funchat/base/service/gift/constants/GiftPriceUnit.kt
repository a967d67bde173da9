/*
 * Pairs each price unit with an int code and a mutable label.
 */
package com.dalvetro.funchat.base.service.gift.constants

enum class GiftPriceUnit(val value: Int, var desc: String) {
    UNDEFINED(-1, ""),
    GOLD(0, "金币"),
    DIAMOND(1, "钻石");
}
