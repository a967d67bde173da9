/*
 * Holds one page of card and banner data built from a PbPageAnchorResp; pb2CardModel replaces both
 * lists on each call and keeps the response's id and suffix.
 */
package com.dalvetro.funchat.client.home.page_cache

import com.dc.pb.proto.PbNavigation
import com.dalvetro.funchat.client.home.manage.IPageCacheModel
import com.dalvetro.funchat.client.home.model.BannerModel
import com.dalvetro.funchat.client.home.model.CardModel

class UserHotPageCacheModel : IPageCacheModel {
    val banners: MutableList<BannerModel> = mutableListOf()
    val cards: MutableList<CardModel> = mutableListOf()

    var suffix = ""
    var lastId = 0L

    fun pb2CardModel(pb: PbNavigation.PbPageAnchorResp) {
        cards.clear()
        banners.clear()

        suffix = pb.suffix
        lastId = pb.id
        val anchors = pb.rowsList ?: mutableListOf()
        // An empty row or banner list leaves the matching cache list empty.
        val pbBanners = pb.banners.bannerListList ?: mutableListOf()
        anchors.forEach {
            cards.add(CardModel.anchorPb2Model(it))
        }
        pbBanners.forEach {
            banners.add(BannerModel.pb2Banner(it))
        }
    }


}
