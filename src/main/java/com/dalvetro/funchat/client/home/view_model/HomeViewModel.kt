/*
 * Holds home-screen state: the account the screen is attached to, the navigation tabs fetched
 * through HomeService and cached in HomePageCacheModel, and click events. getNavigationList
 * converts the response into cached tabs and posts them. The click handlers each set true on their
 * own UnPeekLiveData for the view to act on. didChangeRole compares a given account's role with
 * the attached one.
 */
package com.dalvetro.funchat.client.home.view_model

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField
import com.dalvetro.foundation.mvvm_infrastructure.viewmodel.BaseViewModel
import com.dalvetro.funchat.base.service.base.account.models.AccountInfo
import com.dalvetro.funchat.client.home.model.TabModel
import com.dalvetro.funchat.client.home.page_cache.HomePageCacheModel
import com.dalvetro.funchat.client.home.service.HomeService
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class HomeViewModel : BaseViewModel() {

    /**
     * 当前连着的 AccountInfo
     */
    var attachedAccount: AccountInfo? = null

    /**
     * 判断当前账号的角色和缓存里连着的账号的角色是否相同
     */
    fun didChangeRole(account: AccountInfo?): Boolean {
        // Null-safe on both sides. Two nulls (no account, or no base) compare equal and give
        // false, while a null role against a set role gives true.
        return (account?.base?.role != attachedAccount?.base?.role)
    }

    val pageCache = HomePageCacheModel()
    val navigateLiveData = MutableLiveData<List<TabModel>>()
    val hasInternetLiveData = MutableLiveData<Boolean>()
    val dndModeLiveData = UnPeekLiveData<Boolean>()
    val matchLiveData = UnPeekLiveData<Boolean>()
    val subscribeVIPLiveData = UnPeekLiveData<Boolean>()
    val rechargeLiveData = UnPeekLiveData<Boolean>()
    val dailyMissionUnReceive = ObservableInt(0)

    /**
     * 没有网络的操作
     */
    val showNoInternet = BooleanObservableField(false)

    fun getNavigationList() {
        // The _isSuccess flag is ignored here. Without network, the existing tabs stay as they are.
        HomeService.queryNavigation { pbResp, _isSuccess, _hasInternet ->
            if (!_hasInternet) {
                // The attached tabs and pageCache stay untouched; observers only learn that the
                // network is missing.
                hasInternetLiveData.postValue(false)
                return@queryNavigation
            }
            // pb2Tabs rebuilds pageCache.tabs from the navigation list, and the whole list is
            // posted.
            pageCache.pb2Tabs(pbResp.navigationsList)
            navigateLiveData.postValue(pageCache.tabs)
        }
    }

    fun onDndModeClick() {
        // The value is always true, so observers react to the event itself rather than to its
        // content.
        dndModeLiveData.setValue(true)
    }

    fun onMatchClick() {
        matchLiveData.setValue(true)
    }

    fun onRechargeClick() {
        rechargeLiveData.setValue(true)
    }

    fun onVIPClick() {
        subscribeVIPLiveData.setValue(true)
    }
}
