/*
 * Process-wide holder for the gold and VIP page sources; both are null until a caller assigns
 * them, and any caller may overwrite them.
 */
package com.dalvetro.foundation.utils

import com.dalvetro.foundation.utils.firebase_analytics.GoldSource
import com.dalvetro.funchat.base.service.base.wallet.models.VIPPageSource

object OrderSourceHelper {
    var goldSource: GoldSource? = null
    var vipPageSource:VIPPageSource?=null
}
