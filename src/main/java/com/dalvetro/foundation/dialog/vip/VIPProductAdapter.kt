/*
 * Binds VIP products into fixed-width cards, three to a row, showing the currency symbol with the
 * display price, the duration name and the description. The checked flag on each bean drives the
 * check mark, the card border and the description colour, so selection changes take effect only
 * when the row is rebound.
 */
package com.dalvetro.foundation.dialog.vip

import android.graphics.drawable.GradientDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvetro.foundation.R
import com.dalvetro.funchat.utils.extension.dp
import com.dalvetro.funchat.utils.extension.screenWidth
import com.dalvetro.funchat.utils.extension.drawable.setDCColor
import com.dalvetro.funchat.utils.extension.drawable.setDCRadius
import com.dalvetro.funchat.utils.extension.drawable.setStrokeAndColor

class VIPProductAdapter(data: MutableList<VIPProductBean>) :
    BaseQuickAdapter<VIPProductBean, BaseViewHolder>(R.layout.item_vip_product, data) {
    override fun convert(holder: BaseViewHolder, item: VIPProductBean) {
        // The width is recomputed on every bind. For example, on a 1080 px screen with 3 px per
        // dp, the result is (1080 - 60 - 150) / 3 = 290 px.
        holder.itemView.layoutParams.width =
            (context.screenWidth - 20.dp - 50.dp) / 3 //宽度=屏幕-20间距-50间距

        holder.setText(R.id.tvPrice, "${item.icon}${item.showPrice}")
        holder.setText(R.id.tvDuration, item.name)
        holder.setText(R.id.tvDescription, item.description)

        // The price area always gets a white rounded background, whatever the selection.
        holder.getView<ConstraintLayout>(R.id.clPrice).setBackground(
            GradientDrawable().setDCColor(context, "#FFFFFF").setDCRadius(context, 10)
        )

        // The check mark, border and text colour are all set in both branches, so a recycled card
        // never keeps the look of the last product it showed.
        holder.setVisible(R.id.ivCheck, item.checked)
        if (item.checked) {
            // A selected card gets a 1-unit stroke in the VIP product colour on top of the white
            // rounded fill.
            holder.getView<ConstraintLayout>(R.id.clContent).setBackground(
                GradientDrawable().setDCColor(context, "#FFFFFF")
                    .setStrokeAndColor(context, R.color.color_vip_product, 1)
                    .setDCRadius(context, 10)
            )
            holder.setTextColorRes(R.id.tvDescription, R.color.primaryText)
        } else {
            // An unselected card keeps the same fill and radius with no stroke, so the two states
            // differ only in the border.
            holder.getView<ConstraintLayout>(R.id.clContent).setBackground(
                GradientDrawable().setDCColor(context, "#FFFFFF").setDCRadius(context, 10)
            )
            holder.setTextColorRes(R.id.tvDescription, R.color.color_9d9082)
        }
    }
}
