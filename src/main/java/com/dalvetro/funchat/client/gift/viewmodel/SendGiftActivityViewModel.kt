/*
 * Holds the state of the gift-sending screen and turns it into a send or ask request to the gift
 * service. That state is the chosen gift, the count, the receivers, the scene and the style. Both
 * actions need a selected gift and otherwise show a toast asking the user to choose one. The count
 * is read from its text value at call time. receivers must be assigned before either action runs.
 */
package com.dalvetro.funchat.client.gift.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.foundation.extension.coverToInt
import com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField
import com.dalvetro.foundation.mvvm_infrastructure.viewmodel.BaseViewModel
import com.dalvetro.foundation.utils.OrderSourceHelper
import com.dalvetro.foundation.utils.firebase_analytics.GoldSource
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service.gift.constants.GiftActivityStyle
import com.dalvetro.funchat.base.service.gift.constants.GiftScenes
import com.dalvetro.funchat.base.service.gift.models.Gift
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.utils.helper.AppResHelper

class SendGiftActivityViewModel : BaseViewModel() {

    var style = GiftActivityStyle.DARK

    val selectGift: MutableLiveData<Gift> = MutableLiveData<Gift>()

    /**
     * Must be set before sendGift or askGift, because reading an unassigned lateinit property
     * throws.
     */
    lateinit var receivers: List<Long>

    var scene: GiftScenes = GiftScenes.CHAT

    val visibilityDialog = BooleanObservableField(false)

    /**
     * The count is kept as text for binding and converted to Int when a request is made; a null
     * value gives 0.
     */
    val selectedNum: MutableLiveData<String> = MutableLiveData<String>("1")

    fun sendGift() {
        selectGift.value?.let {
            val giftService = Services.gift
            // This is set before the send call so the gold source is already in place while the
            // send runs.
            OrderSourceHelper.goldSource = GoldSource.MESSAGE_SEND_GIFT
            giftService.sendGift(it, scene, selectedNum.value?.coverToInt ?: 0, receivers, null)

        } ?: kotlin.run {
            DCToast.show(AppResHelper.getStr(R.string.please_choose_a_gift_first))
        }

    }

    fun askGift() {
        selectGift.value?.let {
            val giftService = Services.gift
            // Asking targets one user only, the first receiver, so an empty receivers list makes
            // first() throw here.
            giftService.askForGift(it, selectedNum.value?.coverToInt ?: 0, receivers.first(), scene)

        } ?: kotlin.run {
            DCToast.show(AppResHelper.getStr(R.string.please_choose_a_gift_first))
        }

    }
}
