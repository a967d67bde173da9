/*
 * Connects the app to Google Play Billing for one-time in-app products: it looks up a product,
 * launches the billing flow, consumes finished purchases and reports them to the wallet service.
 * Purchases delivered by the purchase callback go into a bounded in-memory queue that is mirrored
 * into preferences as encrypted JSON, so a later local poll can reload them and retry delivery.
 * Two timers in GooglePayTimerHandler drive timerListener: one re-queries Google Play for owned
 * purchases, the other reloads the stored queue. queryProduct, queryPurchases and handlePurchase
 * run through executeWithBillingClient, which rebuilds the client if needed, connects it if it is
 * not connected, and only then runs the work on the CPU executor. onCreate must run first; it
 * registers the service, starts the timers and starts watching foreground state.
 */
package com.dalvetro.funchat.service.base.google

import android.app.Activity
import android.util.Log

import androidx.lifecycle.Observer
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.gson.Gson
import com.dalvetro.foundation.dialog.DCDialog
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.foundation.mvvm_infrastructure.lifecycle.ApplicationLifecycle
import com.dalvetro.foundation.utils.kochava.GPProductModel
import com.dalvetro.funchat.base.service.base.google.IGooglePayService
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.service.base.google.manager.GoogleExecutorManager
import com.dalvetro.funchat.utils.DCSPUtils
import com.dalvetro.funchat.utils.EncryptionUtil
import com.dalvetro.funchat.utils.HandlerUtil
import com.dalvetro.funchat.utils.helper.AppResHelper
import com.dalvetro.funchat.utils.json.DCJsonParser
import com.dalvetro.library.base.ApplicationWrapper
import com.dalvetro.service.base.IComponent
import com.dalvetro.service.base.ServiceController
import com.kunminx.architecture.ui.callback.UnPeekLiveData

import kotlin.coroutines.CoroutineContext

import java.util.concurrent.ArrayBlockingQueue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Acts as its own CoroutineScope; coroutines launched here run on the IO dispatcher under one
 * SupervisorJob, so a failing launch does not cancel the others.
 */
class GooglePayService : CoroutineScope,IGooglePayService, ApplicationLifecycle.Observer, IComponent{

    /**
     * Set to true in onCreate; before that, onApplicationStateUpdated ignores foreground and
     * background changes.
     */
    private var isServiceActive = false
    /**
     * Holds the listener from the latest startConnection call; the shown code only reads it for
     * logging.
     */
    private var connectionStateListener: BillingClientStateListener? = null
    /**
     * Null until the first billing call, and reset to null by endConnectGooglePlay so that
     * initBillingClient builds a fresh client next time.
     */
    private var billingClient: BillingClient? = null
    /**
     * Receives the (ProductDetails, chargeId) pairs posted by queryProduct and starts the billing
     * flow; if no activity is on top, the pair is dropped and no flow starts.
     */
    private val purchaseObserver =
        Observer<Pair<ProductDetails, String>> { pair ->
            val activity = ApplicationWrapper.getTopActivity()?: return@Observer
            purchase(activity,pair.first,pair.second)
        }
 /**
     * purchaseLiveData
     * 获取商品信息, 再发起购买
     */
    private val purchaseLiveData: UnPeekLiveData<Pair<ProductDetails, String>>

    init {

        purchaseLiveData = UnPeekLiveData()
    }
    override fun getPurchaseLiveData(): UnPeekLiveData<Pair<ProductDetails, String>> = purchaseLiveData

    private val coroutineJob = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + coroutineJob


