/*
 * Binds one gift per grid cell: inventory badge, name, price, tag badge, image and selection
 * border, in dark or light colours chosen by style. Tapping an unselected cell passes its Gift to
 * callback. The adapter never changes selected itself, so the owner must update the data and
 * rebind to move the border.
 */
package com.dalvetro.funchat.client.gift.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service.gift.constants.GiftActivityStyle
import com.dalvetro.funchat.base.service.gift.constants.GiftTag
import com.dalvetro.funchat.base.service.gift.models.Gift
import com.dalvetro.funchat.base.service.gift.models.GiftUIWrap
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.utils.extension.drawable.setDCColor
import com.dalvetro.funchat.utils.extension.drawable.setDCRadius
import com.dalvetro.funchat.utils.extension.drawable.setStrokeAndColor

class GiftListAdapter(
    data: MutableList<GiftUIWrap>,
    val style: GiftActivityStyle,
    val callback: (Gift) -> Unit,
) : BaseQuickAdapter<GiftUIWrap, BaseViewHolder>(R.layout.item_gift, data) {

    private fun onItemClick(item: GiftUIWrap, adapter: GiftListAdapter, view: View) {
        // Tapping the gift that is already selected does nothing.
        if (!item.selected) {
            adapter.callback.invoke(item.data)
        }
    }

    override fun convert(holder: BaseViewHolder, item: GiftUIWrap) {
        val isDark = style == GiftActivityStyle.DARK
        // The badge reads like "X3" and shows only for a positive amount.
        holder.setVisible(R.id.tvInventory, item.data.amount > 0)
        holder.setText(R.id.tvInventory, "X${item.data.amount}")
        holder.setTextColorRes(
            R.id.tvInventory,
            if (isDark) R.color.white_80 else R.color.subText6
        )
        holder.getView<TextView>(R.id.tvInventory).background =
            GradientDrawable().setDCRadius(context, 5)
                .setDCColor(context, if (isDark) R.color.white_1a else R.color.gray)

        holder.setText(R.id.tvName, item.data.name)
        holder.setTextColorRes(
            R.id.tvName,
            if (isDark) android.R.color.white else R.color.primaryText
        )

        // Anchors see what they earn from the gift as a dollar string, with the gold coin icon
        // hidden. Everyone else sees the coin price next to the icon. A missing account counts as
        // not an anchor.
        if (Services.account.account?.isAnchor() == true) {
            holder.setText(
                R.id.tvPrice,
                context.getString(R.string.get_number_of_dollar, item.data.earnings.toString())
            )
            holder.setGone(R.id.ivGold, true)
        } else {
            holder.setText(R.id.tvPrice, "${item.data.currency.amount}")
            holder.setGone(R.id.ivGold, false)
        }

        // The badge image is set only for NEW, ANIMATED and CELEBRATE; for DEFAULT the view is
        // hidden.
        holder.setVisible(R.id.imageTag, item.data.tag != GiftTag.DEFAULT)
        when (item.data.tag) {
            GiftTag.NEW -> {
                holder.setImageResource(R.id.imageTag, R.drawable.ic_gift_new_tag)
            }
            GiftTag.ANIMATED -> {
                holder.setImageResource(R.id.imageTag, R.drawable.ic_gift_sp_tag)
            }
            GiftTag.CELEBRATE -> {
                holder.setImageResource(R.id.imageTag, R.drawable.ic_gift_festival_tag)
            }
            else -> {
            }
        }


        val image = holder.getView<ImageView>(R.id.image)
        val imageLoader = Coil.imageLoader(image.context)
        // Coil shows ic_gift_default while loading and also when the image data is null.
        val request = ImageRequest.Builder(image.context)
            .data(item.data.image)
            .target(image)
        request.fallback(R.drawable.ic_gift_default)
        request.placeholder(R.drawable.ic_gift_default)
        imageLoader.enqueue(request.build())

        holder.getView<ConstraintLayout>(R.id.layout).apply {
            setOnClickListener {
                onItemClick(item, this@GiftListAdapter, it)
            }
            // A 1-unit primary stroke marks the selected gift; other cells get a transparent
            // stroke of the same width.
            background =
                GradientDrawable().setStrokeAndColor(
                    this@GiftListAdapter.context,
                    if (item.selected) R.color.primary else android.R.color.transparent,
                    1
                ).setDCRadius(this@GiftListAdapter.context, 5)
        }
    }

}
