package com.dalvetro.foundation.mvvm_infrastructure.event

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dc.pb.proto.local.PbMoment
import com.dalvetro.foundation.mvvm_infrastructure.event.bean.WebEvent
import com.dalvetro.funchat.base.service.chat.models.MatchButtonInfo
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * App-wide LiveData, held by the application's ViewModelStore. The *Event fields are
 * UnPeekLiveData: a new observer does not get the last event (observeSticky does).
 */
class EventViewModel : ViewModel() {
    val noNetworkLD = MutableLiveData<Boolean>()

    val flutterInited = MutableLiveData<Boolean>()

    val webEvent = UnPeekLiveData<WebEvent>()

    val matchButtonLiveData = MutableLiveData<MatchButtonInfo>()

    val matchEntranceEvent = UnPeekLiveData<Boolean>()

    /** The uid of the user a home chat was started with. */
    val homeChatEvent = UnPeekLiveData<Long>()

    val momentLikeEvent = UnPeekLiveData<PbMoment.PbMomentLikeWrap>()

    val momentFollowEvent = UnPeekLiveData<PbMoment.PbMomentFollowWrap>()

    /** The id of a deleted moment. */
    val momentRemoveEvent = UnPeekLiveData<Long?>()

    val momentRefreshEvent = UnPeekLiveData<Boolean>()

    /** Remaining seconds of the first-recharge offer. */
    val firstRechargeRefreshLD = MutableLiveData<Int?>()

    val firstRechargeDismissLD = MutableLiveData<Boolean?>()
}
