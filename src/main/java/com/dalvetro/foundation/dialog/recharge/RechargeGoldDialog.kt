/*
 * Shows a bottom dialog that lists quick-recharge products and starts an in-app purchase for the
 * checked item, or for a separate first-recharge item shown as a list header with a countdown.
 * onCreate inflates the layout, wires the views, calls loadPriceList to fill priceList (which the
 * adapter shares), and registers the dialog as a wallet observer and an activity lifecycle
 * observer. Wallet updates refresh the gold balance, and a successful recharge dismisses the
 * dialog. cancel and dismiss stop the timer, clear the wallet's recharging flag and unregister
 * both observers. Instances can be created only through the nested Builder.
 */
package com.dalvetro.foundation.dialog.recharge

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dalvetro.foundation.R
import com.dalvetro.foundation.dialog.DCDialogListener
import com.dalvetro.foundation.dialog.OkCancelDialog
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityPoolManager
import com.dalvetro.foundation.utils.OrderSourceHelper
import com.dalvetro.foundation.utils.firebase_analytics.FirebaseAnalysisHelper
import com.dalvetro.foundation.utils.firebase_analytics.GoldSource
import com.dalvetro.funchat.base.service.base.wallet.interf.IWalletObserver
import com.dalvetro.funchat.base.service.base.wallet.models.PriceModel
import com.dalvetro.funchat.base.service.base.wallet.models.WalletModel
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.utils.DCSPUtils
import com.dalvetro.funchat.utils.extension.dp
import com.dalvetro.funchat.utils.extension.drawable.setAroundRadius
import com.dalvetro.funchat.utils.extension.drawable.setDCColor
import com.dalvetro.funchat.utils.extension.view.clickNoRepeat
import com.dalvetro.funchat.utils.helper.AppResHelper
import com.dalvetro.funchat.utils.lifecycle.ActivityLifecycleObserver
import java.lang.ref.WeakReference

