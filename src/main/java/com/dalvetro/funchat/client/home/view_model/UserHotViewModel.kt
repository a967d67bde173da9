/*
 * Loads the paged hot list of anchor cards and banners for a uid through
 * HomeService.queryHomeAnchors. It keeps the cursor, cards and banners in UserHotPageCacheModel.
 * Paging, refresh reset and the hasMore cutoff follow the same steps as the hot-users list. Most
 * results are published with setValue, so the service callback and the callers of loadCards must
 * run on the main thread.
 */
package com.dalvetro.funchat.client.home.view_model

import androidx.lifecycle.MutableLiveData
import com.dc.pb.proto.PbNavigation
import com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField
import com.dalvetro.foundation.mvvm_infrastructure.viewmodel.BaseViewModel
import com.dalvetro.funchat.client.home.model.BannerModel
import com.dalvetro.funchat.client.home.model.CardModel
import com.dalvetro.funchat.client.home.page_cache.UserHotPageCacheModel
import com.dalvetro.funchat.client.home.service.HomeService

class UserHotViewModel : BaseViewModel() {

    val showNoInternet = BooleanObservableField(false)
    private val pageCache = UserHotPageCacheModel()
    val cardsLiveData = MutableLiveData<List<CardModel>>()
    val bannersLiveData = MutableLiveData<List<BannerModel>>()
    val loadMoreLiveData = MutableLiveData<Boolean>()
    val hasInternetLiveData = MutableLiveData<Boolean>()
    val noMoreDataLiveData = MutableLiveData<Boolean>()

    var isRefresh = false
    private var hasMore = true

    fun loadCards(uid: Int, isRefresh: Boolean) {
        this.isRefresh = isRefresh

        // A load-more after a response with hasMore false sends no request. It marks loading ended
        // and that no data remains.
        if (!isRefresh && !hasMore){
            loadMoreLiveData.setValue(true)
            noMoreDataLiveData.setValue(true)
            return
        }

        // A refresh restarts paging at lastId 0 with an empty suffix and clears the cached cards
        // and banners, so the new first page replaces the list.
        if (isRefresh) {
            pageCache.lastId = 0L
            pageCache.suffix = ""
            pageCache.cards.clear()
            pageCache.banners.clear()
        }

        // LiveData.setValue throws off the main thread, so this callback has to arrive there.
        HomeService.queryHomeAnchors(uid, pageCache.lastId, pageCache.suffix) { pbResp: PbNavigation.PbPageAnchorResp, isSuccess: Boolean, hasInternet: Boolean ->
            if (!isSuccess) {
                loadMoreLiveData.setValue(false)
            }

            if (!hasInternet) {
                // With no network the cache and hasMore stay unchanged, so a retry resumes from
                // the same cursor.
                hasInternetLiveData.setValue(false)
                return@queryHomeAnchors
            }

            hasMore = pbResp.hasMore
            pageCache.pb2CardModel(pbResp)
            // isRefresh is the captured parameter. On a refresh an empty page posts the emptied
            // list; on a load-more it only ends loading.
            if (pbResp.rowsList.isEmpty()) {
                // 没有更多数据了
                if (isRefresh){
                    cardsLiveData.setValue(pageCache.cards)
                }else{
                    loadMoreLiveData.setValue(true)
                }
                if (pbResp.banners.bannerListList.isNotEmpty()){
                    // These banners go out with postValue, so observers receive them after the
                    // setValue updates above.
                    bannersLiveData.postValue(pageCache.banners)
                }
                return@queryHomeAnchors
            }
            // A non-empty page publishes the whole list of cards gathered so far, together with
            // the banners.
            cardsLiveData.setValue(pageCache.cards)
            bannersLiveData.setValue(pageCache.banners)
        }
    }
}
