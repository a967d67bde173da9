/*
 * Queues gift and action animations and plays them one at a time, and it also loads gift lists,
 * sends gifts and asks others for gifts through HTTP. showGiftAnimation and showActionAnimation
 * add to giftQueue and call handlerDecodeFromURL, which starts the head gift but leaves it in the
 * queue; whoever plays it calls consumeGiftQueue and then handlerDecodeFromURL again to move on.
 * The flags animating, lastStartTime and appActive are shared by these calls and by the SVGA
 * completion callbacks. askForGift and the CustomCDTimer share cd and start to enforce a cooldown
 * between asks. onCreate registers the service and its lifecycle observers, and onStop removes
 * them.
 */
package com.dalvetro.funchat.client.gift

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.util.Log
import com.dc.pb.proto.PbGift
import com.dc.pb.proto.PbUser
import com.google.protobuf.GeneratedMessageV3
import com.dc.pb.proto.local.LocalGift
import com.dc.pb.proto.local.PbIm
import com.opensource.svgaplayer.SVGACallback
import com.idlefish.flutterboost.FlutterBoost
import com.dalvetro.foundation.dialog.DCDialog
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityPoolManager
import com.dalvetro.foundation.mvvm_infrastructure.application.BaseApplication
import com.dalvetro.foundation.mvvm_infrastructure.lifecycle.ApplicationLifecycle
import com.dalvetro.funchat.R
import com.dalvetro.funchat.app_settings.AppSettings
import com.dalvetro.funchat.base.service.base.http.constants.ErrorCodes
import com.dalvetro.funchat.base.service.base.http.constants.Methods
import com.dalvetro.funchat.base.service.gift.IGiftService
import com.dalvetro.funchat.base.service.gift.constants.GiftActivityStyle
import com.dalvetro.funchat.base.service.gift.constants.GiftPriceUnit
import com.dalvetro.funchat.base.service.gift.constants.GiftScenes
import com.dalvetro.funchat.base.service.gift.constants.GiftTag
import com.dalvetro.funchat.base.service.gift.constants.GiftTypes
import com.dalvetro.funchat.base.service.gift.constants.asPbScenes
import com.dalvetro.funchat.base.service.gift.models.Gift
import com.dalvetro.funchat.base.service.gift.protocols.IGiftObserver
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.gift.activity.GiftAnimateActivity
import com.dalvetro.funchat.client.gift.activity.SendGiftActivity
import com.dalvetro.funchat.data.http.Request
import com.dalvetro.funchat.service.gift.GiftCurrency
import com.dalvetro.funchat.service.gift.asGift
import com.dalvetro.funchat.service.gift.asGiftSource
import com.dalvetro.funchat.utils.extension.isActive
import com.dalvetro.funchat.utils.helper.AppResHelper
import com.dalvetro.funchat.utils.lifecycle.ActivityLifecycleObserver
import com.dalvetro.service.base.IComponent
import com.dalvetro.service.base.ServiceController
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.lang.ref.WeakReference
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.ArrayBlockingQueue

class GiftService : IComponent, IGiftService, ApplicationLifecycle.Observer, ActivityLifecycleObserver {
    /**
     * Set to true on every countdown tick and back to false by cancelTimer.
     */
    private var start: Boolean = false //cd是否开始
    /**
     * Remaining cooldown in milliseconds; 0 means none, which makes startCountDown reload it from
     * settings.
     */
    private var cd: Long = 0 //cd时间
    /**
     * True from the moment handlerDecodeFromURL starts the head gift until consumeGiftQueue runs;
     * it blocks a second start unless lastStartTime is over 10 seconds old.
     */
    private var animating = false

