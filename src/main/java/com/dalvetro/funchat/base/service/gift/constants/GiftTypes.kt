/*
 * Selects which gift list fetchGiftsFor loads, keyed by int code.
 */
package com.dalvetro.funchat.base.service.gift.constants

enum class GiftTypes(val value: Int) {

    /**在售*/
    ON_SALE(0),

    /**背包 */
    BAG(1);
}
