/*
 * Mutable holder that pairs a purchase's JSON text with its signature.
 */
package com.dalvetro.funchat.service.base.google

data class PurchaseWrapper(

    var jsonInfo : String = "",

    var signature: String = ""

)
