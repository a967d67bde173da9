package com.dalvetro.funchat.client.login.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import coil.load
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvetro.funchat.R
import com.dalvetro.funchat.utils.extension.getDp
import com.dalvetro.funchat.utils.extension.drawable.setAroundRadius
import com.dalvetro.funchat.utils.extension.drawable.setDCColor
import com.dalvetro.funchat.utils.extension.drawable.setDCRadius

/**
 * Each slot shows its local picked file first, else its url, else a plus placeholder.
 */
class RegisterPhotoAdapter : BaseQuickAdapter<RegisterPhotoData, BaseViewHolder>(R.layout.item_register_album_photo) {
    override fun convert(holder: BaseViewHolder, item: RegisterPhotoData) {
        val ivPlus = holder.getView<AppCompatImageView>(R.id.iv_plus)
        val ivImage = holder.getView<AppCompatImageView>(R.id.image)
        val tvHint = holder.getView<AppCompatTextView>(R.id.tv_hint)
        val ivDelete = holder.getView<AppCompatImageView>(R.id.iv_delete)
        val layout = holder.getView<View>(R.id.layout)

        //背景
        val drawable = GradientDrawable()
        drawable.setDCColor(context, android.R.color.white)
        // The 10 radius matches the corner transformation in coilBuilder.
        drawable.setDCRadius(context, 10)
        layout.background = drawable

        //提示
        val tvHintBG = GradientDrawable()
        tvHintBG.setDCColor(context, "#FFFF3D66")
        // Only the bottom corners are rounded, so the hint strip fits the card's bottom edge.
        tvHintBG.setAroundRadius(context, bottomLeft = 10, bottomRight = 10)
        tvHint.background = tvHintBG

        // Visibility is reset on every bind because recycled holders keep state from their
        // previous slot.
        ivPlus.visibility = View.GONE
        ivImage.visibility = View.VISIBLE
        tvHint.visibility = if (item.isReject) View.VISIBLE else View.GONE
        if (item.data != null) {
            ivImage.load(item.data?.path, builder = coilBuilder)
        } else if (!item.url.isNullOrEmpty()) {
            ivImage.load(item.url, builder = coilBuilder)
        } else {
            ivPlus.visibility = View.VISIBLE
            ivImage.visibility = View.GONE
        }
        // This must stay after the branch above, since it reads the image visibility set there.
        // Delete shows only for a slot with an image that is not under review.
        ivDelete.visibility = if (ivImage.visibility == View.VISIBLE && !item.isUnderReview) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Each read builds a new list of six empty slots (0..5 inclusive).
     */
    val emptyList: MutableList<RegisterPhotoData>
        //初始化空的
        get() {
            val list: MutableList<RegisterPhotoData> = ArrayList()
            for (i in 0..5) {
                list.add(RegisterPhotoData())
            }
            return list
        }

    private val coilBuilder: ImageRequest.Builder.() -> Unit = {
        crossfade(true)
        placeholder(R.drawable.ps_image_placeholder)
        transformations(RoundedCornersTransformation(getDp(10)))
    }
}
