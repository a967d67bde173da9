/*
 * Binds a CardModel to a hot card in the item_hot_card layout. It sets a gradient text backdrop,
 * the avatar and flag loaded through Coil, the VIP badge, the sex icon, age and nickname, then
 * shows the status through CardHelp. Unlike the follow card, no signature or sex-age background is
 * set here.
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
import com.dalvetro.funchat.client.home.model.CardModel
import com.dalvetro.funchat.utils.extension.drawable.setAroundRadius
import com.dalvetro.funchat.utils.extension.drawable.setDCGradient

class AnchorHotCardAdapter : BaseQuickAdapter<CardModel, BaseViewHolder>(R.layout.item_hot_card) {


    override fun convert(holder: BaseViewHolder, item: CardModel) {
        // The gradient runs from transparent to half-opaque black downward and is rebuilt for
        // every bound item.
        val drawable = GradientDrawable().setDCGradient(
            context,
            "#00000000", "#80000000",
            GradientDrawable.Orientation.TOP_BOTTOM
        ).setAroundRadius(
            context,
            0, 0, 15, 15
        )
        holder.getView<View>(R.id.hotCardTextBg).background = drawable
        val avatarView = holder.getView<ImageView>(R.id.hotCardAvatar)
        Coil.imageLoader(avatarView.context).enqueue(ImageRequest.Builder(avatarView.context).data(item.avatar).target(avatarView).build())
        val countryView = holder.getView<ImageView>(R.id.hotCardCountry)
        Coil.imageLoader(countryView.context).enqueue(ImageRequest.Builder(countryView.context).data(item.countryImg).target(countryView).build())
        // An empty countryImg hides the flag with GONE, so it takes no space; the VIP badge uses
        // setVisible, which keeps its space when hidden.
        holder.setGone(R.id.hotCardCountry, item.countryImg.isEmpty())
        holder.setVisible(R.id.hotCardVip, item.vip)
        // Any sex value other than 1 shows the girl icon.
        holder.setImageResource(
            R.id.hotCardSex, if (item.sex == 1) R.drawable.ic_sex_boy else R.drawable.ic_sex_girl
        )
        holder.setText(R.id.hotCardAge, item.age.toString())
        holder.setText(R.id.hotCardNickname, item.nick)
        CardHelp.showUserOnlineStatus(item.status,
            holder.getView(R.id.hotCardStatusDot),
            holder.getView(R.id.hotCardStatusText),
            holder.getView(R.id.hotCardStatusBg))
    }
}
