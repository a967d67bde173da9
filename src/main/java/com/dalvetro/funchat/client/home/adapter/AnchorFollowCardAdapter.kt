/*
 * Binds one CardModel to a follow card in the item_follow_card layout for BaseQuickAdapter. It
 * builds a fading backdrop for the text, loads the avatar and country images through Coil, sets
 * the VIP badge and the drawables that depend on sex, fills the text fields and passes the status
 * views to CardHelp. Each bind rewrites every view it touches, so a recycled holder keeps nothing
 * from an earlier item.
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

class AnchorFollowCardAdapter : BaseQuickAdapter<CardModel, BaseViewHolder>(R.layout.item_follow_card) {


    override fun convert(holder: BaseViewHolder, item: CardModel) {
        // A new drawable is built for each bind, fading from fully transparent to half-opaque
        // black from top to bottom; the four numbers go to setAroundRadius unchanged.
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
        val countryView = holder.getView<ImageView>(R.id.followCardCountry)
        // The flag request is enqueued even when countryImg is empty, and Coil fills the target
        // asynchronously; the next line hides the view in that case.
        Coil.imageLoader(countryView.context).enqueue(ImageRequest.Builder(countryView.context).data(item.countryImg).target(countryView).build())
        holder.setGone(R.id.followCardCountry, item.countryImg.isEmpty())
        holder.setVisible(R.id.followCardVip, item.vip)
        // Only sex == 1 picks the boy background and icon; 0, 2 or any other value falls to the
        // girl drawables.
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
        // CardHelp turns the numeric status into the label and the dot colour.
        CardHelp.showUserOnlineStatus(item.status,
            holder.getView(R.id.followCardStatusDot),
            holder.getView(R.id.followCardStatusText),
            holder.getView(R.id.followCardStatusBg))
    }
}
