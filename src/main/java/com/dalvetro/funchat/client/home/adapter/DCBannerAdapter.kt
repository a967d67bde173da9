/*
 * Feeds banner pages to the Banner library by loading each BannerModel's picUrl into the holder's
 * ImageView through Coil.
 */
package com.dalvetro.funchat.client.home.adapter

import coil.request.ImageRequest
import coil.Coil
import com.dalvetro.funchat.client.home.model.BannerModel
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class DCBannerAdapter(val data: List<BannerModel>) : BannerImageAdapter<BannerModel>(data) {

    override fun onBindView(holder: BannerImageHolder?, item: BannerModel?, position: Int, size: Int) {
        // With no holder there is nothing to bind; a null item still enqueues a request with null
        // data.
        val imageView = holder?.imageView ?: return
        val imageUrl: String? = item?.picUrl
        Coil.imageLoader(imageView.context).enqueue(ImageRequest.Builder(imageView.context).data(imageUrl).target(imageView).build())
    }
}
