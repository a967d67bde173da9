/*
 * Holds observable visibility flags and a hint text for a calling screen. The waiting text and
 * accept control start shown, while the price hint, free hint and invited flag start off.
 * reportPGCShow only forwards a uid to ChatServerAPI.reportShowNum.
 */
package com.dalvetro.funchat.client.chat.viewmodel

import com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField
import com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.StringObservableField
import com.dalvetro.foundation.mvvm_infrastructure.viewmodel.BaseViewModel
import com.dalvetro.funchat.service.chat.helpers.ChatServerAPI

class CallingViewModel : BaseViewModel() {

    val priceHintVisibility = BooleanObservableField(false)
    val waitingTxtVisibility = BooleanObservableField(true)
    val acceptVisibility = BooleanObservableField(true)
    val anchorBeInvited = BooleanObservableField(false)
    val freeHintVisibility = BooleanObservableField(false)
    val freeHintTxt = StringObservableField("")

    fun reportPGCShow(uid: Long) {
        ChatServerAPI.reportShowNum(uid)
    }

}
