/*
 * Holds one page of feed data built from a PbPageHomeUserResp: pb2CardModel replaces the cards,
 * banners and uid list and records the response's id and suffix, then decorate2Model patches the
 * tails of those cards from account info keyed by uid, so decorate2Model reaches only cards
 * already filled by pb2CardModel.
 */
package com.dalvetro.funchat.client.home.page_cache

import com.dc.pb.proto.PbNavigation
import com.dalvetro.funchat.base.service.base.account.models.AccountInfo
import com.dalvetro.funchat.client.home.manage.IPageCacheModel
import com.dalvetro.funchat.client.home.model.BannerModel
import com.dalvetro.funchat.client.home.model.CardModel

class AnchorHotPageCacheModel : IPageCacheModel {
    val banners: MutableList<BannerModel> = mutableListOf()
    val cards: MutableList<CardModel> = mutableListOf()

    val ids: MutableList<Long> = mutableListOf()

    var suffix = ""
    var lastId = 0L


    //请求后组装数据: PbPageHomeUserInfo -> CardModel
    fun pb2CardModel(pb: PbNavigation.PbPageHomeUserResp) {
        cards.clear()
        banners.clear()
        // All three lists are cleared, so each call replaces the page rather than appending, and
        // ids stays index-aligned with cards.
        ids.clear()

        suffix = pb.suffix
        lastId = pb.id
        val infos = pb.rowsList ?: mutableListOf()
        val pbBanners = pb.banners?.bannerListList ?: mutableListOf()
        infos.forEach {
            cards.add(CardModel.userPb2Model(it))
            ids.add(it.uid)
        }
        pbBanners.forEach {
            banners.add(BannerModel.pb2Banner(it))
        }
    }


    fun decorate2Model(accounts: Map<Long, AccountInfo>) {
        accounts.forEach {
            val decoration = it.value.decoration
            val level = it.value.level
            // Only the first card with a matching uid is updated; accounts with no card are
            // skipped.
            val model = cards.find { card -> card.uid == it.key }
            model?.run {
                tails.clear()
                tails.addAll(decoration?.tails ?: listOf())
                tails.add(level?.levelIcons ?: "")
            }
        }
    }

}
