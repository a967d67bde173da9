/*
 * Keeps the user's cached wallet balance and runs the paid flows around it. It fetches product,
 * pay-type, VIP and wall lists over HTTP, creates payment orders, and reports Google Play
 * purchases to the server with retries. Pushed charge notices enter through
 * onReceiveRechargeSuccessNotice and are handled at once when the app process is in the
 * foreground. Otherwise they wait in pending flags until the next onActivityStarted. Results reach
 * listeners through notifyObservers, which walks a lock-guarded queue of weak observer references,
 * and wallet changes are also sent to Flutter as proto bytes. onCreate must run first, because it
 * registers the service and the lifecycle callback that releases pending notices.
 */
package com.dalvetro.funchat.service.base.wallet

import android.app.Activity
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.android.billingclient.api.Purchase
import com.dc.pb.proto.PbFinance
import com.dc.pb.proto.PbPush
import com.dc.pb.proto.PbShop
import com.dc.pb.proto.local.Channel
import com.idlefish.flutterboost.FlutterBoost
import com.dalvetro.Env
import com.dalvetro.foundation.R
import com.dalvetro.foundation.dialog.DCDialog
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.foundation.dialog.PayStatusDialog
import com.dalvetro.foundation.dialog.PayStatusGetPropsDialog
import com.dalvetro.foundation.dialog.recharge.RechargeGoldDialog
import com.dalvetro.foundation.dialog.vip.SubscribeVIPDialog
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityPoolManager
import com.dalvetro.foundation.mvvm_infrastructure.application.BaseApplication
import com.dalvetro.foundation.utils.ADChannelUtil
import com.dalvetro.foundation.utils.OrderSourceHelper
import com.dalvetro.foundation.utils.firebase_analytics.FirebaseAnalysisHelper
import com.dalvetro.foundation.utils.firebase_analytics.GoldSource
import com.dalvetro.foundation.utils.kochava.GPProductModel
import com.dalvetro.foundation.utils.kochava.KochavaHelper
import com.dalvetro.foundation.utils.log.LogUpload
import com.dalvetro.funchat.app_settings.AppSettings
import com.dalvetro.funchat.base.service.base.wallet.IWalletService
import com.dalvetro.funchat.base.service.base.wallet.interf.IWalletObserver
import com.dalvetro.funchat.base.service.base.wallet.models.PayTypeModel
import com.dalvetro.funchat.base.service.base.wallet.models.PriceModel
import com.dalvetro.funchat.base.service.base.wallet.models.RechargeTvWallModel
import com.dalvetro.funchat.base.service.base.wallet.models.WalletModel
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.data.http.Request
import com.dalvetro.funchat.service.base.account_service.config.AccountPremiseConfig
import com.dalvetro.funchat.service.base.wallet.model.CommodityType
import com.dalvetro.funchat.service.base.wallet.model.PayType
import com.dalvetro.funchat.service.base.wallet.model.RechargeStatus
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.utils.DCSPUtils
import com.dalvetro.funchat.utils.HandlerUtil
import com.dalvetro.funchat.utils.helper.AppResHelper
import com.dalvetro.funchat.utils.json.DCJsonParser
import com.dalvetro.funchat.utils.lifecycle.ActivityLifecycleObserver
import com.dalvetro.service.base.IComponent
import com.dalvetro.service.base.ServiceController
import java.lang.ref.WeakReference
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.locks.ReentrantLock

/**
 * 钱包服务:
 *
 * 一、充值金币
 * 原生充值界面调用[getProduct]查询充值id，google支付完成后调用[googlePayCallBack]通知服务器并消耗订单。
 *
 * 二、订单支付回调
 * 收到订单支付回调的通知[onReceiveRechargeSuccessNotice]后进行充值成功的流程处理。
 *
 * 三、充值成功的流程处理
 * 收到金币充值成功的通知时，调用handleRechargeSuccess()把钱包数据推送给flutter端，展示充值成功的弹窗页面。
 *
 * 四、购买VIP
 * 收到VIP购买成功的通知后，调用dispatchVIPStateUpdate()通知观察者更新vip身份的状态。
 *
 *
 * 五、广播
 *    当需要同步本地金币数时，调用refreshWallet()
 * [IWalletService.refreshWallet]。
 *    当需要获取本地金币数时，调用getMyWallet()
 * [IWalletService.getMyWallet]。
 * 钱包数据变更相关事件需要监听时，调用addObserver()
 */

