/*
 * Google Play product details that sendPurchase copies into the purchase event's price, name,
 * currency and title.
 */
package com.dalvetro.foundation.utils.kochava

data class GPProductModel(
    val price: Double,
    val name: String,
    val currency: String,
    val title: String,
)
