/*
 * Binds hot cards with top and bottom gradient overlays and lets the last cards carry a 65dp
 * bottom gap. bottomGap sets isLast on the final card, or on the final two when the item count is
 * even, then refreshes the last two positions. convert turns isLast into bottom padding each time
 * a card is bound.
 */
package com.dalvetro.funchat.client.home.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import coil.request.ImageRequest
import coil.Coil
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.home.model.CardModel
import com.dalvetro.funchat.utils.extension.drawable.setAroundRadius
import com.dalvetro.funchat.utils.extension.drawable.setDCGradient
import com.dalvetro.funchat.utils.extension.dp

class UserHotCardAdapter(data: MutableList<CardModel>) :
    BaseQuickAdapter<CardModel, BaseViewHolder>(R.layout.item_hot_card, data) {


    /**
     * Needs at least two items. With 6 items, indices 4 and 5 are flagged; with 5 items only index
     * 4 is flagged, yet positions 3 and 4 are both refreshed.
     */
    fun bottomGap(isBottomGap: Boolean) {
        if (data.size > 1) {
            data[data.size - 1].isLast = isBottomGap
            if (data.size % 2 == 0) {
                data[data.size - 2].isLast = isBottomGap
            }
            notifyItemRangeChanged(data.size - 2, 2)
        }
    }

    override fun convert(holder: BaseViewHolder, item: CardModel) {
        // 上下渐变背景
        holder.getView<View>(R.id.viewTopBg).background = GradientDrawable().setDCGradient(
            context,
            "#00000000", "#80000000",
            GradientDrawable.Orientation.BOTTOM_TOP
        ).setAroundRadius(
            context,
            15, 15
        )
        // The top overlay fades upward and this bottom one fades downward; both go from
        // transparent to half-opaque black and are rebuilt on every bind.
        holder.getView<View>(R.id.viewBottomBg).background = GradientDrawable().setDCGradient(
            context,
            "#00000000", "#80000000",
            GradientDrawable.Orientation.TOP_BOTTOM
        ).setAroundRadius(
            context,
            0, 0, 15, 15
        )

        val avatarView = holder.getView<ImageView>(R.id.hotCardAvatar)
        Coil.imageLoader(avatarView.context).enqueue(ImageRequest.Builder(avatarView.context).data(item.avatar).target(avatarView).build())
        holder.setVisible(R.id.hotCardVip, item.vip)
        // Age 0 hides tv_age; otherwise both age views read like "25,".
        holder.setGone(R.id.tv_age, item.age==0)
        holder.setText(R.id.tv_age, "${item.age},")
        holder.setBackgroundResource(
            R.id.hotCardSexAge,
            if (item.sex == 1) R.drawable.home_boy_sex_age_bg else R.drawable.home_girl_sex_age_bg
        )
        holder.setImageResource(
            R.id.hotCardSex, if (item.sex == 1) R.drawable.ic_sex_boy else R.drawable.ic_sex_girl
        )
        holder.setText(R.id.hotCardAge, "${item.age},")
        holder.setText(R.id.hotCardNickname, item.nick)
        Services.main.showUserOnlineStatus(item.status,
            holder.getView(R.id.hotCardStatusDot),
            holder.getView(R.id.hotCardStatusText),
            holder.getView(R.id.hotCardStatusBg))
        // The padding is set on every bind, so a recycled card loses a 65dp gap it no longer
        // needs.
        holder.itemView.setPaddingRelative(holder.itemView.paddingStart,
            holder.itemView.paddingTop, holder.itemView.paddingEnd,
            if (item.isLast) 65.dp else 0)
    }
}
