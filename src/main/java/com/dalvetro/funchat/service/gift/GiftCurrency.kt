package com.dalvetro.funchat.service.gift

import com.dalvetro.funchat.base.service.gift.constants.GiftPriceUnit
import com.dalvetro.funchat.base.service.gift.protocols.IGiftCurrency

/**
 * A gift's price: amount of unit, with the unit's icon.
 */
data class GiftCurrency(
    override val unit: GiftPriceUnit,
    override val icon: String,
    override val amount: Int,
) : IGiftCurrency(unit, icon, amount)