    /**
     * Built lazily and handed to each client that initBillingClient builds, so a recreated client
     * reports to the same callback.
     */
    private val purchasesUpdatedListener by lazy {

        PurchasesUpdatedListener { billingResult, purchases ->
            DCLog.i(
                TAG,
                "购买回调, responseCode: ${billingResult.responseCode}, debugMessage: ${billingResult.debugMessage}, purchases: $purchases"
            )
            when (billingResult.responseCode) {
                // Each returned purchase is queued and its consume started, the queue is
                // persisted, and the local timer is restarted so fetchPurchaseQueue retries
                // delivery.
                BillingClient.BillingResponseCode.OK -> {
                    purchases?.forEach {
                        enqueuePurchase(it)
                        handlePurchase(it)
                    }
                    savePurchaseQueue()
                    GooglePayTimerHandler.getInstance()?.startCustomTimer()
                }
                BillingClient.BillingResponseCode.ERROR -> {
                    DCLog.i(
                        TAG,
                        "购买回调,ERRORdebugMessage: ${billingResult.debugMessage}, purchases: $purchases"
                    )
                    // On a failed flow, restarting the Google poll lets queryPurchases find and
                    // consume whatever Google Play still reports as owned.
                    GooglePayTimerHandler.getInstance()?.startGoogleTimer()

                }
                // An owned but unconsumed item blocks buying it again; the restarted Google poll
                // consumes it through queryPurchases and handlePurchase.
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    DCLog.i(
                        TAG,
                        "购买回调,code= ITEM_ALREADY_OWNED  已经拥有，未消耗debugMessage: ${billingResult.debugMessage}, purchases: $purchases"
                    )
                    GooglePayTimerHandler.getInstance()?.startGoogleTimer()
                }
                else -> {
                    DCLog.e(
                        TAG,
                        "购买回调, 其他情况：debugMessage: ${billingResult.debugMessage}, purchases: $purchases"
                    )
                    // Any other code, including user cancellation, also falls back to the Google
                    // poll.
                    GooglePayTimerHandler.getInstance()?.startGoogleTimer()
                }
            }
        }
    }


    /**
     * GooglePayService 生命周期回调：
     *  onCreate() -> onApplicationStateUpdated(true/false) -> onStop()
     */

    override fun onCreate() {
        // Registers this instance as the IGooglePayService implementation, and onStop removes it
        // again.
        ServiceController.addService(IGooglePayService::class.java, this)
        ApplicationLifecycle.instance.addObserver(this)
        DCLog.i(TAG, "GooglePayService  onCreate  billingClient: $billingClient")
        isServiceActive = true
        // Polling starts at creation, before any foreground change arrives.
        startTimers()
        //监听商品信息，收到后发起购买
        getPurchaseLiveData().observeForever(purchaseObserver)

    }

    /**
     * 应用程序变为前台/后台时回调
     *
     * Only if isServiceActive is true: starts the timers in the foreground,
     * stops them and ends the Google Play connection in the background.
     */
    override fun onApplicationStateUpdated(isInForeground: Boolean) {
        // Foreground restarts both polls; background also ends the billing connection, which nulls
        // billingClient until the next billing call rebuilds it.
        if (isServiceActive) {
            DCLog.i(TAG, "GooglePayService isInForeground: $isInForeground")
            if (isInForeground) {
               startTimers()
            } else {
                stopTimers()
            }
        }
    }

    private fun startTimers() {
        DCLog.i(TAG, "connectGooglePlay start")
        // The order is stop, then start both timers, then attach the listener, so a foreground
        // return after a background stop starts from a stopped handler.
        GooglePayTimerHandler.getInstance()?.stopTimer()
        //启动GooglePlay轮询
        GooglePayTimerHandler.getInstance()?.startGoogleTimer()
        //启动自有轮询
        GooglePayTimerHandler.getInstance()?.startCustomTimer()
        // Timer ticks reach this service only through this listener; stopTimers clears it again.
        GooglePayTimerHandler.getInstance()?.listener = this.timerListener
    }
    /**
     * 服务停止时回调
     */
    override fun onStop() {
        //移除对外service
        ServiceController.removeService(IGooglePayService::class.java)
        // Undoes onCreate in reverse: unregister the service, stop watching the lifecycle, stop
        // timers and the connection, then detach the product observer.
        ApplicationLifecycle.instance.removeObserver(this)

        stopTimers()
        this.getPurchaseLiveData().removeObserver(this.purchaseObserver)

    }
    private fun stopTimers() {
        // Ends the connection first, so a tick that arrives before the timer stops finds a null
        // client and rebuilds it.
        DCLog.i(TAG, "disconnectGooglePlay start")
        //关闭GooglePlay链接
        endConnectGooglePlay()
        //关闭轮询
        GooglePayTimerHandler.getInstance()?.stopTimer()
        //关闭 timerListener
        GooglePayTimerHandler.getInstance()?.listener = null
    }

    private val timerListener: GooglePayTimerListener =
        object : GooglePayTimerListener {
            // A Google tick re-queries owned purchases with skipFetchQueue true, and that flag is
            // passed on to handlePurchase and the wallet callback.
            override fun updateGooglePolling(count: Long) {
                DCLog.i(TAG,"updateGooglePolling count: $count")
                queryPurchases(true)
            }

            // A local tick reloads the persisted queue and processes its oldest entry.
            override fun updateLocalPolling(count: Long) {
                DCLog.i(TAG, "updateLocalPolling count: $count")
                fetchPurchaseQueue()
            }
        }

    /**
     * initBillingClient
     */
    private fun initBillingClient() {
        // A client is rebuilt only when it is null or CLOSED; a DISCONNECTED or CONNECTING client
        // is kept and executeWithBillingClient starts its connection.
        if ((billingClient == null) || (billingClient!!.connectionState == BillingClient.ConnectionState.CLOSED)) {
            DCLog.i(TAG, "initBillingClient billingClient不可用，重新创建")
            billingClient = BillingClient.newBuilder(ApplicationWrapper.getContext())
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build()
        } else {
            DCLog.i(TAG, "initBillingClient billingClient可用状态")
        }
    }


    /**
     * runOnCpuExecutor
     */
    private fun runOnCpuExecutor(command: Runnable) {
        // Exceptions thrown by execute are swallowed, so a command that cannot be scheduled is
        // dropped without a log line.
        try {
            GoogleExecutorManager.cpuExecutor.execute { command.run() }
        } catch (ignored: Exception) {
        }
    }
    private fun savePurchaseQueue() {
        // Each queued purchase becomes a Gson string of its encrypted originalJson plus its
        // signature; the set collapses equal strings and drops order, which fetchPurchaseQueue
        // restores by sorting on purchaseTime.
        val purchaseSet = purchaseQueue.map { purchase ->
            Gson().toJson(
                PurchaseWrapper(
                    EncryptionUtil.encrypt(purchase.originalJson),
                    purchase.signature
                )
            )
        }.toSet()
        // The whole set overwrites the stored key on each call, so the stored copy matches the
        // queue at the moment of saving.
        DCSPUtils.putStringSet("K_GOOGLE_PURCHASE_SET", purchaseSet)

        // ["{jsonInfo : xx , signature : xx}" ]
    }

    private val purchaseQueue by lazy {
        // Capacity is 15; put blocks while the queue is full, which is why enqueuePurchase runs it
        // in a coroutine instead of on the billing callback thread.
        ArrayBlockingQueue<Purchase>(15)
    }
    private fun enqueuePurchase(purchase: Purchase) {
        // The add finishes asynchronously, so the caller continues before the purchase is
        // guaranteed to be in the queue.
        launch(Dispatchers.IO) {
            purchaseQueue.put(purchase)
        }
    }

    /**
     * Remove the purchase's callback flag, remove it from the queue
     * and save the queue.
     */
    override fun consumePurchaseQueue(purchase: Purchase) {

        val orderId = purchase.orderId
        // The orderId key holds the delivered flag 1 written by handlePurchase; removing it here
        // means a reloaded copy of this purchase would be consumed again instead of resent.
        DCSPUtils.remove(orderId)
        purchaseQueue.remove(purchase)
        savePurchaseQueue()
    }

    /**
     * unConnectGooglePlay
     */
    override fun endConnectGooglePlay() {
        DCLog.i(TAG, "endConnectGooglePlay")
        // Ending the connection and nulling the field forces initBillingClient to build a new
        // client on the next billing call.
        if (billingClient != null) {
            //释放billingClient
            billingClient!!.endConnection()
        }
        billingClient = null
    }

    /**
     * Fetch purchase info from preferences.
     * 1. Change set to queue
     * 2. Handle first
     */
    override fun fetchPurchaseQueue() {
        DCLog.i(TAG, "fetchPurchaseQueue")
        // An empty stored set returns early, leaving the in-memory queue untouched and sending
        // nothing.
        val purchaseSet = DCSPUtils.getStringSet("K_GOOGLE_PURCHASE_SET", emptySet())

        if (purchaseSet == null || purchaseSet.isEmpty())
            return
        val prefsQueue = mutableListOf<Purchase>()
        for(purchase  in purchaseSet){
            // Entries that do not parse to a wrapper are skipped instead of stopping the reload.
            val wrapper = DCJsonParser.parseJsonObject(purchase, PurchaseWrapper::class.java)

            wrapper?.let {
                // The Purchase is rebuilt from the decrypted JSON and the stored signature, the
                // reverse of savePurchaseQueue.
                val wrapperPurchase = Purchase(
                    EncryptionUtil.decrypt(wrapper.jsonInfo),
                    wrapper.signature
                )
                prefsQueue.add(wrapperPurchase)
            }
        }
        // Merging through a set removes copies held both in memory and in preferences, based on
        // Purchase equality.
        val totalSet = mutableSetOf<Purchase>()
        totalSet.addAll(purchaseQueue)
        totalSet.addAll(prefsQueue)

        purchaseQueue.clear()
        // Sorting oldest first makes peek return the earliest purchase; for example, memory
        // holding a purchase at time 200 and preferences holding 100 and 200 give the queue [100,
        // 200], with 100 at the head.
        purchaseQueue.addAll(totalSet.sortedBy { it.purchaseTime })


        // Only the head is processed per poll; it stays queued until consumePurchaseQueue removes
        // it, so it is retried on the next tick.
        getPeekPurchaseQueue()?.let {
            val orderId = it.orderId
            val purchaseCallback = DCSPUtils.getInt(orderId, 0)
            // Flag 1 means Google Play already accepted the consume, so it is resent to the wallet
            // directly; without the flag, handlePurchase consumes it first.
            if (purchaseCallback == 1) {
                //自动补发
                Services.wallet.googlePayCallBack(it, true)
            } else {
                //正常逻辑投放购买结果
                handlePurchase(it, true)
            }
        }

        Log.d("GooglePayService", "fetchPurchaseQueue:${purchaseQueue} ")
    }

    override fun getPeekPurchaseQueue(): Purchase? {
        // Returns null on an empty queue and leaves the head in place.
        return purchaseQueue.peek()
    }


    /**
     * Purchase item by the productDetails
     */
    override fun purchase(activity: Activity, details: ProductDetails, chargeId: String) {
        // The flow carries exactly one product, the details found by queryProduct.
        val productDetailsParamsList = mutableListOf<BillingFlowParams.ProductDetailsParams>()
        productDetailsParamsList.add(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details)
                .build()
        )
        //购买者的uid作为obfuscatedAccountId
        val accountId = Services.account.uid.toString()

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .setObfuscatedAccountId(accountId)
            .setObfuscatedProfileId(chargeId)
            .build()


        // Dismiss loading
        HandlerUtil.post { DCDialog.dismiss() }
        // With a null client no flow starts, and the null result is only logged.
        val result = billingClient?.launchBillingFlow(activity, billingFlowParams)

        DCLog.i(TAG, "purchase,responseCode: ${result?.responseCode} ,debugMessage: ${result?.debugMessage}")
    }

    /**
     * Product item info
     *
     * @param productId product id at Google Play
     * @param chargeId charge id, saved with the product info
     */
    override fun queryProduct(productId: String, chargeId: String) {
        val service: GooglePayService = this
        val command = Runnable {
            DCLog.i(
                TAG, "queryProduct, productId:$productId,chargeId:$chargeId"
                         + "  thread:" + Thread.currentThread()
            )
            // The query asks for a single INAPP product with the given id.
            val productIds: MutableList<QueryProductDetailsParams.Product> = ArrayList()
            val product: QueryProductDetailsParams.Product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.INAPP).build()
            productIds.add(product)
            // The BillingResult is ignored; an empty list, which also covers a failed query, shows
            // the not-on-sale toast.
            val listener = ProductDetailsResponseListener { _: BillingResult, productDetailsList: List<ProductDetails> ->
                if (productDetailsList.isNotEmpty()) {
                    DCLog.i(
                        TAG,
                        "productDetailsList -- size:" + productDetailsList.size +
                                  " thread:" + Thread.currentThread()
                    )
                    // Only the first returned product is used.
                    val productDetails = productDetailsList[0]
                    // A product without one-time offer details posts nothing and shows no toast,
                    // so the loading dialog stays open.
                    val price = productDetails.oneTimePurchaseOfferDetails
                    if (price != null) {
                        //价格单位是百万分之一
                        val spend = price.priceAmountMicros / 1000000.0
                        val kModel = GPProductModel(
                            spend,productDetails.name,
                            price.priceCurrencyCode,
                            productDetails.title
                        )

                        // The price model is stored under the chargeId key as JSON before the
                        // purchase starts.
                        DCSPUtils.put(chargeId,DCJsonParser.toJson(kModel))
                            // postValue hands the pair to purchaseObserver on the main thread,
                            // which calls purchase with the top activity.
                            service.getPurchaseLiveData().postValue(Pair(productDetails, chargeId))
                    }
                } else {
                    DCLog.i(TAG, "productDetailsList -- size:0")
                    HandlerUtil.post {
                        DCToast.show(AppResHelper.getString(com.dalvetro.foundation.R.string.product_not_onsale))
                        DCDialog.dismiss()
                    }
                }
            }
            val productDetailsParams: QueryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(productIds).build()
            billingClient?.queryProductDetailsAsync(productDetailsParams, listener)
        }
        executeWithBillingClient(command)
    }

    /**
     * Query current purchases
     *
     * @param skipFetchQueue passed on to handlePurchase for each purchase.
     */
    override fun queryPurchases(skipFetchQueue: Boolean) {
        val command = Runnable {
            DCLog.i(
                TAG,
                "queryPurchases  thread: " + Thread.currentThread() + "  isMainThread: " + HandlerUtil.isMainThread()
            )
            val params = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
            // Each purchase Google Play still reports as owned is sent through handlePurchase,
            // which consumes it again and redelivers it.
            val purchasesResult = PurchasesResponseListener { _: BillingResult, purchasesList: List<Purchase> ->
                for (purchase in purchasesList) {
                    handlePurchase(purchase, skipFetchQueue)
                }
            }
            billingClient?.queryPurchasesAsync(params.build(), purchasesResult)
        }
        executeWithBillingClient(command)

    }


    /////////////// ChargeFragment service方法实现 //////////////////

    /**
     * Handle purchase info
     * Consume the purchase at Google Play; on failure remove it from the local queue,
     * on success save the callback flag and report it to the wallet.
     */
    override fun handlePurchase(purchase: Purchase, skipFetchQueue: Boolean) {
        val command = Runnable {
            DCLog.i(
                TAG,
                "handlePurchase, 发起google消费 purchase: $purchase"
            )


            //消费
            val params =
                ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
                    .build()
            // OK and ITEM_NOT_OWNED both count as consumed, since ITEM_NOT_OWNED means nothing is
            // left to consume; any other code drops the purchase from the queue and storage.
            val listener =
                ConsumeResponseListener { billingResult: BillingResult, purchaseToken: String ->
                    if (billingResult.responseCode != BillingClient.BillingResponseCode.OK && billingResult.responseCode != BillingClient.BillingResponseCode.ITEM_NOT_OWNED) {

                        //消费失败，移出队列
                        consumePurchaseQueue(purchase)
                        // Dismiss
                        HandlerUtil.post { DCDialog.dismiss() }
                    } else {
                        /**
                         * Save the callback flag, then report the purchase
                         * if it belongs to the current account.
                         */

                        val orderId = purchase.orderId
                        // Flag 1 under the orderId marks the purchase as consumed, so
                        // fetchPurchaseQueue resends it to the wallet instead of consuming it
                        // again.
                        DCSPUtils.put(orderId,1)
                        // Purchases without account identifiers, or made under a different uid,
                        // are flagged but not reported to the wallet.
                        purchase.accountIdentifiers?.let {
                            val accountId = it.obfuscatedAccountId ?: ""
                            if(Services.account.uid.toString()==accountId){
                                val tempPurchase = purchase
                                Services.wallet.googlePayCallBack(tempPurchase,skipFetchQueue)
                            }
                        }

                    }
                    DCLog.i(
                        TAG,
                        "handlePurchase,billingResult: $billingResult, purchaseToken: $purchaseToken, purchase: $purchase"
                    )
                }
            // With a null client the consume is never sent and the listener never runs.
            billingClient?.consumeAsync(params, listener)
        }
        executeWithBillingClient(command)


    }

    /**
     * Execute with billing client.
     * Check if billing client is null to reconnect.
     *
     * @param command
     */
    private fun executeWithBillingClient(command: Runnable) {
        // Makes sure a usable client exists before its connection state is checked.
        initBillingClient()
        val client = billingClient
        if (client != null) {
            val thread = Thread.currentThread()
            val isMainThread = HandlerUtil.isMainThread()
            DCLog.i(
                TAG,
                "invokeGoogleBilling  billingClient: $client  thread: $thread  isMainThread: $isMainThread"
            )
            val connectionState = client.connectionState
            // A connected client runs the command at once on the CPU executor; any other state
            // first connects and runs the command from the setup callback.
            if (connectionState == BillingClient.ConnectionState.CONNECTED) {

                runOnCpuExecutor(command)
            } else {
                DCLog.i(
                    TAG,
                    "invokeGoogleBilling  billingClientStateListener: $connectionStateListener"
                )
                //再尝试连接
                val billingClientStateListener = object : BillingClientStateListener {
                    // Makes sure the command runs at most once even if setup is reported more than
                    // once.
                    private var isCalled: Boolean = false
                    // A disconnect is ignored here; the command is retried only through a later
                    // billing call, such as the next poll.
                    override fun onBillingServiceDisconnected() {}

                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        //防止多次回调
                        if (isCalled) {
                            DCLog.i(
                                TAG,
                                "billingClientStateListener onBillingSetupFinished 当前结果已经回调过，不需要再回调处理"
                            )
                            return
                        }
                        isCalled = true
                        val connectionState = client.connectionState
                        DCLog.i(
                            TAG,
                            "invokeGoogleBilling  onBillingSetupFinished  billingResult: $billingResult connectionState:$connectionState"
                        )
                        //标识 GooglePlay 连接成功
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            // Setup succeeded, so the pending command runs now.
                            runOnCpuExecutor(command)
                        } else {

                            // The failure toast appears only during an active recharge; otherwise
                            // the failure is only logged and the command is dropped.
                            if (Services.wallet.isRecharging) {
                                DCLog.d(
                                    TAG,
                                    "connectGooglePlay:失败了 isRecharging为 true，直接toast提示"
                                )
                                HandlerUtil.post {
                                    DCDialog.dismiss()
                                    val errorMessage = AppResHelper.getStr(com.dalvetro.foundation.R.string.connect_google_fail)
                                    DCToast.show(errorMessage)
                                }
                            }
                            DCLog.e(
                                TAG,
                                " connectGooglePlay:失败了" + billingResult.debugMessage + ",responseCode:" + billingResult.responseCode + " connectionState:" + client.connectionState
                            )
                        }
                    }
                }
                //重新设置ConnectionStateListener
                connectionStateListener = billingClientStateListener
                DCLog.i(
                    TAG,
                    "billingClient.startConnection  billingClientStateListener: $billingClientStateListener"
                )
                //再尝试连接
                client.startConnection(billingClientStateListener)
            }
        }
    }

    companion object {
        /**
         * Tag used for this service's log lines.
         */
        const val TAG = "GooglePayService"
    }

}
