/*
 * Pairs a gift with a mutable selection flag for list display.
 */
package com.dalvetro.funchat.base.service.gift.models

data class GiftUIWrap(
    var selected: Boolean = false,
    val data: Gift,
)
