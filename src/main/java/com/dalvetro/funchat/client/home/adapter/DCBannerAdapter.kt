package com.dalvetro.funchat.client.home.adapter

import com.faceunity.core.mk1
import com.faceunity.core.w20
import com.dalvetro.funchat.client.home.model.BannerModel
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class DCBannerAdapter(val data: List<BannerModel>) : BannerImageAdapter<BannerModel>(data) {

    override fun onBindView(holder: BannerImageHolder?, item: BannerModel?, position: Int, size: Int) {
        val imageView = holder?.imageView ?: return
        val imageUrl: String? = item?.picUrl
        w20.a(imageView.context).b(mk1.a(imageView.context).e(imageUrl).s(imageView).b())
    }
}
