/*
 * Loads the gifts of one gift type from the gift service, converts them to UI wrappers and
 * publishes them through a LiveData that screens observe.
 */
package com.dalvetro.funchat.client.gift.viewmodel

import com.dalvetro.foundation.mvvm_infrastructure.viewmodel.BaseViewModel
import com.dalvetro.funchat.base.service.gift.constants.GiftTypes
import com.dalvetro.funchat.base.service.gift.models.GiftUIWrap
import com.dalvetro.funchat.base.service.gift.models.coverToWrap
import com.dalvetro.funchat.base.service_center.Services
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class GiftListViewModel : BaseViewModel() {

    val giftListLD: UnPeekLiveData<List<GiftUIWrap>> = UnPeekLiveData()

    /**
     * Each completed fetch replaces the whole list that observers see with the one for the type
     * that was asked.
     */
    fun fetchList(type: GiftTypes) {
        Services.gift.fetchGiftsFor(type) { t, gifts, throwable ->
            giftListLD.postValue(gifts.coverToWrap())
        }
    }
}
