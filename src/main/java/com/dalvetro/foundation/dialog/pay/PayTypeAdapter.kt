/*
 * Binds each pay-type entry to one row: Coil fetches the logo into the row's image view in the
 * background, the name fills the text view, and tapping the row passes that entry to the onSelect
 * callback supplied by the owner.
 */
package com.dalvetro.foundation.dialog.pay

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import coil.request.ImageRequest
import coil.Coil
import com.dalvetro.foundation.R
import com.dalvetro.funchat.base.service.base.wallet.models.PayTypeModel

class PayTypeAdapter(
    data: MutableList<PayTypeModel>,
    val onSelect: (PayTypeModel) -> Unit
) : BaseQuickAdapter<PayTypeModel, BaseViewHolder>(R.layout.item_pay_type, data) {

    override fun convert(holder: BaseViewHolder, item: PayTypeModel) {
        holder.getView<ImageView>(R.id.ivRechargePayTypeLogo).apply {
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .data(item.logo)
                    .target(this)
                    .build()
            )
        }
        holder.setText(
            R.id.tvRechargePayTypeText,
            item.name
        )
        // Set again on every bind, so a recycled row always reports the entry it currently shows.
        holder.itemView.setOnClickListener {
            onSelect(item)
        }
    }
}