    private var timerCallback: ((Long) -> Unit)? = null
    private var cdTimer: CountDownTimer? = null
    private var svgaView: SVGAImageView? = null
    /**
     * Fair queue bounded at 100 entries; offer returns false when it is full, and callers ignore
     * that, so extra gifts are silently dropped.
     */
    private val giftQueue = ArrayBlockingQueue<Gift>(100, true)
    /**
     * Only a weak reference is kept, so the lambda must be held strongly elsewhere or it may be
     * collected and no animation shown.
     */
    private var showAnimateListenerRef: WeakReference<(() -> Unit)>? = null
    /**
     * Observers are held weakly; cleared references are pruned during notifyObservers.
     */
    private val observers: MutableList<WeakReference<IGiftObserver>> = mutableListOf()
    private var lastStartTime = 0L
    /**
     * Updated by onApplicationStateUpdated; while false, ready animations are discarded instead of
     * shown.
     */
    private var appActive = true

    /**
     * Clears the callback first, removes the view from the window only if it is attached and its
     * activity is active, and always drops the reference.
     */
    private fun removeSvgaView() {
        svgaView?.setCallback(null)
        svgaView?.let { view ->
            val context = view.context as? Activity ?: run {
                svgaView = null
                return
            }
            if (view.isAttachedToWindow && context.isActive()) {
                context.windowManager.removeView(view)
            }
            svgaView = null
        }
    }

    /**
     * Example: lastStartTime 1000 and now 11001 gives 10001 > 10000, so it counts as timed out; a
     * lastStartTime of 0 always reads as timed out.
     */
    private fun isAnimationTimedOut() =
        System.currentTimeMillis() - lastStartTime > 10000 //10秒内没有回调 假定动画异常了

    /**
     * 发送了礼物
     */
    fun notifyDidSendGift(gift: Gift, scene: GiftScenes, count: Int) {
        notifyObservers { didSendGift(gift, count, scene) }
    }

    /**
     * 礼物动画更新
     */
    private fun notifyGiftAnimateUpdate(isShow: Boolean) =
        notifyObservers { onGiftAnimationUpdate(isShow) }

    /**
     * Dead references are collected into a separate list and removed after the loop, because the
     * list being iterated must not be modified mid-loop.
     */
    private fun notifyObservers(action:IGiftObserver.() -> Unit) {
        val willClear = mutableListOf<WeakReference<IGiftObserver>>()
        for (ref in observers) {
            val obs = ref.get()
            if (obs != null) {
                obs.action()
            } else {
                willClear.add(ref)
            }
        }
        observers.removeAll(willClear)
    }

    /**
     * No duplicate check: the same observer added twice is notified twice.
     */
    override fun addObserver(observer: IGiftObserver) {
        observers.add(WeakReference(observer))
    }

    /**
     * Replaces any earlier listener; only one show listener exists at a time.
     */
    override fun addShowAnimateListener(listener: () -> Unit) {
        this.showAnimateListenerRef = WeakReference(listener)
    }

    override fun addTimerListener(listener: (Long) -> Unit) {
        this.timerCallback = listener
    }

