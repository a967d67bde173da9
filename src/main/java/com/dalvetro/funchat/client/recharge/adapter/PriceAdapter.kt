/*
 * Binds one PriceModel to an item_recharge_price row: the coin count, the price, an optional bonus
 * badge and a background that shows whether the row is selected. Every branch sets the badge and
 * background state explicitly so a recycled row does not keep the previous item's look.
 */
package com.dalvetro.funchat.client.recharge.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service.base.wallet.models.PriceModel

class PriceAdapter(data: MutableList<PriceModel>) :
    BaseQuickAdapter<PriceModel, BaseViewHolder>(R.layout.item_recharge_price, data) {

    override fun convert(holder: BaseViewHolder, item: PriceModel) {
        holder.setText(R.id.tvRechargeNum, "${item.getNum}")
        val tvPrice = holder.getView<TextView>(R.id.tvRechargePrice)
        // The currency text goes directly in front of showPayAmount divided by 100, with no
        // separator.
        tvPrice.text = "${item.currency}${item.showPayAmount / 100}"
        val llGiveGold = holder.getView<LinearLayout>(R.id.llGiveGold)
        val ivGiveIcon = holder.getView<ImageView>(R.id.iv_send_icon)
        // The badge appears only when firstPayAddNum is above 0. extraType 0 shows coins, 1 shows
        // coupons and 3 hides the badge.
        if (item.firstPayAddNum > 0) {
            if (item.extraType == 0) {  // 赠送金币
                holder.setText(R.id.tvRechargeGiveNum, "+" + item.firstPayAddNum)
                ivGiveIcon.setImageResource(R.drawable.ic_recharge_item_send_gold)
                llGiveGold.visibility = View.VISIBLE
            }else if(item.extraType == 1){ // 赠送券
                // For example, firstPayAddNum 2 gives "+" followed by the free-match text and "
                // *2".
                holder.setText(R.id.tvRechargeGiveNum, "+"+context.getString(R.string.recharge_give_free_match)+" *" + item.firstPayAddNum )
                ivGiveIcon.setImageResource(R.drawable.ic_recharge_item_send_coupon)
                llGiveGold.visibility = View.VISIBLE
            }else if(item.extraType == 3){
                llGiveGold.visibility = View.GONE
            }

        } else {
            llGiveGold.visibility = View.GONE
        }
        // Both branches set a drawable because recycled rows would otherwise keep the old
        // selection background.
        if (item.checked) {
            holder.itemView.background = ContextCompat.getDrawable(context, R.drawable.bg_recharge_item_selected)
        } else {
            holder.itemView.background = ContextCompat.getDrawable(context, R.drawable.bg_recharge_item_normal)
        }
    }
}