class WalletService : IComponent, IWalletService, ActivityLifecycleObserver {
    /**
     * This is changed only through isRecharging; nothing in this service sets it on its own.
     */
    private var recharging = false
    /**
     * Cached balance. Null means not loaded yet, which makes getMyWallet request refreshWallet. It
     * is set from refreshWallet responses and from a gold success notice (gold from the notice,
     * second field 0), and clearWallet resets it to zeros.
     */
    private var wallet : WalletModel? = null
    /**
     * Set when a gold notice arrives while this app's process is not in the foreground.
     * onActivityStarted clears it and then runs handleRechargeSuccess on the stored chargeNotice.
     */
    private var pendingGoldNotice: Boolean = false
    /**
     * The VIP counterpart of pendingGoldNotice. The next activity start turns it into
     * dispatchVIPStateUpdate, but only if no gold notice is pending at that start, because the two
     * checks form an if/else.
     */
    private var pendingVipNotice: Boolean = false
    /**
     * Most recent gold notice. Each new gold notice overwrites it, so if two arrive before an
     * activity start, only the later one is handled. Nothing here resets it to null after
     * handling.
     */
    private var chargeNotice: PbPush.PbChargeSucNotice? = null

    /**
     * Observers are held through weak references, so a listener that never calls removeObserver
     * can still be collected. Cleared references are pruned during the next notifyObservers pass.
     */
    private var observers = LinkedBlockingQueue<WeakReference<IWalletObserver>>()
    /**
     * Serializes add, remove and notify on the observer queue, and observer callbacks run while it
     * is held. Because the lock is reentrant, a callback that calls addObserver or removeObserver
     * on the same thread re-acquires it instead of blocking.
     */
    private val observerLock = ReentrantLock()

    /**
     * 支付成功后，消耗GooglePay订单。
     *
     * @param purchase 购买成功数据.
     * @param isHandlerInBackground 处理订单时正在前台还是后台
     */
    private fun consumeGooglePayOrder(purchase: Purchase,
                                      isHandlerInBackground: Boolean,
                                      delay: Int,
                                      count: Int){

        // The charge id is read from the purchase's account identifiers. When it is missing or
        // empty, the method returns before any request, so no report, retry or queue change
        // happens for this purchase.
        val chargeId = purchase.accountIdentifiers?.obfuscatedProfileId ?: ""
        if (chargeId.isEmpty()) return
        // During an active chat, the call number and related uid are attached to the pay form;
        // otherwise both are sent as 0.
        val isInCall = Services.chat.isChatting()
        val payForm = PbFinance.PbGooglePayForm.newBuilder()
            .setPackageName(purchase.packageName)
            .setProductId(purchase.products[0])
            .setPurchaseToken(purchase.purchaseToken)
            .setChargeId(chargeId)
            .setCallNo(if (isInCall) Services.chat.callID else 0)
            .setRelationUid(if (isInCall) Services.chat.callRelationUid else 0)
            .build()
        // Wraps the form in the callback request that the server uses to verify the Google Play
        // purchase token.
        val cb = PbFinance.PbGooglePayCallbackReq.newBuilder().setPayForm(payForm).build()
        val req = Request.proto("/funchat-finance-service/paymentplatformcallback/protocolbuf/auth/googlePayCallBack", cb)
        Services.http.sendRequest(req) {
            // Runs on every response, success or failure, including each retry, so the loading
            // dialog from googlePayCallBack is dismissed after the first answer.
            HandlerUtil.post { DCDialog.dismiss() }
            // Only on success is the purchase removed from the Google Pay service's queue; a
            // failure keeps it there while retries run.
            if (it.isOK()) {
                //清除缓存中的订单
                Services.googlePayService.consumePurchaseQueue(purchase)

                //kochava sdk收益
                val productID = DCSPUtils.getString(chargeId, "")
                // The charge id doubles as a preference key. When something is stored under it,
                // the value is parsed as a GPProductModel JSON and reported with the purchase
                // through KochavaHelper. An empty stored string skips the report.
                if (productID.isNotEmpty()) {
                    val gpProductModel = DCJsonParser.parseJsonObject(productID, GPProductModel::class.java)
                    gpProductModel?.let {  KochavaHelper.sendPurchase(it, purchase) }
                }
                // For background handling, one success leads to a look at the head of the pending
                // purchase queue. If the state stored under that purchase's order id is 1, it is
                // sent the same way with the same delay and count; otherwise handlePurchase is
                // called. Each success can therefore chain to the next queued purchase.
                if(isHandlerInBackground){
                    Services.googlePayService.getPeekPurchaseQueue()?.let { peekPurchase ->
                        val peekChargeID = peekPurchase.orderId
                        // 当前成功订单为后台，而且上次已经返回成功了，直接消耗队列中的订单
                        val state = DCSPUtils.getInt(peekChargeID, 0)
                        // State 1 marks an order whose earlier callback already succeeded; 0 is
                        // the default when nothing is stored.
                        if (state == 1){ // 已经返回成功了
                            consumeGooglePayOrder(peekPurchase, true, delay, count + 0)
                        }else{// 上次失败，重新处理订单
                            Services.googlePayService.handlePurchase(purchase, true)
                        }
                    }
                }
            }else{
                // Retries use exponential backoff. With googlePayCallBack's start of 15000 ms and
                // count 0, the waits are 15 s, 30 s, 60 s and so on. The tenth failure (next ==
                // 10) stops the retries, so there are at most 10 requests separated by 9 waits
                // totalling 15 s × 511 = 7665 s.
                val next = count + 1
                if (next >= 10) { // 最多请求10次
                    // After the last failed attempt, the purchase is dropped from the queue and
                    // its original JSON is uploaded with the logs, so it is not retried again
                    // here.
                    Services.googlePayService.consumePurchaseQueue(purchase)
                    LogUpload.uploadLog(purchase.originalJson, feedbackType = 1)
                }else{
                    // The doubled delay goes into the next call. The largest delay, 15000 × 2^8
                    // ms, stays well inside Int range.
                    HandlerUtil.post(delay) {
                        consumeGooglePayOrder(purchase, isHandlerInBackground, delay * 2, next)
                    }
                }
            }
        }


    }

