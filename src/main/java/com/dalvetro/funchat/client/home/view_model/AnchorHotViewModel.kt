/*
 * Loads the paged hot list of user cards and banners for a uid and publishes them through LiveData
 * with postValue. A private page cache holds the paging cursor (lastId, suffix) and the cards and
 * banners gathered so far. loadCards clears that cache on refresh and otherwise continues from the
 * stored cursor. It also skips the request once a response has reported no more data.
 * loadTailOfIds looks up account details for the cached ids, merges them into the cached cards and
 * reposts the whole list.
 */
package com.dalvetro.funchat.client.home.view_model

import androidx.lifecycle.MutableLiveData
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField
import com.dalvetro.foundation.mvvm_infrastructure.viewmodel.BaseViewModel
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.home.model.BannerModel
import com.dalvetro.funchat.client.home.model.CardModel
import com.dalvetro.funchat.client.home.page_cache.AnchorHotPageCacheModel
import com.dalvetro.funchat.client.home.service.HomeService

class AnchorHotViewModel : BaseViewModel() {

    val showNoInternet = BooleanObservableField(false)
    /**
     * The cards list grows across pages, and each post sends the whole list rather than only the
     * newest page.
     */
    private val pageCache = AnchorHotPageCacheModel()
    val cardsLiveData = MutableLiveData<List<CardModel>>()
    val bannersLiveData = MutableLiveData<List<BannerModel>>()
    val loadMoreLiveData = MutableLiveData<Boolean>()
    val hasInternetLiveData = MutableLiveData<Boolean>()
    var isRefresh = false
    val noMoreDataLiveData = MutableLiveData<Boolean>()
    /**
     * Starts true so the first load-more is allowed, then takes each response's hasMore.
     */
    private var hasMore = true

    private fun loadTailOfIds() {
        // With no cached ids there is nothing to look up, so no account request is sent.
        if (pageCache.ids.isEmpty()) return

        Services.account.accountsOf(pageCache.ids, 12, false, true) { caches, _, err ->
            err?.let {
                // On error only a toast is shown and the cached cards stay as they were.
                DCToast.show(it.message)
                return@accountsOf
            }

            if (caches.isNullOrEmpty()) return@accountsOf

            // decorate2Model merges the fetched accounts into the existing cards, so observers
            // receive the same list again with the details filled in.
            pageCache.decorate2Model(caches)
            cardsLiveData.postValue(pageCache.cards)
        }
    }

    fun loadCards(uid: Int, isRefresh: Boolean) {
        this.isRefresh = isRefresh
        // A load-more after a response with hasMore false sends no request. It ends loading and
        // flags that there is no more data.
        if (!isRefresh && !hasMore){
            loadMoreLiveData.postValue(true)
            noMoreDataLiveData.postValue(true)
            return
        }

        // A refresh resets the cursor to the start (lastId 0, empty suffix) and drops the old
        // cards and banners, so the first page replaces the list instead of adding to it.
        if (isRefresh) {
            pageCache.lastId = 0L
            pageCache.suffix = ""
            pageCache.cards.clear()
            pageCache.banners.clear()
        }
        HomeService.queryHomeUsers(uid, pageCache.lastId, pageCache.suffix) { pbResp, _isSuccess, _hasInternet ->
            if (!_isSuccess) {
                loadMoreLiveData.postValue(false)
            }

            // With no network only the flag is posted; the cache and hasMore stay unchanged.
            if (!_hasInternet) {
                hasInternetLiveData.postValue(false)
                return@queryHomeUsers
            }

            hasMore = pbResp.hasMore
            pageCache.pb2CardModel(pbResp)

            // Inside the lambda, isRefresh is the captured parameter, not the field. For an empty
            // page, a refresh posts the cleared-then-parsed cards so the view empties, while a
            // load-more only ends loading.
            if (pbResp.rowsList.isEmpty()) {
                // 没有更多数据了
                if (isRefresh){
                    cardsLiveData.postValue(pageCache.cards)
                }else{
                    loadMoreLiveData.postValue(true)
                }
                if (pbResp.banners.bannerListList.isNotEmpty()){
                    bannersLiveData.postValue(pageCache.banners)
                }
                return@queryHomeUsers
            }

            cardsLiveData.postValue(pageCache.cards)
            bannersLiveData.postValue(pageCache.banners)
        }
    }

}
