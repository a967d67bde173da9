/*
 * Holds the recharge screen's state and the helpers it needs. Each load method asks the wallet
 * service for data and posts the callback result into a LiveData, which the screen observes.
 * loadPriceList and loadQuickPriceList both write priceListLiveData, so whichever callback arrives
 * last decides the list shown. getCountdownSecond keeps a start time for each account in DCSPUtils
 * and returns the seconds left for the first-recharge offer, and formatTime turns those seconds
 * into display text. sendPageSourceEvent maps the current gold source to one analytics event name.
 */
package com.dalvetro.funchat.client.recharge

import androidx.lifecycle.MutableLiveData
import com.dalvetro.foundation.mvvm_infrastructure.viewmodel.BaseViewModel
import com.dalvetro.foundation.utils.OrderSourceHelper
import com.dalvetro.foundation.utils.firebase_analytics.FirebaseAnalysisHelper
import com.dalvetro.foundation.utils.firebase_analytics.GoldSource
import com.dalvetro.funchat.app_settings.AppSettings
import com.dalvetro.funchat.base.service.base.wallet.models.PayTypeModel
import com.dalvetro.funchat.base.service.base.wallet.models.PriceModel
import com.dalvetro.funchat.base.service.base.wallet.models.RechargeTvWallModel
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.utils.DCSPUtils

class RechargeViewModel : BaseViewModel() {

    // 价格列表包装数据
    val priceListLiveData = MutableLiveData<List<PriceModel>?>()
    // 支付渠道
    val payTypeLiveData = MutableLiveData<List<PayTypeModel>>()
    val tvWallLiveData = MutableLiveData<List<RechargeTvWallModel>>()


    /**
     * postValue lets the wallet callback deliver from any thread, because LiveData applies the
     * value on the main thread.
     */
    fun loadPayType() {
        Services.wallet.getRechargePayType {
            payTypeLiveData.postValue(it)
        }
    }

    fun loadPriceList() {
        Services.wallet.getRechargeProductList {
            priceListLiveData.postValue(it)
        }
    }

    fun loadQuickPriceList() {
        Services.wallet.getQuickRechargeProductList {
            priceListLiveData.postValue(it)
        }
    }

    fun loadRechargeTvWall(){
        Services.wallet.getRechargeTvWall {
            tvWallLiveData.postValue(it)
        }
    }

    //是否是首冲金额
    var hasFirstRecharge = false
    //是否显示首冲倒计时
    val isShowFirstRecharge = MutableLiveData<Boolean>()


    fun getCountdownSecond():Int{
        // Used as seconds here, since it is added to second-based timestamps below.
        val limitedTime = AppSettings.getFirstRechargeLimitedTime()
        // The uid suffix gives each account its own stored start time.
        val countdownKey = "k_start_recharge_countdown_time_millis" + Services.account.uid
        val startRechargeCountdownTime = DCSPUtils.getLong(countdownKey, 0)
        val startRechargeCountdownTimeInSecond = startRechargeCountdownTime / 1000
        // The default of 0 means no start time has been stored yet.
        if (startRechargeCountdownTimeInSecond > 0) {
            val currentTimeInSecond = System.currentTimeMillis() / 1000
            val startTimeInSecond = startRechargeCountdownTimeInSecond
            val endTimeInSecond = startTimeInSecond + limitedTime
            // Floors at 0 once the window has passed. For example, start 1000 s, limit 600 and now
            // 1300 give 300; now 1700 gives 0.
            val dCountdown = if (endTimeInSecond > currentTimeInSecond) (endTimeInSecond - currentTimeInSecond).toInt() else 0
            return dCountdown
        } else {
            // Stored in milliseconds to match the division by 1000 on read. Later calls count down
            // from this moment.
            DCSPUtils.put(countdownKey, System.currentTimeMillis())
        }
        // Reached only when no start time was stored, so the first call returns the whole limit.
        return limitedTime
    }

    /**
     * For example, 3725 becomes "01:02:05". Hours are not capped, so 100 hours or more gives three
     * digits.
     */
    fun formatTime(seconds: Int): String {
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        val sh = if (h < 10) "0$h" else "$h"
        val sm = if (m < 10) "0$m" else "$m"
        val ss = if (s < 10) "0$s" else "$s"
        return "$sh:$sm:$ss"
    }


    fun sendPageSourceEvent(){
        // Sources not listed fall into else and send no event.
        when (OrderSourceHelper.goldSource) {
            GoldSource.HOME_VIDEO_CALL -> FirebaseAnalysisHelper.sendEvent("Home_female_cover_video_button_recharge")
            GoldSource.ANCHOR_PAGE_VIDEO_CALL -> FirebaseAnalysisHelper.sendEvent("Female_page_video_button_recharge")
            GoldSource.MESSAGE_PAGE_VIDEO_CALL -> FirebaseAnalysisHelper.sendEvent("Chat_page_video_button_recharge")
            GoldSource.ANCHOR_PAGE_AUDIO_CALL -> FirebaseAnalysisHelper.sendEvent("Voice_call_button_female_page_recharge")
            GoldSource.MESSAGE_PAGE_AUDIO_CALL -> FirebaseAnalysisHelper.sendEvent("Chat_page_voice_call_button_recharge")
            GoldSource.ANSWER_VIDEO_CALL -> FirebaseAnalysisHelper.sendEvent("Answer_the_video_call_of_female_recharge")
            GoldSource.ANSWER_AUDIO_CALL ->FirebaseAnalysisHelper.sendEvent("Answer_the_voice_call_of_female_recharge")
            GoldSource.MATCH ->FirebaseAnalysisHelper.sendEvent("Match_button_recharge_pop_up_appears")
            GoldSource.SEND_MESSAGE -> FirebaseAnalysisHelper.sendEvent("Send_message_recharge_pop_up_appears")
            GoldSource.MESSAGE_SEND_GIFT ->FirebaseAnalysisHelper.sendEvent("Chat_page_gift_giving_recharge_pop_up")
            GoldSource.VIDEO_SETTLEMENT_PAGE ->FirebaseAnalysisHelper.sendEvent("Video_end_page_recharge_pop_up_appears")
            GoldSource.AUDIO_SETTLEMENT_PAGE -> FirebaseAnalysisHelper.sendEvent("Voice_end_page_recharge_pop_up_appears")
            GoldSource.MY_PAGE -> FirebaseAnalysisHelper.sendEvent("My_page_enter_the_recharge_page")
            GoldSource.FLOAT_WINDOW ->FirebaseAnalysisHelper.sendEvent("Floating_screen_Enter_the_recharge_page")
            else -> {}
        }
    }
}
