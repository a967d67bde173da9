/*
 * Holds one gift's data plus playback and earnings fields that can be set after construction. Its
 * price ratio and discount flag both compare originPrice with the currency amount, and toString
 * includes both.
 */
package com.dalvetro.funchat.base.service.gift.models

import com.dalvetro.funchat.base.service.gift.constants.GiftTag
import com.dalvetro.funchat.base.service.gift.constants.GiftTypes
import com.dalvetro.funchat.base.service.gift.protocols.IGiftCurrency
import com.opensource.svgaplayer.SVGAVideoEntity

data class Gift(
    val id: Long,
    val name: String,
    val image: String,
    val effect: String,
    val tag: GiftTag,
    val currency: IGiftCurrency,
    val originPrice: Int,
    val type: GiftTypes,
    val amount: Int,
    var videoEntity: SVGAVideoEntity? = null,
    var animateSequenceId: Int? = null,
    var earnings: Double? = null,
) {
    /**
     * Divides originPrice by the currency amount, formatted to two decimals with no locale, so 80
     * over 100 gives "0.80". A zero amount returns an empty string rather than an infinite or NaN
     * ratio.
     */
    fun getDiscount(): String {
        if (currency.amount == 0) {
            return ""
        }
        return String.format(null, "%.2f", originPrice.toFloat() / currency.amount)
    }

    /**
     * True only when there is a nonzero origin price that differs from the amount; 100 against 80
     * is true.
     */
    val hasDiscount: Boolean
        get() = originPrice != 0 && originPrice != currency.amount

    override fun toString(): String {
        return "Gift(id=$id, name='$name', image='$image', effect='$effect', tag=$tag, currency=$currency, " +
            "originPrice=$originPrice, type=$type, amount=$amount, videoEntity=$videoEntity, " +
            "animateSequenceId=$animateSequenceId, earnings=$earnings, hasDiscount=$hasDiscount, " +
            "discount='${getDiscount()}')"
    }
}
