/*
 * Binds each VideoActionModel to an item_video_action row, showing its icon and its name.
 */
package com.dalvetro.funchat.client.chat.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import coil.request.ImageRequest
import coil.Coil
import com.dalvetro.funchat.R
import com.dalvetro.funchat.client.chat.model.VideoActionModel

class VideoActionAdapter(data: MutableList<VideoActionModel>) :
    BaseQuickAdapter<VideoActionModel, BaseViewHolder>(R.layout.item_video_action, data) {
    override fun convert(holder: BaseViewHolder, item: VideoActionModel) {
        val ivActionIcon = holder.getView<ImageView>(R.id.iv_action)
        // Coil loads the icon asynchronously into the ImageView, so it may appear after the name
        // text; a new request is enqueued on every bind, including for recycled rows.
        Coil.imageLoader(ivActionIcon.context)
            .enqueue(ImageRequest.Builder(ivActionIcon.context).data(item.getShowImg()).target(ivActionIcon).build())
        holder.setText(R.id.tv_action_name,item.getShowName())
    }
}
