/*
 * Wraps a PbFinance.PbPayType in a Serializable model that can only be built through pb2Model,
 * which copies every field and always starts checked as false.
 */
package com.dalvetro.funchat.base.service.base.wallet.models

import com.dc.pb.proto.PbFinance
import java.io.Serializable

class PayTypeModel private constructor(
    var id: Int,
    var name: String,
    var type: Int,
    var logo: String,
    var logo2: String,
    var checked: Boolean
) : Serializable {

    companion object {
        fun pb2Model(pb: PbFinance.PbPayType): PayTypeModel {
            return PayTypeModel(pb.id, pb.name, pb.type, pb.logo, pb.logo2, false)
        }
    }
}