    /**
     * The request message is built first. The intimacy between the current account and uid is then
     * fetched, and only when it meets the configured threshold does the cooldown start and the
     * request go out for the scene. The current user is the receiver and uid is the one asked.
     */
    override fun askForGift(gift: Gift, count: Int, uid: Long, scene: GiftScenes) {
        val askGift = LocalGift.PBRequireGift.newBuilder().setNum(count)
            .setImage(gift.image)
            .setId(gift.id)
            .setName(gift.name)
            .setPrice(gift.originPrice)
            .setPriceUnit(gift.currency.unit.desc)
            .setReceiver(Services.account.uid)
            .setAskTo(uid)
            .setScene(LocalGift.PbGiftScene.forNumber(scene.value))
            .build()
        // With no logged-in account, uid1 falls back to 0.
        val req = PbUser.PbGetIntimacyReq.newBuilder().apply {
            uid1 = Services.account.account?.uid ?: 0
            uid2 = askGift.askTo
        }.build()
        Services.http.sendRequest(
            request = Request.proto(
                api = "/funchat-user-service/intimacy/protocolbuf/getIntimacy",
                body = req,
                method = Methods.POST,
                dataBuilder = PbUser.PbGetIntimacyResp::parseFrom
            ),
            callback = {
                if (it.isOK() && it.data != null) {
                    // Inclusive check: with a threshold of 10, an intimacy of exactly 10
                    // qualifies.
                    if (it.data!!.intimacy >= AppSettings.getAskForGiftIntimacy()) {
                        Services.gift.startCountDown()
                        // CHAT sends a chat message and a Flutter event, while IM sends only the
                        // Flutter event. Any other scene starts the cooldown but sends nothing.
                        when (scene) {
                            GiftScenes.CHAT -> {
                                Services.chat.sendAskForGiftMessage(askGift)
                                FlutterBoost.instance()
                                    .sendEventToFlutter("com.dalvetro.funchat.gift.askForGift",
                                        mapOf("data" to askGift.toByteArray()))
                            }
                            GiftScenes.IM -> {
                                FlutterBoost.instance()
                                    .sendEventToFlutter("com.dalvetro.funchat.gift.askForGift",
                                        mapOf("data" to askGift.toByteArray()))
                            }
                            else -> {}
                        }
                    } else {
                        DCToast.show(AppResHelper.getStr(R.string.unqualified_asking_for_gift))
                    }
                } else {
                    DCToast.show(AppResHelper.getStr(R.string.get_intimacy_failed))
                }
            }
        )
    }

    /**
     * Stops and forgets the timer, but cd keeps its remaining value, so a later startCountDown
     * resumes from there.
     */
    override fun cancelTimer() {
        cdTimer?.cancel()
        cdTimer = null
        start = false
    }