//充值弹出框
class RechargeGoldDialog private constructor(
    private val activity: Activity,
    private val onCancel: (() -> Unit)?,//取消回调
    /** 是否需要二次确认(放弃充值), 默认false */
    private val needsReconfirmCancel: Boolean,
    /** 是否主动打开, 否则为余额不足引起的打开, 默认false */
    private val isInitiative: Boolean?,
    /** 是否透明背景(无色背景), 默认false */
    private val isTransparent: Boolean?,
) : Dialog(activity, R.style.DCBottomDialog),
    ActivityLifecycleObserver,
    IWalletObserver {
    /**
     * Gold balance label, assigned in initView. onWalletUpdate writes to it, so the wallet
     * observer must not be added before initView has run.
     */
    private lateinit var tvMyGolds: TextView

    //商品列表
    private lateinit var rvRecommendPrice: RecyclerView

    //价格列表适配器
    private lateinit var priceAdapter: QuickRechargePriceAdapter
    /**
     * Belongs to this instance and gets an entry on each successful show. WeakReference keeps
     * identity equality, so a second show adds another key instead of replacing the first.
     * removeAllDialogs prunes the map.
     */
    private val dialogs: HashMap<WeakReference<Activity>, WeakReference<RechargeGoldDialog>> =
        HashMap()

    //首充倒计时
    private var countDownTimer: CountDownTimer? = null

    /**是否首次加载价格列表*/
    private var isFirstLoad = true

    //选中的商品位置
    private var checkedPosition = 0
    //价格列表
    private val priceList = arrayListOf<PriceModel>()

    //首充商品
    private var firstRechargePrice: PriceModel? = null
    /**头部view*/
    private lateinit var headerView: View

    /**
     * Inflated in onCreate before initView and initRecyclerView, which look up all their views
     * through it.
     */
    private lateinit var rootView: View

    // 获取剩余倒计时时间(秒)
    private fun getCountdownSeconds(): Int {
        // Returns the first-recharge time left in seconds. The start time is stored in
        // milliseconds per uid and divided down to seconds. With a limit of 3600 and a start 1000
        // s ago, the result is 3600 - 1000 = 2600. Once the limit has passed, the result is 0.
        var milli = Services.sysConfig.firstRechargeLimitedTime
        val uid = Services.account.uid
        val firstRechargeTime = DCSPUtils.getLong("k_start_recharge_countdown_time_millis".plus(uid), 0L).div(1000L)
        if (firstRechargeTime > 0) {
            val endTimeMillis = System.currentTimeMillis() / 1000
            val finalTimeMillis = firstRechargeTime + milli
            if (finalTimeMillis > endTimeMillis) {
                milli = finalTimeMillis.minus(endTimeMillis).toInt()
            }else{
                milli = 0
            }
        } else {
            // Only the first call for a uid writes the start time and returns the full limit.
            // Later openings count down from that same stored start.
            DCSPUtils.put("k_start_recharge_countdown_time_millis".plus(uid), System.currentTimeMillis())
        }
        return milli
    }

    //获取快速充值商品列表
    private fun loadPriceList() {
        /**更新钱包*/
        Services.wallet.refreshWallet()
        //获取快速充值商品列表
        Services.wallet.getQuickRechargeProductList {
            // Clears the list before refilling so a reload does not add duplicates.
            // checkedPosition is counted over the incoming list, which still includes the
            // first-recharge item.
            priceList.clear()
            if (it.isNotEmpty()) {
                it.forEachIndexed { index, priceModel ->
                    if (priceModel.checked) {
                        checkedPosition = index
                    }
                    // The first-recharge item is kept out of priceList and shown only as a header.
                    // If several items carry the flag, the last one wins.
                    if (priceModel.isFirstRechargeItem) {
                        firstRechargePrice = priceModel
                    } else {
                        priceList.add(priceModel)
                    }
                }
                //只有首充倒计时时间大于0时才显示首充倒计时
                if (firstRechargePrice != null) {
                    val countdown = getCountdownSeconds()
                    if (countdown > 0) {
                        // Fixes the list height before the header is added. Without a header, or
                        // once the countdown reaches 0, the XML height stays.
                        rvRecommendPrice.layoutParams.height = 360.dp
                        addFirstRechargeHeader(countdown)
                    }
                }
            }
            // Runs even when the result is empty, so the cleared list is also redrawn.
            priceAdapter.notifyDataSetChanged()
        }
        // Runs once per loadPriceList call, whatever the product list result is.
        trackRechargeEntrance()
    }

    /**
     * 添加首充商品
     * @param seconds 倒计时剩余时间
     */
    @SuppressLint("SetTextI18n")
    private fun addFirstRechargeHeader(seconds: Int) {
        headerView = LayoutInflater.from(context).inflate(R.layout.layout_first_recharge, null)
        headerView.findViewById<AppCompatTextView>(R.id.tv_discount).text =
            Services.sysConfig.firstRechargeDiscount
        headerView.findViewById<AppCompatTextView>(R.id.tv_gold).text =
            firstRechargePrice!!.getNum.toString()
        // Prices are in cents. A payAmount of 499 shows the currency followed by 4.99, and 500
        // shows 5.0, because a Double is appended.
        headerView.findViewById<AppCompatTextView>(R.id.tv_price).text =
            firstRechargePrice!!.currency + (firstRechargePrice!!.payAmount / 100.0)
        headerView.findViewById<AppCompatTextView>(R.id.tv_origin_price).apply {
            // showPayAmount is shown struck through as the price before the discount.
            text = firstRechargePrice!!.currency + firstRechargePrice!!.showPayAmount / 100.0
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        headerView.setOnClickListener {
            firstRechargePrice?.let { price ->
                val payType = DCSPUtils.get("K_PAY_TYPE", 1) as Int
                val source = OrderSourceHelper.goldSource?.value ?: ""
                Services.wallet.inAppPay(
                    price.thirdPartProductId,
                    price.id,
                    payType,
                    source,
                    true
                )
            }
        }
        // The header must be attached first, because startCountDown reads tv_time from headerView.
        priceAdapter.addHeaderView(headerView)
        startCountDown(seconds)
    }

    /**初始化RecyclerView*/
    @SuppressLint("NotifyDataSetChanged")
    private fun initRecyclerView() {
        rvRecommendPrice = rootView.findViewById<RecyclerView>(R.id.rvRecommendPrice)
        //关闭条目变更动画
        (rvRecommendPrice.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        rvRecommendPrice.layoutManager = LinearLayoutManager(context)
        priceAdapter = QuickRechargePriceAdapter(priceList)
        rvRecommendPrice.adapter = priceAdapter
        // Single selection: clears every checked flag, sets it on the tapped row and redraws the
        // whole list.
        priceAdapter.setOnItemClickListener { adapter, v, position ->
            priceList.forEach {
                it.checked = false
            }
            priceList[position].checked = true
            adapter.notifyDataSetChanged()
            this.checkedPosition = position
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        /** 设置充值状态*/
        Services.wallet.isRecharging = true
        val tvTitle = rootView.findViewById<TextView>(R.id.tvTitle)
        val tvRecharge = rootView.findViewById<TextView>(R.id.tvRecharge)
        tvMyGolds = rootView.findViewById<TextView>(R.id.tvMyGolds)
        val ivClose = rootView.findViewById<ImageView>(R.id.ivClose)
        // isInitiative is nullable. Only true picks the select-recharge title, and both null and
        // false show insufficient balance.
        if (isInitiative == true) {
            tvTitle.setText(R.string.plz_select_recharge)
        } else {
            tvTitle.setText(R.string.insufficient_balance)
        }
        // Builds a white rounded background in code and sets it as the root view's background.
        GradientDrawable().apply {
            setAroundRadius(context, 20, 20)
            setDCColor(context, "#FFFFFFFF")
            rootView.background = this
        }
        tvMyGolds.text = Services.wallet.getMyWallet().gold.toString()
        initRecyclerView()
        ivClose.setOnClickListener {
            // Without reconfirmation, the close button runs onCancel and dismisses at once. With
            // reconfirmation, only the negative button of the OkCancelDialog does that.
            if (!needsReconfirmCancel) {
                onCancel?.invoke()
                this@RechargeGoldDialog.dismiss()
                return@setOnClickListener
            } else {
                OkCancelDialog.Builder(activity)
                    .title(AppResHelper.getStr(R.string.are_you_sure_to_give_up_recharge))
                    .message(AppResHelper.getStr(R.string.really_stop_talking))
                    .cancelText(AppResHelper.getStr(R.string.abandon))
                    .activeText(AppResHelper.getStr(R.string.recharge))
                    .dialogListener(object : DCDialogListener {
                        override fun negative() {
                            onCancel?.invoke()
                            this@RechargeGoldDialog.dismiss()
                        }

                        // Left empty, so choosing recharge just closes the confirmation and keeps
                        // this dialog open.
                        override fun positive() {
                        }
                    }).build().show(activity)
            }
        }
        //立即充值
        tvRecharge.setOnClickListener {
            // Buys the first checked item in priceList. If no item is checked, nothing happens.
            // The first-recharge header is never in priceList, so it is bought only through its
            // own click.
            clickNoRepeat(2000){
                val selectedProduct = priceList.firstOrNull {
                    it.checked
                }
                //支付方式
                val payType = DCSPUtils.get("K_PAY_TYPE", 1) as Int
                selectedProduct?.let {
                    val source = OrderSourceHelper.goldSource?.value ?: ""
                    Services.wallet.inAppPay(
                        it.thirdPartProductId,
                        it.id, payType, source, true
                    )
                }
            }
        }
        // Back presses and outside taps do not close the dialog. Only the close flow, a successful
        // recharge or the activity's destruction do.
        setCancelable(false)
    }

    /**
     * 取消和销毁时清除所在弹框列表
     * @param activity Activity
     */
    private fun removeAllDialogs(activity: Activity) {
        // Removes entries whose activity has already been collected. It also dismisses and removes
        // the dialog recorded for the given activity, and keeps all other entries.
        dialogs.entries.removeIf { entry ->
            val activityRef = entry.key.get()
            if (activityRef == null) {
                true
            } else if (activityRef == activity) {
                entry.value.get()?.dismiss()
                true
            } else {
                false
            }
        }
    }

    //首充计时转时分秒
    fun formatTime(seconds: Int): String {
        // With 3725 seconds, the parts are 1 hour, 2 minutes and 5 seconds, giving "01:02:05".
        // Only values under 10 get padded, so 100 hours shows three digits.
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60
        val h = if (hours < 10) "0$hours" else hours.toString()
        val m = if (minutes < 10) "0$minutes" else minutes.toString()
        val s = if (remainingSeconds < 10) "0$remainingSeconds" else remainingSeconds.toString()
        return "$h:$m:$s"
    }

    /**
     * 充值弹出打点事件
     */
    private fun trackRechargeEntrance() {
        // Sends one analytics event per chat or gift source. Any other source, including null,
        // sends nothing.
        when (OrderSourceHelper.goldSource) {
            GoldSource.VIDEO_CHAT_RECHARGE -> {
                FirebaseAnalysisHelper.sendEvent("Video_call_recharging_entrance_half_recharging_window_appears")
            }
            GoldSource.AUDIO_CHAT_RECHARGE -> {
                FirebaseAnalysisHelper.sendEvent("Voice_call_recharging_entrance_half_recharging_window_appears")
            }
            GoldSource.VIDEO_CHAT_SEND_GIFT -> {
                FirebaseAnalysisHelper.sendEvent("Video_call_gift_giving_half_recharge_window_appears")
            }
            GoldSource.AUDIO_CHAT_SEND_GIFT -> {
                FirebaseAnalysisHelper.sendEvent("Voice_call_gift_giving_half_recharge_window_appears")
            }
            GoldSource.VIDEO_CHAT_SEND_MESSAGE -> {
                FirebaseAnalysisHelper.sendEvent("Video_call_sending_private_message_half_window_for_recharging_appears")
            }
            GoldSource.AUDIO_CHAT_SEND_MESSAGE -> {
                FirebaseAnalysisHelper.sendEvent("Voice_call_sending_private_message_half_window_for_recharging_appears")
            }
            else -> {}
        }
    }

    /**
     * 开始首充倒计时
     */
    private fun startCountDown(element: Int) {
        // Keeps its own second counter instead of reading millisUntilFinished. The timer runs for
        // seconds + 1 whole seconds. With 3, the first tick shows 03 and later ticks show 02, 01,
        // 00. After that the counter stays at 0 and onFinish removes the header.
        var seconds = element
        val tvTime = headerView.findViewById<AppCompatTextView>(R.id.tv_time)
        tvTime.text = formatTime(seconds = seconds)
        countDownTimer =
            object : CountDownTimer((seconds + 1) * 1000L, 1000) {
                override fun onFinish() {
                    // Drops the first-recharge offer once its time is up, and only if a header is
                    // present.
                    if (priceAdapter.hasHeaderLayout()) {
                        priceAdapter.removeAllHeaderView()
                    }
                }

                override fun onTick(millisUntilFinished: Long) {
                    tvTime.text = formatTime(seconds)
                    if (seconds > 0) {
                        seconds -= 1
                    }
                }
            }.apply {
                start()
            }
    }

    /**
     * Does the same cleanup as dismiss, so the flag and observers are released whichever path
     * closes the dialog.
     */
    override fun cancel() {
        super.cancel()
        countDownTimer?.cancel()
        /** 设置充值状态*/
        Services.wallet.isRecharging = false
        /**移除Activity生命周期观察者*/
        ActivityPoolManager.removeObserver(this)
        Services.wallet.removeObserver(this)
    }

    override fun dismiss() {
        super.dismiss()
        countDownTimer?.cancel()
        /** 设置充值状态*/
        Services.wallet.isRecharging = false
        /**移除Activity生命周期观察者*/
        ActivityPoolManager.removeObserver(this)
        Services.wallet.removeObserver(this)
    }

    /**
     * Dismisses this instance's dialogs recorded for the destroyed activity, so none stays
     * attached to a dead window.
     */
    override fun onActivityDestroyed(activity: Activity) {
        removeAllDialogs(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_recharge_gold, null)
        setContentView(rootView)
        initView()
        loadPriceList()
        /**添加Activity生命周期观察者*/
        ActivityPoolManager.addObserver(this)
        // Registered after initView, so wallet callbacks find tvMyGolds initialised.
        Services.wallet.addObserver(this)
    }

    /**
     * Any successful recharge closes the dialog, whatever the amount.
     */
    override fun onRechargeSuccess(amount: Int) {
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        // Stretches the window to the full screen width and pins it to the bottom, keeping the
        // height. Only a transparent dialog lowers the dim to 0.05.
        window?.let { it ->
            if (isTransparent == true) {
                it.setDimAmount(0.05f)
            }
            val params: WindowManager.LayoutParams = it.attributes
            params.width = context.resources.displayMetrics.widthPixels
            params.height = it.attributes.height
            params.gravity = Gravity.BOTTOM
            it.attributes = params
        }
    }

    override fun onWalletUpdate(wallet: WalletModel) {
        tvMyGolds.text = wallet.gold.toString()
    }

    override fun show() {
        // Skips showing for a finishing or destroyed activity. Any exception from super.show is
        // logged instead of thrown, and the dialog is recorded in dialogs only when show succeeds.
        if (activity.isDestroyed || activity.isFinishing) {
            return
        }
        try {
            super.show()
            dialogs[WeakReference(activity)] = WeakReference(this)
        } catch (e: Exception) {
            DCLog.e(javaClass.simpleName, e.toString())
        }
    }

    /**
     * All flags default to false and the cancel callback to null. build always passes non-null
     * Booleans, although the constructor accepts nulls.
     */
    class Builder {
        private var needsReconfirmCancel: Boolean = false
        private var isInitiative: Boolean = false
        private var isTransparent: Boolean = false

        private var cancelCallback: (() -> Unit)? = null

        fun setCancel(cancel: (() -> Unit)?): Builder = this.also {
            cancelCallback = cancel
        }

        fun setInitiative(initiative: Boolean): Builder = this.also {
            isInitiative = initiative
        }

        fun setReconfirmCancel(reconfirmCancel: Boolean): Builder = this.also {
            needsReconfirmCancel = reconfirmCancel
        }

        fun setTransparent(transparent: Boolean): Builder = this.also {
            isTransparent = transparent
        }

        fun build(activity: Activity): RechargeGoldDialog =
            RechargeGoldDialog(
                activity,
                cancelCallback,
                needsReconfirmCancel,
                isInitiative,
                isTransparent
            )

    }

}
