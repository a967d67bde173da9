/*
 * Commodity kinds with integer codes: 1 gold, 2 VIP service.
 */
package com.dalvetro.funchat.service.base.wallet.model

enum class CommodityType constructor(val value: Int) {
    GOLD(1),    //金币
    VIP(2);     //VIP服务
}
