/*
 * Recharge payment channels, each mapped to an integer code 1–3.
 */
package com.dalvetro.funchat.service.base.wallet.model

enum class PayType constructor(val value: Int) {

    GOOGLEPAY(1),
    ZPAY(2),
    RARPAY(3);//充值支付渠道
}
