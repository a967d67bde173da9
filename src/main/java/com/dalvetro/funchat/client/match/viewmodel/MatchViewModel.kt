/*
 * Holds match-page state and UI events in UnPeekLiveData fields that the screen observes. Joining
 * or leaving the match pool and the PGC request go through Services.chat, and each callback result
 * is pushed to its own live data. Click handlers only set a true flag for the screen to act on.
 * pauseMatch and restartMatch toggle isPauseMatch. randomAnchor queries home anchors and opens a
 * chat page for one picked at random.
 */
package com.dalvetro.funchat.client.match.viewmodel

import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.foundation.mvvm_infrastructure.viewmodel.BaseViewModel
import com.dalvetro.foundation.utils.OrderSourceHelper
import com.dalvetro.foundation.utils.firebase_analytics.GoldSource
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service.base.wallet.models.VIPPageSource
import com.dalvetro.funchat.base.service.chat.models.MatchOperationResult
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.home.service.HomeService
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.utils.helper.AppResHelper
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class MatchViewModel : BaseViewModel() {

    val isShowMask = UnPeekLiveData<Boolean>()

    val isPauseMatch = UnPeekLiveData<Boolean>()

    val quickMatch = UnPeekLiveData<MatchOperationResult>()

    val cancelMatch = UnPeekLiveData<MatchOperationResult>()

    val getGPCLiveData = UnPeekLiveData<Boolean>()

    val subscribeVIPLiveData = UnPeekLiveData<Boolean>()  // 点击开通 VIP 触发

    val rechargeLiveData = UnPeekLiveData<Boolean>()  // 点击充值触发

    val matchLiveData = UnPeekLiveData<Boolean>()  // 点击匹配触发


    fun pauseMatch() {
        isPauseMatch.postValue(true)
    }

    fun restartMatch() {
        // This reads the current value, so false is posted only after a pause has been delivered.
        // A restart with no prior pause emits nothing.
        if (isPauseMatch.value == true) {
            isPauseMatch.postValue(false)
        }
    }

    fun startQuickMatch() {
        // true joins the pool. postValue lets the callback deliver its result from any thread.
        Services.chat.operateMatchPool(true) {
            quickMatch.postValue(it)
        }
    }

    fun cancelMatch() {
        // false leaves the pool, and the result is logged before it is posted.
        Services.chat.operateMatchPool(false) {
            DCLog.i("ChatZegoModule", "MatchActivity 取消快速匹配结果回调：$it")
            cancelMatch.postValue(it)
        }
    }

    fun initiativeRequestPGC() {
        DCLog.i("ChatZegoModule", "initiativeRequestPGC")
        Services.chat.requestPGCCall(true) { result ->
            DCLog.i("ChatZegoModule", "MatchActivity 匹配 请求pgc结果回调：$result")
            // This uses setValue rather than postValue, so the callback must run on the main
            // thread.
            getGPCLiveData.value = result
        }
    }

    fun onVIPClick() {
        // setValue must be called on the main thread, and observers get one event per click.
        subscribeVIPLiveData.value = true
    }

    fun onRechargeClick() {
        rechargeLiveData.value = true
    }

    fun onMatchClick() {
        matchLiveData.value = true
    }

    /**
     * 随机主播聊天
     * @param isNeedVIP 是否需要VIP
     */
    fun randomAnchor(isNeedVIP: Boolean) {
        // Only a result with both isSuccess and hasInternet true goes on. Any other result shows
        // the poor-network toast. A passing result with no rows does nothing.
        HomeService.queryHomeAnchors(2, 0L, "") { result, isSuccess, hasInternet ->
            if (isSuccess && hasInternet) {
                val list = result.rowsList
                if (list.isNotEmpty()) {
                    // Order sources are set only when an anchor is about to be opened. A failed or
                    // empty query leaves them unchanged.
                    OrderSourceHelper.vipPageSource = VIPPageSource.MATCH_PAGE
                    OrderSourceHelper.goldSource = GoldSource.MATCH

                    // random() picks uniformly. The list is non-empty here, so it cannot throw.
                    val data = list.random()
                    Services.chat.openMatchFakeChatPage(data.uid, isNeedVIP)
                }
            } else {
                DCToast.show(AppResHelper.getStr(R.string.the_network_is_poor))
            }
        }
    }

}