    /**
     * Clears animating before polling so the next handlerDecodeFromURL can start; it returns the
     * removed head, or null when the queue is empty.
     */
    override fun consumeGiftQueue(): Gift? {
        animating = false
        return try {
            giftQueue.poll()
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Only ON_SALE and BAG send a request; for any other type the callback is never invoked.
     */
    override fun fetchGiftsFor(type: GiftTypes, callback: (GiftTypes, List<Gift>, Throwable?) -> Unit) {
        when (type) {
            GiftTypes.ON_SALE -> {
                Services.http.sendRequest(
                    request = Request.proto<PbGift.PbQueryAllGiftResp, GeneratedMessageV3>(
                        api = "/funchat-finance-service/gift/protocolbuf/queryAllGift",
                        method = Methods.GET,
                        dataBuilder = PbGift.PbQueryAllGiftResp::parseFrom
                    ),
                    callback = {
                        // Both lists reply on every result: a failed request or an empty list
                        // gives an empty list, with the error when there is one.
                        val list = arrayListOf<Gift>()
                        if (it.isOK()) {
                            val data = it.data?.giftsList
                            if (data?.isNotEmpty() == true) {
                                data.forEach { info ->
                                    list.add(info.asGift(type))
                                }
                            }
                        }
                        callback.invoke(type, list, it.error)
                    }
                )
            }
            GiftTypes.BAG -> {
                Services.http.sendRequest(
                    request = Request.proto<PbGift.PbQueryUserGiftBagResp, GeneratedMessageV3>(
                        api = "/funchat-finance-service/gift/protocolbuf/queryUserGiftBags",
                        method = Methods.GET,
                        dataBuilder = PbGift.PbQueryUserGiftBagResp::parseFrom
                    ),
                    callback = {
                        val list = arrayListOf<Gift>()
                        if (it.isOK()) {
                            // Same conversion as the sale list, reading the bag entries instead.
                            val data = it.data?.giftBagsList
                            if (data?.isNotEmpty() == true) {
                                data.forEach { info ->
                                    list.add(info.asGift(type))
                                }
                            }
                        }
                        callback.invoke(type, list, it.error)
                    }
                )
            }
            else -> {}
        }
    }

    override fun getCd(): Long = cd

    /**
     * Peeks rather than polls, so the gift stays at the head while it plays. The animating check
     * comes before the empty check, so an empty queue during an animation does nothing rather than
     * reporting the end.
     */
    override fun handlerDecodeFromURL() {
        val gift = giftQueue.peek()
        if (animating && !isAnimationTimedOut()) return //动画执行中
        if (gift == null) { //队列空了
            notifyGiftAnimateUpdate(false)
            return
        }
        try {
            animating = true
            lastStartTime = System.currentTimeMillis()
            // Effects whose URL contains "pag" are not decoded here; the show listener is left to
            // play them. Every other effect is treated as an SVGA URL.
            if (gift.effect.contains("pag")) {
                lastStartTime = System.currentTimeMillis()
                val showAnimate = this.showAnimateListenerRef?.get()
                // In the background the head is dropped, but nothing starts the next one; the rest
                // wait for the next call.
                if (!appActive) {
                    consumeGiftQueue() //切到后台了直接丢弃
                    return
                }
                notifyGiftAnimateUpdate(true)
                showAnimate?.invoke()
            } else {
                val parser = SVGAParser.shareParser()
                parser.setFrameSize(100, 100)
                // The URL constructor throws MalformedURLException for a bad effect string, and
                // the catch below handles it.
                parser.decodeFromURL(URL(gift.effect), object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            Log.d("GA", "onComplete!!")
                            // A result arriving after the 10-second window is discarded, and
                            // lastStartTime is reset to 0. The next handlerDecodeFromURL therefore
                            // sees a timeout, ignores animating, and restarts the same head gift.
                            if (isAnimationTimedOut()) {
                                lastStartTime = 0L
                                return
                            }
                            lastStartTime = System.currentTimeMillis()
                            if (!appActive) {
                                consumeGiftQueue() //切到后台了直接丢弃
                                return
                            }
                            // Stores the decoded entity on the gift so the player reached through
                            // the listener can use it.
                            gift.videoEntity = videoItem
                            notifyGiftAnimateUpdate(true)
                            val showAnimateListener = this@GiftService.showAnimateListenerRef?.get()
                            showAnimateListener?.invoke()
                        }

                        // Drops the failed head and reports that no animation is showing, but does
                        // not start the next gift.
                        override fun onError() {
                            lastStartTime = System.currentTimeMillis()
                            consumeGiftQueue()
                            notifyGiftAnimateUpdate(false)
                        }
                    })
            }
        } catch (e: MalformedURLException) {
            lastStartTime = System.currentTimeMillis()
            Log.e(GiftService::class.java.name, "handlerDecodeFromURL:$e ")
            consumeGiftQueue()
        }
    }


