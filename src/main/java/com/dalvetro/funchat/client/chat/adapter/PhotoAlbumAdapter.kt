/*
 * Feeds a banner with image URL strings and loads each one into its holder's ImageView through
 * Coil.
 */
package com.dalvetro.funchat.client.chat.adapter

import coil.request.ImageRequest
import coil.Coil
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class PhotoAlbumAdapter(list: List<String>): BannerImageAdapter<String>(list) {

    private val photoList = list

    override fun onBindView(holder: BannerImageHolder?, data: String?, position: Int, size: Int) {
        // Null or empty URLs and null holders skip loading, which leaves whatever image the view
        // already had.
        if (null == data || data.isNullOrEmpty() || null == holder) return
        holder?.imageView?.let { Coil.imageLoader(it.context).enqueue(ImageRequest.Builder(it.context).data(data).target(it).build()) }
    }

    fun getList(): List<String> = photoList
}
