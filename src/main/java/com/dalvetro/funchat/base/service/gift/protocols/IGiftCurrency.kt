/*
 * Base for a gift price; Gift divides by amount, so zero needs care.
 */
package com.dalvetro.funchat.base.service.gift.protocols

import com.dalvetro.funchat.base.service.gift.constants.GiftPriceUnit

abstract class IGiftCurrency(
    open val unit: GiftPriceUnit,
    open val icon: String,
    open val amount: Int,
)
