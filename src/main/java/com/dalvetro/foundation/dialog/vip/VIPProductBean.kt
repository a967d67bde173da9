/*
 * Holds one VIP product in the form the product list shows. It can only be built from a shop goods
 * protobuf through pb2Model, which always starts it unselected.
 */
package com.dalvetro.foundation.dialog.vip

import com.dc.pb.proto.PbShop

class VIPProductBean private constructor(
    val id: Int,
    val name: String,
    val price: String,//原价

    val discountPrice: String,//折扣价
    val showPrice: Double,//展示价格
    val description: String,
    val currencyId: Int, //货币id
    val icon: String, //货币符号
    var checked: Boolean
) {
    companion object {
        fun pb2Model(pb: PbShop.PbGoodsInfo): VIPProductBean {
            return VIPProductBean(
                id = pb.id,
                name = pb.giftName,
                price = pb.price.toString(),
                discountPrice = pb.discountPrice.toString(),
                showPrice = pb.showPrice,
                description = pb.description,
                currencyId = pb.currencyId,
                icon = pb.icon,
                checked = false
            )
        }
    }
}
