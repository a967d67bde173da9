/*
 * Binds moment cards for a list. Each card shows a cover taken from the first image, or a video
 * frame when there are no images, and a preview grid for any further images. It also shows the
 * author's avatar, name and online status, the text and the like count. Like changes and the extra
 * bottom space for the final row are written into the shared MomentModel list and then redrawn
 * through partial notifications. Taps on preview images are reported through SubClickListener with
 * the moment's position in the list.
 */
package com.dalvetro.funchat.client.moment.woohu.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import coil.request.ImageRequest
import coil.request.videoFrameMillis
import coil.Coil
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.moment.woohu.adapter.item.SubMomentAdapter
import com.dalvetro.funchat.client.moment.woohu.model.MomentLikeModel
import com.dalvetro.funchat.client.moment.woohu.model.MomentModel
import com.dalvetro.funchat.utils.extension.drawable.setDCColor
import com.dalvetro.funchat.utils.extension.drawable.setDCRadius
import com.dalvetro.funchat.utils.extension.dp

class MomentAdapter(
    data: MutableList<MomentModel>,
    private val isMyself: Boolean
) :
    BaseQuickAdapter<MomentModel, BaseViewHolder>(R.layout.item_moment, data) {

    private var subClickListener: SubClickListener? = null

    /**
     * Reassigned on every bind that has more than one image, so it refers to the most recently
     * bound grid.
     */
    private lateinit var subAdapter: SubMomentAdapter

    override fun convert(holder: BaseViewHolder, item: MomentModel) {
        // The play badge shows only for moments without images, whose cover is a video frame.
        holder.setGone(R.id.ivPlay, !item.imgs.isNullOrEmpty())
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        if (item.imgs.isNullOrEmpty()) {
            holder.getView<ImageView>(R.id.cover).let { image ->
                val imageLoader = Coil.imageLoader(image.context)
                // request a video frame at 1000 ms as the cover
                val requestBuilder = ImageRequest.Builder(image.context)
                    .data(item.videos)
                    .target(image)
                requestBuilder.videoFrameMillis(1000L)
                imageLoader.enqueue(requestBuilder.build())
            }
            recyclerView.visibility = View.GONE
        } else {
            holder.getView<ImageView>(R.id.cover).let { image ->
                Coil.imageLoader(image.context).enqueue(
                    ImageRequest.Builder(image.context)
                        .data(item.imgs!![0])
                        .target(image)
                        .build()
                )
            }
            // Extra images go to a five-column grid; a single image needs only the cover.
            if (item.imgs!!.size > 1) {
                recyclerView.visibility = View.VISIBLE
                recyclerView.layoutManager = GridLayoutManager(context, 5)
                subAdapter = SubMomentAdapter(getPreviewImages(item.imgs!!))
                recyclerView.adapter = this@MomentAdapter.subAdapter
                // Any preview tap reports the moment's index in data, found by indexOf, not the
                // index of the tapped image.
                subAdapter.setOnItemClickListener { _, _, _ ->
                    subClickListener?.onSubItemClick(data.indexOf(item))
                }
            } else recyclerView.visibility = View.GONE
        }
        val vReview = holder.getView<View>(R.id.v_review)
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setDCRadius(context, 15)
        gradientDrawable.setDCColor(context, R.color.black_99)
        vReview.background = gradientDrawable

        holder.setVisible(R.id.v_review, item.status == 0)
        holder.getView<ImageView>(R.id.avatar).let { avatar ->
            Coil.imageLoader(avatar.context)
                .enqueue(
                    ImageRequest.Builder(avatar.context)
                        .data(item.avatar)
                        .target(avatar)
                        .build()
                )
        }
        //在线状态
        holder.setGone(R.id.hotCardStatusBg, isMyself)
        Services.main.showUserOnlineStatus(
            item.onlineStatus ?: 7,
            holder.getView(R.id.hotCardStatusDot),
            holder.getView<TextView>(R.id.hotCardStatusText),
            holder.getView<LinearLayout>(R.id.hotCardStatusBg)
        )
        holder.setText(R.id.content, item.text)
        holder.setText(R.id.nickname, item.nick)
        // A likedStatus of 0 picks the unliked icon; any other value picks the liked one.
        holder.getView<TextView>(R.id.tvLike).let { tvLike ->
            val drawable = if (item.likedStatus == 0) {
                ContextCompat.getDrawable(context, R.drawable.ic_moment_unlike)
            } else {
                ContextCompat.getDrawable(context, R.drawable.ic_moment_liked)
            }
            if (drawable != null) {
                // setCompoundDrawablesRelative draws with the drawable's own bounds, so they must
                // be set first or the icon gets zero size.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                tvLike.setCompoundDrawablesRelative(drawable, null, null, null)
            }
        }
        holder.getView<TextView>(R.id.tvLike).text = item.likedNum.toString()
        // The last cards get 46dp of bottom padding, and their height grows by the same 46dp, so
        // the padding adds space below the card instead of shrinking its content.
        holder.itemView.setPaddingRelative(
            holder.itemView.paddingStart,
            holder.itemView.paddingTop,
            holder.itemView.paddingEnd,
            if (item.isLast) 46.dp else 0
        )
        holder.itemView.layoutParams.height =
            if (item.isLast) item.height + 46.dp else item.height
    }

    /**
     * Applies a like or unlike to the item at position and redraws only that row; position must be
     * a valid index into data. Example: liking a moment with likedNum 3 sets likedStatus 1 and
     * likedNum 4.
     */
    fun setLikeStatus(momentLikeModel: MomentLikeModel) {
        if (momentLikeModel.isLike) {
            data[momentLikeModel.position].likedStatus = 1
            data[momentLikeModel.position].likedNum += 1
        } else {
            data[momentLikeModel.position].likedStatus = 0
            data[momentLikeModel.position].likedNum -= 1
        }
        notifyItemChanged(momentLikeModel.position)
    }

    /**
     * Builds the grid entries: images at indices 1 to 4, skipping index 0 because it is the cover,
     * plus a "+N" label for images past the fifth. Example: 8 images give imgs[1..4] and "+3",
     * five entries for the five columns; 3 images give imgs[1] and imgs[2].
     */
    private fun getPreviewImages(imgs: List<String>): ArrayList<String> {
        val previewImages = ArrayList<String>()
        for (i in 0 until imgs.size) {
            if (i in 1..4) {
                previewImages.add(imgs[i])
            }
        }
        if (imgs.size > 5) {
            previewImages.add("+${imgs.size - 5}")
        }
        return previewImages
    }

    fun setSubClickListener(subClickListener: SubClickListener) {
        this.subClickListener = subClickListener
    }

    /**
     * Flags the final row of items for the extra bottom space: the last item, plus the one before
     * it when the count is even, then redraws just those. Example: 6 items flag indices 4 and 5
     * and notify from 4 for 2; 5 items flag only index 4. Lists of zero or one item are left
     * unchanged.
     */
    fun bottomGap(isLast: Boolean) {
        if (data.size > 1) {
            data[data.size - 1].isLast = isLast
            if (data.size % 2 == 0) {
                data[data.size - 2].isLast = isLast
            }
            notifyItemRangeChanged(if (data.size % 2 == 0) data.size - 2 else data.size - 1, if (data.size % 2 == 0) 2 else 1)
        }
    }

    /**
     * Receives the list position of the moment whose preview image was tapped.
     */
    interface SubClickListener {
        fun onSubItemClick(position: Int)
    }
}