    /**
     * 显示充值彩钻不够的窗口
     */
    private fun showRechargeGoldDialog(
        activity: Activity?,
        reconfirmCancel: Boolean,
        initiative: Boolean,
        cancel: (() -> Unit)?) {

        // The passed activity is used first, then FlutterBoost.instance().currentActivity(). When both are null, nothing is
        // shown.
        val x = activity ?: FlutterBoost.instance().currentActivity() ?: return

        // Anchors are routed to a web page at the walletIncome URL, or an empty URL when settings
        // are missing. Everyone else gets the recharge dialog, and only that branch uses the
        // resolved activity.
        if (Env.isAnchor) {
            val walletIncome = AppSettings.getAppURLs()?.walletIncome ?: ""
            Services.route.pushRoute("/web", mapOf("k_web_url" to walletIncome))
        }else {
           // trackRechargePromptEvent runs right after this inside showRechargeDialog and reads
           // this value, so a shown dialog always reports the video chat gift event. When this
           // branch is not taken, the earlier source stays in place.
           OrderSourceHelper.goldSource = GoldSource.VIDEO_CHAT_SEND_GIFT
            RechargeGoldDialog.Builder()
                .setCancel(cancel)
                .setReconfirmCancel(reconfirmCancel)
                .setInitiative(initiative)
                .build(x)
                .show()
        }
    }

    /**
     * 充值彩钻成功，发送给flutter端处理,展示充值成功的弹窗页面。
     */
    private fun handleRechargeSuccess() {
        // Works only on the stored notice, so callers must set chargeNotice first, as
        // handleRechargeNotice does.
        val notice = chargeNotice ?: return
        if (notice.status == RechargeStatus.SUCCESS.value) {
            // The notice's gold count is converted to Int and replaces the whole cached wallet;
            // the second field becomes 0 whatever it held before.
            wallet = WalletModel(notice.goldNum.toInt(), 0)

            // The wallet is updated before the success dispatch, so onRechargeSuccess receives the
            // new gold value. The result dialog follows 1500 ms later on the handler.
            dispatchWalletUpdate()
            dispatchTvWallUpdate()
            dispatchRechargeSuccess()
            HandlerUtil.post(1500) {
                showRechargeResultDialog(notice)
            }
        }  else if (notice.status == RechargeStatus.FAIL.value)  {
            // A failed status shows the failure dialog when a current activity exists; any other
            // status value does nothing.
            val activity = FlutterBoost.instance().currentActivity() ?: return
            PayStatusDialog.Builder(activity)
                .isSuccess(false)
                .build()
                .show()

        }
    }

    private fun showRechargeResultDialog(notice: PbPush.PbChargeSucNotice) {
        val activity = FlutterBoost.instance().currentActivity() ?: return
        // extraType 1 shows the dialog with the extra item count from the notice; any other value
        // shows the plain success dialog.
        if (notice.extraType == 1) {
            PayStatusGetPropsDialog.Builder(activity)
                .extraNum(notice.extraNum)
                .build()
                .show()
        } else {
            PayStatusDialog.Builder(activity)
                .build()
                .show()
        }
    }

    /**
     * 钱包充值成功后，通知观察者钱包数据变化
     */
    private fun dispatchRechargeSuccess() {
        // Reports 0 gold when the cache is still null.
        notifyObservers { it.onRechargeSuccess(wallet?.gold ?: 0) }
    }

    /**
     * 充值成功，准备进入聊天界面
     */
    private fun dispatchToChat() {
        notifyObservers { it.onRechargeToChat() }
    }

    private fun dispatchTvWallUpdate() {
        notifyObservers { it.onTvWallUpdate() }
    }

    /**
     * 刷新vip的状态
     */
    private fun dispatchVIPStateUpdate() {
        notifyObservers { it.onVIPUpdate() }
    }


    /**
     * 钱包数据更新后，通知观察者钱包数据变化
     */
    private fun dispatchWalletUpdate() {
        // Both callers set wallet just before this, so getMyWallet returns the cached value here
        // instead of requesting a refresh.
        notifyObservers { it.onWalletUpdate(getMyWallet()) }
        // Flutter receives the same wallet serialized as proto bytes on the walletUpdate channel
        // method.
        Services.channel.sendToFlutter(Channel.ChannelMethods.walletUpdate, getMyWallet().asProto().toByteArray())
    }