    override fun onActivityStarted(activity: Activity) {
        super<ActivityLifecycleObserver>.onActivityResumed(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        super<ActivityLifecycleObserver>.onActivityStopped(activity)
    }

    override fun onApplicationStateUpdated(isActive: Boolean) {
        appActive = isActive
    }

    /**
     * Registers under IGiftService and observes app and activity state; onStop undoes each step.
     */
    override fun onCreate() {
        ServiceController.addService(IGiftService::class.java, this)
        ApplicationLifecycle.instance.addObserver(this)
        ActivityPoolManager.addObserver(this)
    }

    override fun onStop() {
        ServiceController.removeService(IGiftService::class.java)
        ApplicationLifecycle.instance.removeObserver(this)
        ActivityPoolManager.removeObserver(this)
    }

    override fun openSendGiftActivity(
        topActivity: Activity,
        style: GiftActivityStyle,
        scene: GiftScenes,
        receivers: LongArray
    ) {
        SendGiftActivity.Builder().build(topActivity, style, scene, receivers)
    }

    override fun peekGiftAnimateQueue(): Gift? = giftQueue.peek()

    /**
     * Removes every reference whose target equals the observer, including duplicates.
     */
    override fun removeObserver(observer: IGiftObserver) {
        observers.removeAll {
            it.get() == observer
        }
    }

    override fun removeShowAnimateListener(listener: () -> Unit) {
        this.showAnimateListenerRef = null
    }

    override fun removeTimerListener() {
        this.timerCallback = null
    }

    /**
     * On success it refreshes the wallet, sends a chat gift message only in the CHAT scene and
     * notifies observers. On failure it toasts the message or a default, except for insufficient
     * balance. The callback runs on both paths, with an empty string when there is no message.
     */
    override fun sendGift(gift: Gift, scene: GiftScenes, count: Int, receivers: List<Long>, callback: ((success: Boolean, msg: String) -> Unit)?) {
        Services.http.sendRequest(
                request = Request.proto(
                        api = "/funchat-finance-service/gift/protocolbuf/auth/sendGift",
                        body = PbGift.PbSendGiftReq.newBuilder().apply {
                            addAllRecvUids(receivers)
                            sendGiftScene = scene.asPbScenes()
                            giftSource = gift.type.asGiftSource()
                            giftNum = count
                            giftId = gift.id
                        }.build(),
                        dataBuilder = PbGift.PbSendGiftResp::parseFrom
                ),
                callback = {
                    if (it.isOK()) {
                        Services.wallet.refreshWallet()
                        if (scene == GiftScenes.CHAT) {
                            val im = PbIm.PBIMGift
                                    .newBuilder()
                                    .setImage(gift.image)
                                    .setName(gift.name)
                                    .setNum(count)
                                    .build()
                            Services.chat.sendGiftMessage(im)
                        }
                        notifyDidSendGift(gift, scene, count)
                    } else {
                        if (it.code != ErrorCodes.INSUFFICIENT_BALANCE.code) {
                            DCToast.fail(it.message
                                    ?: AppResHelper.getStr(R.string.send_gift_failed))
                        }
                    }
                    callback?.invoke(it.isOK(), it.message ?: "")
                }
        )
    }

    override fun setCd(t: Long) {
        cd = t
    }


    /**
     * Initialises the shared parser with the application context; handlerDecodeFromURL decodes
     * through this same shared instance.
     */
    override fun setup() {
        SVGAParser.shareParser().init(BaseApplication.instance.applicationContext)
    }

    /**
     * Empty URLs are ignored; otherwise a Gift is built from actionKey and actionUrl, with the
     * current time as its first argument, and queued like a normal gift.
     */
    override fun showActionAnimation(actionKey: String, actionUrl: String) {
        if (actionUrl.isEmpty()) return
        giftQueue.offer(Gift(System.currentTimeMillis(), actionKey, "", actionUrl,
            GiftTag.DEFAULT, GiftCurrency(GiftPriceUnit.GOLD, "", 1), 1, GiftTypes.ON_SALE, 1))
        handlerDecodeFromURL()
    }

    /**
     * Compares class names so a second GiftAnimateActivity is not stacked on top of one already
     * showing.
     */
    override fun showGiftAnimate() {
        val top = FlutterBoost.instance().currentActivity()
        if (top.javaClass.name != GiftAnimateActivity::class.java.name) {
            top.startActivity(Intent(top, GiftAnimateActivity::class.java))
        }
    }

    /**
     * Gifts without an effect are skipped; others are queued, and playback starts if nothing is
     * animating.
     */
    override fun showGiftAnimation(gift: Gift) {
        if (gift.effect.isEmpty()) return
        giftQueue.offer(gift)
        handlerDecodeFromURL()
    }

    /**
     * When playback ends, the finished head is polled. If there was one, handlerDecodeFromURL
     * starts whatever is now at the head; if the queue was already empty, the view is removed.
     */
    private val svgaCallback = object : SVGACallback {
        override fun onFinished() {
            //动画播放结束，taskQueue出队，回调继续执行动画。
            if (this@GiftService.consumeGiftQueue() != null) {
                this@GiftService.handlerDecodeFromURL()
            } else {
                this@GiftService.removeSvgaView()
            }
        }

        override fun onRepeat() {
        }

        override fun onPause() {
        }

        override fun onStep(frame: Int, percentage: Double) {
        }
    }

    /**
     * Example: with cd 0 and a setting of 30, cd becomes 30000 ms. A timer is created only when
     * none is running and cd is positive, so repeated calls during a cooldown do nothing.
     */
    override fun startCountDown() {
        if (this.cd == 0L) {
            this.cd = AppSettings.getAskForGiftCDTime() * 1000
        }
        if (this.cdTimer == null && this.cd > 0) {
            this.cdTimer =
                CustomCDTimer(this.cd, 1000).apply {
                    this.start()
                }
        }
    }

    fun isStart() = start

    fun setStart(start: Boolean) {
        this.start = start
    }

    /**
     * Ticks every second. Each tick stores the remaining time in cd and pushes it to
     * timerCallback. onFinish zeroes cd so the next ask reloads the full cooldown.
     */
    inner class CustomCDTimer(millisInFuture: Long, countDownInterval: Long) :
            CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            cd = 0
            cancelTimer()
        }

