/*
 * Declares the component service over the Google Play Billing library: products are queried by id
 * and type, a purchase starts from an Activity with ProductDetails and an account id, and the
 * resulting Purchase objects are handled, queued, consumed and peeked. getPurchaseLiveData exposes
 * ProductDetails paired with a String through UnPeekLiveData.
 */
package com.dalvetro.funchat.base.service.base.google

import android.app.Activity
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.dalvetro.service.ComponentService
import com.kunminx.architecture.ui.callback.UnPeekLiveData

interface IGooglePayService : ComponentService {
    fun endConnectGooglePlay()

    fun queryProduct(productId: String, productType: String)

    fun purchase(activity: Activity, productDetails: ProductDetails, accId:String)

    fun handlePurchase(purchase: Purchase, isFetchTransaction: Boolean = false)

    fun consumePurchaseQueue(purchase: Purchase)

    fun queryPurchases(isQueryInApp: Boolean = false)

    fun fetchPurchaseQueue()

    fun getPeekPurchaseQueue(): Purchase?

    fun getPurchaseLiveData(): UnPeekLiveData<Pair<ProductDetails, String>>

}
