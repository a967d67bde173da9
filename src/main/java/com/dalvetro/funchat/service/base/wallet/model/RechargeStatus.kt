/*
 * Recharge states with integer codes: 1 launched, 2 succeeded, 3 failed.
 */
package com.dalvetro.funchat.service.base.wallet.model

enum class RechargeStatus constructor(val value: Int) {
    LAUNCH(1),
    SUCCESS(2),
    FAIL(3);
}
