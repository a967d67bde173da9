/*
 * Binds a list of moments to image or video item providers, chosen by each moment's media type.
 * Page lifecycle events (init complete, selected, released) are forwarded to the provider that
 * matches the item at the given position. Follow and like changes arriving from elsewhere are
 * written into the matching models, after which the whole list is redrawn.
 */
package com.dalvetro.funchat.client.moment.woohu.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dc.pb.proto.local.PbMoment
import androidx.lifecycle.LifecycleOwner
import com.dalvetro.funchat.client.moment.woohu.adapter.item.MomentImageProvider
import com.dalvetro.funchat.client.moment.woohu.adapter.item.MomentVideoProvider
import com.dalvetro.funchat.client.moment.woohu.model.MomentFollow
import com.dalvetro.funchat.client.moment.woohu.model.MomentMediaType
import com.dalvetro.funchat.client.moment.woohu.model.MomentModel
import com.dalvetro.funchat.logger.log.DCLog

class MomentDetailAdapter(lifecycle: LifecycleOwner, selfUId: Boolean) :
    BaseProviderMultiAdapter<MomentModel>() {

    init {
        addItemProvider(MomentImageProvider(lifecycle, selfUId))
        addItemProvider(MomentVideoProvider(lifecycle, selfUId))
    }

    /**
     * The view type is the numeric value of the item's MomentMediaType, which is how the image or
     * video provider is picked.
     */
    override fun getItemType(data: List<MomentModel>, position: Int): Int {
        return data[position].getMediaType().value
    }

    private fun getImageProvider(): MomentImageProvider? {
        val provider = getItemProvider(MomentMediaType.IMAGE.value)
        if (provider is MomentImageProvider) {
            return provider
        }
        return null
    }

    /**
     * Returns the image provider only when the item at position has the image type; otherwise it
     * returns null.
     */
    private fun getImageProviderAt(position: Int): MomentImageProvider? {
        if (getItemType(data, position) == MomentMediaType.IMAGE.value) {
            val provider = getImageProvider()
            if (position in data.indices) {
                return provider
            }
        }
        return null
    }


    private fun getVideoProvider(): MomentVideoProvider? {
        val provider = getItemProvider(MomentMediaType.VIDEO.value)
        if (provider is MomentVideoProvider) {
            return provider
        }
        return null
    }

    private fun getVideoProviderAt(position: Int): MomentVideoProvider? {
        if (getItemType(data, position) == MomentMediaType.VIDEO.value) {
            val provider = getVideoProvider()
            if (position in data.indices) {
                return provider
            }
        }
        return null
    }


    /**
     * Each event goes through both lookups, but a provider is returned only when it matches the
     * item's type, so only that provider receives it.
     */
    fun onInitComplete(position: Int, holder: BaseViewHolder) {
        getVideoProviderAt(position)?.onInitComplete(holder, this.data[position])
        getImageProviderAt(position)?.onInitComplete(holder, this.data[position])
    }

    fun onPageSelected(position: Int, holder: BaseViewHolder) {
        getVideoProviderAt(position)?.onPageSelected(holder, this.data[position])
        getImageProviderAt(position)?.onPageSelected(holder, this.data[position])
    }

    fun onPageRelease(position: Int, holder: BaseViewHolder) {
        getVideoProviderAt(position)?.onPageRelease(holder, this.data[position])
        getImageProviderAt(position)?.onPageRelease(holder, this.data[position])
    }

    /**
     * Every moment by that uid is updated, since one author can appear in several items; then all
     * rows are redrawn.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setFollowStatus(momentFollow: MomentFollow) {
        data.forEach {
            if (it.uid == momentFollow.uid) {
                it.isFollow = momentFollow.isFollow
            }
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setLikeStatus(pb: PbMoment.PbMomentLikeWrap) {
        // Moments are matched by bizID, which is the uid and moment id joined with an underscore;
        // for example, uid 12 and momentsId 34 give "12_34".
        val biz = "${pb.uid}_${pb.momentsId}"
        val index = data.indexOfFirst {
            it.bizID == biz
        }
        // An update for a moment not in this list is logged and ignored.
        if (index == -1) {
            DCLog.e("MomentDetailAdapter", "setLikeStatus : not found")
            return
        }

        val item = data[index]
        // A like adds one to the local count and an unlike subtracts one; isShowAnimate is set
        // only for a like.
        if (pb.isLike) {
            item.likedStatus = 1
            item.likedNum += 1
            item.likedNum = item.likedNum
            item.isShowAnimate = true
        } else {
            item.likedStatus = 0
            item.likedNum -= 1
            item.likedNum = item.likedNum
            item.isShowAnimate = false
        }
        notifyDataSetChanged()
    }
}
