/*
 * Binds follow cards on the user side and can add a bottom gap under the last card. bottomGap sets
 * isLast on the final CardModel and refreshes that card; convert then reads isLast to set the
 * bottom padding, so the flag only takes effect through a rebind. The status display goes through
 * Services.main rather than CardHelp.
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

class UserFollowCardAdapter(data: MutableList<CardModel>) :
    BaseQuickAdapter<CardModel, BaseViewHolder>(R.layout.item_follow_card, data) {

    /**
     * The notified position adds headerLayoutCount because adapter positions count header views:
     * with one header and five items, the last card is refreshed at position 5. An empty list does
     * nothing.
     */
    fun bottomGap(isBottomGap: Boolean) {
        if (data.isNotEmpty()) {
            data[data.size - 1].isLast = isBottomGap
            notifyItemChanged(data.size - 1 + headerLayoutCount)
        }
    }

    override fun convert(holder: BaseViewHolder, item: CardModel) {
        val drawable = GradientDrawable().setDCGradient(
            context,
            "#00000000", "#80000000",
            GradientDrawable.Orientation.TOP_BOTTOM
        ).setAroundRadius(
            context,
            0, 0, 15, 15
        )
        holder.getView<View>(R.id.followCardTextBg).background = drawable
        val avatarView = holder.getView<ImageView>(R.id.followCardAvatar)
        Coil.imageLoader(avatarView.context).enqueue(ImageRequest.Builder(avatarView.context).data(item.avatar).target(avatarView).build())
        holder.setVisible(R.id.followCardVip, item.vip)
        // tv_age is hidden for age 0 and otherwise reads like "25,"; followCardAge below shows the
        // bare number.
        holder.setGone(R.id.tv_age, item.age==0)
        holder.setText(R.id.tv_age, "${item.age},")

        holder.setBackgroundResource(
            R.id.followCardSexAge,
            if (item.sex == 1) R.drawable.home_boy_sex_age_bg else R.drawable.home_girl_sex_age_bg
        )
        holder.setImageResource(
            R.id.followCardSex,
            if (item.sex == 1) R.drawable.ic_sex_boy else R.drawable.ic_sex_girl
        )
        holder.setText(R.id.followCardAge, item.age.toString())
        holder.setText(R.id.followCardNickname, item.nick)
        holder.setText(R.id.followCardSignature, item.sign)
        // The signature view is removed from the layout when its text is empty.
        holder.setGone(R.id.followCardSignature, item.sign.isEmpty())
        Services.main.showUserOnlineStatus(item.status,
            holder.getView(R.id.followCardStatusDot),
            holder.getView(R.id.followCardStatusText),
            holder.getView(R.id.followCardStatusBg))
        // The padding is reset to 0 for cards without the flag, because a recycled view may still
        // carry 65dp from an earlier last card.
        holder.itemView.setPaddingRelative(holder.itemView.paddingStart,
            holder.itemView.paddingTop, holder.itemView.paddingEnd,
            if (item.isLast) 65.dp else 0)
    }
}