    /**
     * 当service创建时，注册服务和activity生命周期的回调事件。
     */
    override fun onCreate() {
        // Registers this object as the IWalletService implementation so that other code can look
        // it up.
        ServiceController.addService(IWalletService::class.java, this)
        // Subscribes to activity lifecycle events; without this, pending notices are never
        // released.
        ActivityPoolManager.addObserver(this)
    }

    /**
     * 当service停止时，注销服务和activity生命周期的回调事件。
     */
    override fun onStop() {
        ServiceController.removeService(IWalletService::class.java)
        ActivityPoolManager.removeObserver(this)
    }

    /**
     * 当activity的生命周期事件回调后，判断是否有待处理的金币充值通知
     * 如果是则处理并分发出去;否则判断是否有待处理的VIP购买成功的通知.
     */
    override fun onActivityStarted(activity: Activity) {
        super.onActivityStarted(activity)
        // A pending gold notice takes priority, and a single activity start handles at most one of
        // the two pending kinds. The VIP one then waits for a later start.
        if (pendingGoldNotice && chargeNotice != null) {
            pendingGoldNotice = false
            handleRechargeSuccess()
        } else if (pendingVipNotice) {
            pendingVipNotice = false
            dispatchVIPStateUpdate()
        }
    }

    /**
     * 处理VIP购买成功的通知.
     */
    private fun handleBuyVIPSuccess() {
        // The account is fetched again with these arguments, but the result is only logged, and
        // the dispatch below does not wait for it.
        Services.account.accountOf(AccountPremiseConfig.getUid(), 1, false, true) { acc, throwable ->
            Log.e("handleBuyVIPSuccess","acc:$acc")
        }

        // If FlutterBoost.instance().currentActivity() returns null, neither the dispatch nor pendingVipNotice happens for this
        // notice.
        val context: Context = FlutterBoost.instance().currentActivity() ?: return
        // Foreground detection scans the running app processes for one with this package name and
        // foreground importance.
        val activityManager = context.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        val runningAppProcesses = activityManager.runningAppProcesses
        // When no matching foreground process is found, including an empty process list, the
        // update is deferred through pendingVipNotice.
        if (runningAppProcesses.isNotEmpty()) {
            for (appProcess in runningAppProcesses) {
                // 应用在前台时直接分发，否则等到下次activity启动时再处理
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    appProcess.processName == context.packageName) {
                    dispatchVIPStateUpdate()
                    return
                }
            }
        }
        pendingVipNotice = true
    }


    /**
     * 处理金币充值的通知.
     */
    private fun handleRechargeNotice(notice: PbPush.PbChargeSucNotice) {
        // The notice is stored before the activity check. When there is no current activity, the
        // method returns without handling the notice or setting pendingGoldNotice.
        this.chargeNotice = notice
        val context: Context = FlutterBoost.instance().currentActivity() ?: return
        val activityManager = context.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        val runningAppProcesses = activityManager.runningAppProcesses
        if (runningAppProcesses.isNotEmpty()) {
            for (appProcess in runningAppProcesses) {
                // 应用在前台时直接处理，否则等到下次activity启动时再处理
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    appProcess.processName == context.packageName) {
                    handleRechargeSuccess()
                    return
                }
            }
        }
        // Deferred to onActivityStarted, which calls handleRechargeSuccess with this stored
        // notice.
        pendingGoldNotice = true
    }

    /**
     * 相关回调的事件分发处理
     */
    private fun notifyObservers(action: (IWalletObserver) -> Unit) {
        // The lock is held for the whole pass, including every observer callback, so a slow
        // callback delays adds and removes on other threads.
        observerLock.lock()
        try {
            val failed = arrayListOf<WeakReference<IWalletObserver>>()
            for (weakHandler in observers) {
                val handler = weakHandler.get()
                // Collected observers are gathered and removed after the loop rather than during
                // iteration.
                if (handler == null) {
                    failed.add(weakHandler)
                    continue
                }
                action(handler)
            }
            // removeAll matches by reference equality on the WeakReference objects, so only the
            // cleared entries found in this pass are removed.
            observers.removeAll(failed.toList())
        } finally {
            observerLock.unlock()
        }
    }

    /**
     * 上报充值弹窗出现的来源事件
     */
    private fun trackRechargePromptEvent() {
        // Maps the recorded prompt source to one analytics event name; sources not listed send
        // nothing.
        when (OrderSourceHelper.goldSource) {
            GoldSource.HOME_VIDEO_CALL -> {FirebaseAnalysisHelper.sendEvent("Home_page_female_user_cover_video_button_prompt_pop_up_window_appears")}
            GoldSource.ANCHOR_PAGE_VIDEO_CALL -> {FirebaseAnalysisHelper.sendEvent("Female_user_home_page_video_button_prompt_pop_up_window_appears")}
            GoldSource.MESSAGE_PAGE_VIDEO_CALL -> {FirebaseAnalysisHelper.sendEvent("Private_chat_page_video_button_prompt_pop_up_window_appears")}

            GoldSource.ANCHOR_PAGE_AUDIO_CALL -> {FirebaseAnalysisHelper.sendEvent("Voice_call_button_on_female_user_home_page_prompt_pop_up_window_appears")}
            GoldSource.MESSAGE_PAGE_AUDIO_CALL -> {FirebaseAnalysisHelper.sendEvent("Private_chat_page_voice_call_button_prompt_pop_up_window_appears")}

            GoldSource.ANSWER_VIDEO_CALL -> {FirebaseAnalysisHelper.sendEvent("Answer_female_user_to_dial_video_button_prompt_pop_up_window_appears")}
            GoldSource.ANSWER_AUDIO_CALL -> {FirebaseAnalysisHelper.sendEvent("Answer_the_voice_button_of_female_user_a_prompt_pop_up_window_appears")}
            GoldSource.CALL_LOG_CALLBACK -> {FirebaseAnalysisHelper.sendEvent("My_call_Call_log_pop_up_window_appears")}

            GoldSource.MATCH -> {FirebaseAnalysisHelper.sendEvent("Match_button_prompt_pop_up_appears")}
            GoldSource.SEND_MESSAGE -> {FirebaseAnalysisHelper.sendEvent("Send_a_private_message_a_pop_up_message_appears")}

            GoldSource.VIDEO_CHAT_SEND_GIFT -> {FirebaseAnalysisHelper.sendEvent("Video_gift_giving_pop_up_prompt_appears")}
            GoldSource.AUDIO_CHAT_SEND_GIFT -> {FirebaseAnalysisHelper.sendEvent("Voice_gift_pop_up_prompt_appears")}
            GoldSource.MESSAGE_SEND_GIFT -> {FirebaseAnalysisHelper.sendEvent("Private_chat_gift_giving_pop_up_window_appears")}

            GoldSource.VIDEO_SETTLEMENT_PAGE -> {FirebaseAnalysisHelper.sendEvent("Video_end_settlement_page_prompt_pop_up_window_appears")}
            GoldSource.AUDIO_SETTLEMENT_PAGE -> {FirebaseAnalysisHelper.sendEvent("Voice_end_settlement_page_prompt_pop_up_window_appears")}
            else->{}
        }
    }

    /**
     * 添加相关事件的观察者
     *
     */
    override fun addObserver(observer: IWalletObserver) {
        observerLock.lock()
        try {
            // No duplicate check is made: adding the same observer twice notifies it twice, and
            // removeObserver removes both entries.
            observers.add(WeakReference(observer))
        } finally {
            observerLock.unlock()
        }
    }

    /**
     * 清除缓存中的钱包数据
     *
     */
    override fun clearWallet() {
        // Resets to zeros rather than null, so getMyWallet does not request a refresh after this
        // call.
        wallet = WalletModel(0, 0)
    }

    /**
     * 获取VIP权益列表
     *
     */
    override fun getBanner(callback: (List<PbShop.PbVipEquity>) -> Unit) {
        // The VIP equity list is returned only when it is non-empty. Null or empty data leaves the
        // callback uncalled, and a failure shows the server message as a toast.
        val req = Request.proto("/funchat-shop-service/vip/equity/queryList", null, dataBuilder = { PbShop.PbVipEquityResp.parseFrom(it) })
        Services.http.sendRequest(req) {
            if (it.isOK()) {
                if (it.data != null) {
                    val list = it.data?.equityList
                    list?.let {
                        if (list.isNotEmpty()) {
                            callback?.invoke(list)
                        }
                    }
                }
            } else {
                DCToast.show(it.message)
            }
        }
    }

    /**
     * 返回本地缓存的钱包余额，没有缓存时向服务器同步
     *
     */
    override fun getMyWallet(): WalletModel {
        // With an empty cache a refresh is requested, and whatever wallet is set when this method
        // returns is used, falling back to zeros. Later values reach listeners through
        // dispatchWalletUpdate.
        val currentWallet = this.wallet
        if (currentWallet == null) refreshWallet()
        return this.wallet ?: WalletModel(0, 0)
    }

    /**
     * 根据商品的id 获取充值id
     */
    override fun getProduct(id: Long, callback: (String) -> Unit) {
        // The callback runs only when the response carries a charge id; a failed request shows the
        // server message instead.
        val req1 = PbFinance.PbQueryGoodsChageIdReq.newBuilder().setGoodsId(id).build()
        val req = Request.proto("/funchat-finance-service/goods/charge/protocolbuf/auth/queryList", body = req1, dataBuilder = { PbFinance.PbQueryGoodsChageIdResp.parseFrom(it) })
        Services.http.sendRequest(req) {
            if (it.isOK()) {
                val chargeId = it.data?.chargeId
                if (chargeId != null) {
                    callback.invoke(chargeId)
                }
            } else {
                DCToast.show(it.message)
            }
        }
    }

    /**
     * 获取当前快速充值列表的商品列表
     */
    override fun getQuickRechargeProductList(callback: (List<PriceModel>) -> Unit) {
        // A failure toasts the server message, or a fallback string, and null data returns
        // silently. Otherwise the callback runs even with an empty list, unlike getVIPList.
        val req = PbFinance.PbChargeProductListReq.newBuilder().setProductType(PbFinance.PbChargeProductType.PbChargeProductType_none).build()
        val request = Request.proto(
            "/funchat-finance-service/charge/protocolbuf/queryHalf" ,
            body = req ,
            dataBuilder = {PbFinance.PbChargeProductListResp.parseFrom(it)}
        )

        Services.http.sendRequest(request) {
            if (!it.isOK()) {
                // Uses the shared product-list failure text when the server sends no message.
                DCToast.show(it.message ?: AppResHelper.getStr(R.string.failed_to_get_recharge_product_list))
                return@sendRequest
            }
            if (it.data == null) return@sendRequest

            val list = arrayListOf<PriceModel>()

            it.data?.chargeProdList?.forEach { item ->
                list.add(PriceModel.pb2Model(item))
            }
            callback.invoke(list)
        }
    }

    /**
     * 获取支付方式的列表
     */
    override fun getRechargePayType(callback: (List<PayTypeModel>) -> Unit) {
        // Follows the same failure and null rules as the product lists, and each pay type is
        // converted through PayTypeModel.pb2Model.
        val req = Request.proto("/funchat-finance-service/charge/protocolbuf/queryPayTypeList", null, dataBuilder = { PbFinance.PbPayTypeListResp.parseFrom(it) })
        Services.http.sendRequest(req) {
            if (!it.isOK()) {
                DCToast.show(it.message ?: AppResHelper.getStr(R.string.failed_to_get_charge_type))
                return@sendRequest
            }
            if (it.data == null) return@sendRequest

            val list = arrayListOf<PayTypeModel>()

            it.data?.payTypeList?.forEach { item ->
                list.add(PayTypeModel.pb2Model(item))
            }
            callback.invoke(list)
        }



    }

    /**
     * 获取当前普通商品
     */
    override fun getRechargeProductList(callback: (List<PriceModel>) -> Unit) {
        // Matches the quick list's request and handling but calls a different endpoint for the
        // regular products.
        val req = PbFinance.PbChargeProductListReq.newBuilder().setProductType(PbFinance.PbChargeProductType.PbChargeProductType_none).build()
        val request = Request.proto(
            "/funchat-finance-service/charge/protocolbuf/queryChargeProductList" ,
            body = req ,
            dataBuilder = {PbFinance.PbChargeProductListResp.parseFrom(it)}
        )

        Services.http.sendRequest(request) {
            if (!it.isOK()) {
                DCToast.show(it.message ?: AppResHelper.getStr(R.string.failed_to_get_recharge_product_list))
                return@sendRequest
            }
            if (it.data == null) return@sendRequest

            val list = arrayListOf<PriceModel>()

            it.data?.chargeProdList?.forEach { item ->
                list.add(PriceModel.pb2Model(item))
            }
            callback.invoke(list)
        }
    }

    /**
     * 获取充值电视墙列表
     */
    override fun getRechargeTvWall(callback: (List<RechargeTvWallModel>) -> Unit) {
        // A failure toasts the server message with no fallback text, and null data returns without
        // calling back.
        val req = Request.proto(
            "/funchat-finance-service/tvWall/protocolbuf/auth/getRichmanWall" , null,
            dataBuilder = {PbFinance.PbRichmanWallResp.parseFrom(it)})
        Services.http.sendRequest(req) {
            if (!it.isOK()) {
                DCToast.show(it.message)
                return@sendRequest
            }
            if (it.data == null) return@sendRequest
            val list = arrayListOf<RechargeTvWallModel>()
            it.data?.richmanWallListList?.forEach { item ->
                list.add(RechargeTvWallModel.pb2Model(item))
            }
            callback.invoke(list)
        }
    }

    /**
     * 获取当前的VIP商品列表
     */
    override fun getVIPList(callback: (List<PbShop.PbGoodsInfo>) -> Unit) {
        // Queries the shop for the VIP category. As with getBanner, the callback runs only for a
        // non-empty list.
        val builder = PbShop.PbGoodsInfoReq.newBuilder().setCategory(PbShop.PbShopCategory.PbShopCategory_vip)
        val req = Request.proto(
            "/funchat-shop-service/goods/protocolbuf/queryList" ,
            body = builder.build() ,
            dataBuilder = { PbShop.PbGoodsInfoListResp.parseFrom(it) })
        Services.http.sendRequest(req) {
            if (it.isOK()) {
                if (it.data != null) {
                    val list = it.data?.goodsListList
                    list?.let {
                        if (list.isNotEmpty()) {
                            callback?.invoke(list)
                        }
                    }
                }
            } else {
                DCToast.show(it.message)
            }
        }
    }

    /**
     * google支付回调.
     */
    override fun googlePayCallBack(purchase: Purchase, isHandlerInBackground: Boolean) {
        // The loading dialog is shown only for foreground handling; background purchases run with
        // no UI.
        if (!isHandlerInBackground) {
            HandlerUtil.post {  DCDialog.showLoading() }
        }
        // Starts the retry chain with a 15000 ms base delay and count 0.
        consumeGooglePayOrder(purchase, isHandlerInBackground, 15 * 1000, 0)
    }

    override fun handleChattingNotFreeChanceDialog(activity: Activity?, scene: String, delayTime: Int, rechargeCallBack: (() -> Unit)?, cancel: (() -> Unit)?) {
        // Users who are not VIP but have recharged gold get the VIP dialog; everyone else gets the
        // delayed recharge dialog with reconfirmCancel set.
        if (!Services.wallet.hasVIPRecharge() && Services.wallet.hasGoldRecharge()) {
            Services.wallet.showVipDialog(activity, scene, goldCallBack = cancel, vipCallBack = rechargeCallBack, delayTime = delayTime)

        }else{
            Services.wallet.showDelayRechargeDialog(reconfirmCancel = true, callBack = rechargeCallBack, cancel = cancel, delayTime = delayTime)
        }
    }

    /**
     * 获取金币充值状态.
     */
    override fun hasGoldRecharge(): Boolean {
        // True when the current uid appears in the Flutter-stored recharge list or the cached gold
        // is above 0. A null wallet counts as 0, so a user missing from the list with no cache
        // reads as false.
        return DCSPUtils.getFlutterStringList("k_has_gold_recharge", emptyList()).contains(Services.account.uid.toString()) || (wallet?.gold ?: 0) > 0
    }

    /**
     * 获取vip充值状态
     */
    override fun hasVIPRecharge(): Boolean {
        // False when the account or its base is missing.
        return Services.account.account?.base?.isVip ?: false
    }

    /**
     * 提交订单：
     * @param thirdPartProductId 第三方平台的商品id
     * @param chargeProdId 系统内部的商品id
     * @param payTypeId 支付方式
     *
     * @param source 充值来源
     * @param isQuickRecharge 是否快充
     */
    override fun inAppPay(thirdPartProductId: String, chargeProdId: String, payTypeId: Int, source: String, isQuickRecharge: Boolean) {
        // The loading dialog is dismissed on every branch below except the Google Pay success
        // path, where queryProduct takes over.
        DCDialog.showLoading()
        // Ad attribution fills the campaign and ad group fields; empty strings are sent when no
        // attribution exists.
        val adid = ADChannelUtil.kcAttribution
        val req = PbFinance.PbPayReq.newBuilder()
            .setChargeProdId(chargeProdId)
            .setInAppTypeValue(2)
            .setPayType(payTypeId)
            .setSource(source)
            .setAdId(adid?.campaign_name ?:"")
            .setAdGroupId(adid?.ad_name ?:"")
            .build()
        val r = Request.proto("/funchat-finance-service/paymentplatform/protocolbuf/auth/pay",
            body = req,
            dataBuilder = {PbFinance.PbPayResp.parseFrom(it)}
        )
        Services.http.sendRequest(r) {
            DCLog.i("WalletService"," inAppPay  source: $source  payType: $payTypeId  thirdPartProductId: $thirdPartProductId  chargeProdId: $chargeProdId  isQuickRecharge: $isQuickRecharge  resp: $it")
            if (it.isOK()) {
                if (it.data == null) {
                    DCDialog.dismiss()
                    DCToast.show(it.message ?: AppResHelper.getStr(R.string.payment_failed))
                    return@sendRequest
                }
                // Records the chosen pay type in preferences before continuing.
                DCSPUtils.put("K_PAY_TYPE", payTypeId)
                val activity = BaseApplication.instance.activityManager.topActivity ?: return@sendRequest
                // The Recharge_Completed timing event starts here and is ended in
                // onReceiveRechargeSuccessNotice when the charge notice arrives.
                if (payTypeId == PayType.GOOGLEPAY.value) {
                    FirebaseAnalysisHelper.pageEventStart("Recharge_Completed", "/me", System.currentTimeMillis())
                    Services.googlePayService.queryProduct(thirdPartProductId, it.data!!.chargeId)
                }else{
                    DCDialog.dismiss()
                    try {
                        // 跳转第三方支付
                        val action = Intent()
                        action.action = Intent.ACTION_VIEW
                        action.data = Uri.parse(it.data?.url)
                        activity.startActivity(action)
                    } catch (e: ActivityNotFoundException) {
                        DCToast.fail(e.message)
                        DCLog.e(javaClass.simpleName, "The third-party browser failed to be opened: $e")
                    }
                }
            }else{
                // When the server reports the pay type as missing, quick recharge retries once
                // with Google Pay. That retry cannot recurse again, because Google Pay is excluded
                // from this branch. Non-quick payments show the missing-pay-type message instead.
                if (it.payTypeNotExist && payTypeId != PayType.GOOGLEPAY.value) {
                    if (isQuickRecharge) {
                        inAppPay(thirdPartProductId, chargeProdId, PayType.GOOGLEPAY.value, source, true)
                    }else{
                        DCDialog.dismiss()
                        DCToast.show(AppResHelper.getStr(R.string.pay_type_not_exit))
                    }
                    return@sendRequest
                }
                DCDialog.dismiss()
                DCToast.show(it.message ?: AppResHelper.getStr(R.string.payment_failed))
            }
        }
    }

    /**
     * 查看是否正在充值
     */
    override var isRecharging: Boolean
        get() = recharging
        set(value) {
            recharging = value
        }

    /**
     * 收到充值成功的通知
     */
    override fun onReceiveRechargeSuccessNotice(notice: PbPush.PbChargeSucNotice){
        // Ends the timing event with the top activity's simple class name, or an empty string when
        // there is none.
        val activityName = BaseApplication.instance.activityManager.topActivity?.javaClass?.simpleName ?: ""
        FirebaseAnalysisHelper.pageEventEnd("Recharge_Completed", activityName)

        // Successful third-party charges are reported here; Google Pay purchases are reported in
        // consumeGooglePayOrder from the stored product model.
        if (notice.status == RechargeStatus.SUCCESS.value && "google_pay" != notice.chargeChannel) {
            KochavaHelper.sendThirdPartPurchase(notice)
        }

        // Any commodity type other than gold is treated as a VIP purchase.
        if (notice.type == CommodityType.GOLD.value) {
            handleRechargeNotice(notice)
        } else {
            handleBuyVIPSuccess()
        }

    }

    /**
     * 同步服务器返回的最新钱包数据
     */
    override fun refreshWallet() {
        // Failures and null data are ignored silently, leaving the cache unchanged; a success
        // replaces the cache and notifies listeners and Flutter.
        val req = Request.proto("/funchat-finance-service/wallet/protocolbuf/auth/getMyWallet", null,
            dataBuilder = {PbFinance.PbMyWalletResp.parseFrom(it)}
        )
        Services.http.sendRequest(req) {
            if (!it.isOK()) return@sendRequest
            if (it.data == null) return@sendRequest
            wallet = WalletModel.fromPb(it.data!!)
            dispatchWalletUpdate()
        }
    }

    /**
     * 移除事件回调
     */
    override fun removeObserver(observer: IWalletObserver) {
        observerLock.lock()
        try {
            // Compares each referenced observer with ==, so every entry for an equal observer is
            // removed, and cleared references are left for notifyObservers to prune.
            observers.removeAll { it.get() == observer }
        } finally {
            observerLock.unlock()
        }
    }

    /**
     * 设置是否充值中
     */
    /**
     * 延迟显示金币充值
     */
    override fun showDelayRechargeDialog(
        activity: Activity?,
        reconfirmCancel: Boolean,
        initiative: Boolean,
        callBack: (() -> Unit)?,
        cancel: (() -> Unit)?,
        delayShowCancel: Boolean,
        delayTime: Int,
        isMatch: Boolean
    ) {
        // Every argument except delayTime is passed through after the delay; the activity is
        // resolved only when the dialog is built.
        HandlerUtil.post(delayTime) {
            showRechargeDialog(activity, reconfirmCancel, initiative, callBack, cancel, delayShowCancel, isMatch)
        }
    }

    /**
     * 显示金币充值回调的逻辑处理
     */
    override fun showRechargeDialog(
        activity: Activity?,
        reconfirmCancel: Boolean,
        initiative: Boolean,
        callBack: (() -> Unit)?,
        cancel: (() -> Unit)?,
        delayShowCancel: Boolean,
        isMatch: Boolean
    ) {
        // The dialog receives delayShowCancel as its initiative flag and callBack as its cancel
        // handler. With isMatch true no dialog appears, yet cancel still runs and the prompt event
        // is still tracked.
        if (!isMatch) {
            showRechargeGoldDialog(activity, reconfirmCancel, delayShowCancel, callBack)
        }
        // Runs right after the dialog is shown, not when the user cancels it.
        cancel?.invoke()
        trackRechargePromptEvent()
    }

    /**
     * 显示购买VIP的弹窗
     */
    override fun showVipDialog(
        activity: Activity?,
        scene: String,
        goldCallBack: (() -> Unit)?,
        cancel: (() -> Unit)?,
        vipCallBack: (() -> Unit)?,
        delayTime: Int,
        needFinishActivity: Boolean
    ) {
        // After the delay, only the activity and vipCallBack reach the subscription dialog.
        HandlerUtil.post(delayTime) {
            showDelayedVipDialog(activity, vipCallBack)
        }
    }

    /**
     * 延迟显示Vip充值
     */
    private fun showDelayedVipDialog(activity: Activity?, vipCallBack: (() -> Unit)?) {
        // The passed activity is used first, then the current Flutter activity; when both are
        // null, no dialog is shown.
        val accountActivity = activity ?: FlutterBoost.instance().currentActivity() ?: return
        SubscribeVIPDialog.Builder()
            .setOnDismissCallback(vipCallBack)
            .build(accountActivity)
            .show()
    }

    /**
     * 充值后通知观察者进入聊天界面.
     */
    override fun toChatAfterRecharge() {
        // Lets observers move to the chat screen through onRechargeToChat.
        dispatchToChat()
    }
}