        override fun onTick(millisUntilFinished: Long) {
            setStart(true)
            cd = millisUntilFinished
            getCdCallBack()?.invoke(cd)
        }
    }

    /**
     * Writes the same field as addTimerListener and removeTimerListener.
     */
    fun setCdCallBack(callBack: ((Long) -> Unit)?) {
        timerCallback = callBack
    }

    fun getCdCallBack() = timerCallback

    /**
     * Same as the other overload, with receiveNumFlag passed through to the builder.
     */
    override fun openSendGiftActivity(topActivity: Activity, style: GiftActivityStyle, scene: GiftScenes, receivers: LongArray, receiveNumFlag: Int) {
        SendGiftActivity.Builder().build(topActivity, style, scene, receivers, receiveNumFlag)
    }

    /**
     * 处理通道消息
     * @param method MethodCall
     * @param result Result
     */
    override fun handleChannelMethod(method: MethodCall, result: MethodChannel.Result) {
        // A non-ByteArray argument or unparsable bytes both become null, and the channel is
        // answered with null.
        val data = try {
            LocalGift.PbSendGiftInfo.parseFrom(method.arguments as ByteArray)
        } catch (e: Throwable) {
            null
        }
        if (data == null) {
            result.success(null)
            return
        }
        // Only the im and call scenes map to specific send scenes; anything else is sent as none.
        val scene = when (data.scene) {
            LocalGift.PbGiftScene.im -> {
                PbGift.PbSendGiftScene.PbSendGiftScene_privatechat
            }
            LocalGift.PbGiftScene.call -> {
                PbGift.PbSendGiftScene.PbSendGiftScene_1v1chat
            }
            else -> {
                PbGift.PbSendGiftScene.PbSendGiftScene_none
            }
        }
        DCDialog.showLoading()
        // The gift source is always gold, whatever the Flutter side sent.
        val req =
            PbGift.PbSendGiftReq.newBuilder().setSendGiftScene(scene).setGiftSource(PbGift.PbGiftSource.PbGiftSource_gold).setGiftNum(data.count).setGiftId(
                    data.giftId).addAllRecvUids(data.receiverIdListList).build()
        // The loading dialog shown above is dismissed in this callback on both success and
        // failure.
        Services.http.sendRequest(
                request = Request.proto(
                        api = "/funchat-finance-service/gift/protocolbuf/auth/sendGift",
                        body = req,
                        dataBuilder = PbGift.PbSendGiftResp::parseFrom
                ),
                callback = {
                    if (it.isOK()) {
                        Services.wallet.getMyWallet()
                        DCToast.success(AppResHelper.getStr(R.string.send_ok))
                    } else {
                        // No failure toast is shown when the response needs a recharge or VIP.
                        if (!it.needsRecharge && !it.needsVIP) {
                            DCToast.fail(it.message)
                        }
                    }
                    DCDialog.dismiss()
                }
        )
        // Flutter gets its reply right away, before the HTTP result; the outcome reaches the user
        // only through toasts.
        result.success(null)
    }
}
