/*
 * Renders one row per recharge price in a selectable list, showing the amount, the price with its
 * currency and an optional first-payment bonus. The bonus row's text and icon depend on extraType,
 * and the whole row's background follows the item's checked flag. Selection is read from the model
 * on each bind, so changing a row means updating checked and then rebinding that row.
 */
package com.dalvetro.foundation.dialog.recharge

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvetro.foundation.R
import com.dalvetro.funchat.base.service.base.wallet.models.PriceModel

class QuickRechargePriceAdapter(data: MutableList<PriceModel>) :
    BaseQuickAdapter<PriceModel, BaseViewHolder>(R.layout.item_quick_recharge_price, data) {
    override fun convert(holder: BaseViewHolder, item: PriceModel) {
        holder.setText(R.id.tvRechargeNum, item.getNum.toString())
        holder.getView<TextView>(R.id.tvRechargePrice).text =
            "${item.currency}${item.showPayAmount / 100}"
        val llGiveGold = holder.getView<LinearLayout>(R.id.llGiveGold)
        val ivSendIcon = holder.getView<ImageView>(R.id.iv_send_icon)
        // The bonus row is shown only when a first-payment bonus exists; zero or negative amounts
        // hide it.
        if (item.firstPayAddNum > 0) {
            // extraType 0 shows the bonus as a count of gold with the gold icon.
            if (item.extraType == 0) {
                holder.setText(R.id.tvRechargeGiveNum, "+${item.firstPayAddNum}")
                ivSendIcon.setImageResource(R.drawable.ic_recharge_item_send_gold)
                llGiveGold.visibility = View.VISIBLE
            } else if (item.extraType == 1) {
                holder.setText(
                    R.id.tvRechargeGiveNum,
                    "+${context.getString(R.string.recharge_give_free_match)} *${item.firstPayAddNum}"
                )
                ivSendIcon.setImageResource(R.drawable.ic_recharge_item_send_coupon)
                llGiveGold.visibility = View.VISIBLE
            } else if (item.extraType == 3) {
                llGiveGold.visibility = View.GONE
            }
        } else {
            llGiveGold.visibility = View.GONE
        }

        // The background is set in both branches so that a recycled view never keeps the previous
        // row's selected state.
        if (item.checked) {
            holder.itemView.background =
                ContextCompat.getDrawable(context, R.drawable.bg_recharge_item_selected)
        } else {
            holder.itemView.background =
                ContextCompat.getDrawable(context, R.drawable.bg_recharge_item_normal)
        }
    }
}
