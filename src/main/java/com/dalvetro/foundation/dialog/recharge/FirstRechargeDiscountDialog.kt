/*
 * Non-cancelable bottom dialog that offers a discounted first recharge with a countdown; it
 * dismisses itself when the countdown ends. onCreate inflates the layout, fills in the price
 * fields and computes the time left from a per-account start time kept in shared preferences. It
 * then starts the timer and registers with ActivityPoolManager. Tapping the recharge area starts
 * an in-app payment with the saved pay type. dismiss and cancel stop the timer and remove the
 * observer, and onActivityDestroyed dismisses the dialog that show recorded for that activity.
 */
package com.dalvetro.foundation.dialog.recharge

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvetro.foundation.R
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityPoolManager
import com.dalvetro.foundation.utils.OrderSourceHelper
import com.dalvetro.funchat.base.service.base.wallet.models.PriceModel
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.utils.DCSPUtils
import com.dalvetro.funchat.utils.lifecycle.ActivityLifecycleObserver
import java.lang.ref.WeakReference

class FirstRechargeDiscountDialog private constructor(
    private val activity: Activity,
    private var priceModel: PriceModel
) : Dialog(activity, R.style.DCBottomDialog), ActivityLifecycleObserver {

    private lateinit var rootView: View

    private var countDownTimer: CountDownTimer? = null

    private val activityDialogs = HashMap<WeakReference<Activity>, WeakReference<FirstRechargeDiscountDialog>>()

    class Builder {
        // Must be set through setFirstChargeModel before build; otherwise reading this lateinit
        // throws.
        private lateinit var priceModel: PriceModel

        fun setFirstChargeModel(firstChargeModel: PriceModel): Builder {
            this.priceModel = firstChargeModel
            return this
        }

        fun build(activity: Activity) =
            FirstRechargeDiscountDialog(activity, priceModel)
    }

    /**
     * The stored start is in milliseconds and the limit is treated as seconds, so the result is
     * the limit minus the seconds elapsed since the first showing, never below zero. Example:
     * start stored as 1,000,000 ms (1000 s), limit 600, now 1300 s gives end 1600 and returns 300;
     * at 1700 s it returns 0. When no start is stored, or it is under 1000 ms, the current time is
     * saved and the full limit is returned, so later showings continue the same countdown for that
     * account.
     */
    private fun calculateRemainingSeconds(): Int {
        var countdownTime = Services.sysConfig.firstRechargeLimitedTime
        val accountId = Services.account.uid
        val key = "k_start_recharge_countdown_time_millis" + accountId
        val startTimeMillis = DCSPUtils.getLong(key, 0L)
        if (startTimeMillis / 1000 > 0) {
            // 已弹出过交易框
            val currentTimeMillis = System.currentTimeMillis() / 1000
            // 和当前时间对比来获得新的倒计时数
            val endTimeMillis = startTimeMillis / 1000 + countdownTime
            countdownTime = if (endTimeMillis > currentTimeMillis) {
                (endTimeMillis - currentTimeMillis).toInt()
            } else {
                0
            }
        } else {
            // 第一次弹出交易框
            DCSPUtils.put(key, System.currentTimeMillis())
        }
        return countdownTime
    }

    @SuppressLint("SetTextI18n")
    private fun bindViews() {
        val discount: TextView = rootView.findViewById(R.id.tv_discount)
        val tvGold: TextView = rootView.findViewById(R.id.tv_gold)
        val tvPrice: TextView = rootView.findViewById(R.id.tv_price)
        val tvOriginPrice: TextView = rootView.findViewById(R.id.tv_origin_price)
        val ivClose: ImageView = rootView.findViewById(R.id.iv_close)
        val clRecharge: ConstraintLayout = rootView.findViewById(R.id.cl_recharge)

        // 绑定数据
        discount.text = Services.sysConfig.firstRechargeDiscount
        tvGold.text = priceModel.getNum.toString()
        // Each amount is divided by 100.00 into a Double and placed after the currency, so a
        // payAmount of 499 shows as 4.99.
        tvPrice.text = "${priceModel.currency}${priceModel.payAmount / 100.00}"
        tvOriginPrice.text = "${priceModel.currency}${priceModel.showPayAmount / 100.00}"
        // Strikes through the original price so it reads as the amount before the discount.
        tvOriginPrice.paintFlags = tvOriginPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // 启动倒计时
        startCountDown(calculateRemainingSeconds())

        ivClose.setOnClickListener {
            dismiss()
        }
        clRecharge.setOnClickListener {
            // Reads the saved pay type, passing 1 as the default, and uses the gold order source,
            // or an empty string when it is absent.
            val payType =
                DCSPUtils.get("K_PAY_TYPE", 1) as Int
            Services.wallet.inAppPay(
                priceModel.thirdPartProductId,
                priceModel.id,
                payType,
                OrderSourceHelper.goldSource?.value ?: "",
                true
            )
        }
        // The back key and taps outside no longer close it; only the close icon, the end of the
        // timer or a dismiss call do.
        setCancelable(false)
    }

    private fun removeAllDialog(activity: Activity) {
        activityDialogs.entries.removeIf {
            val dialogActivity = it.key.get()
            when {
                dialogActivity == null -> {
                    true
                }

                dialogActivity == activity -> {
                    val dialog = it.value.get()
                    dialog?.dismiss()
                    true
                }

                else -> {
                    false
                }
            }
        }
    }

    private fun startCountDown(seconds: Int) {
        var remaining = seconds
        // The extra second gives the timer room to show 0 before onFinish dismisses the dialog;
        // remaining drops by one on each tick and never goes below zero.
        val countdown = seconds + 1  // 倒计时秒数
        val tvTime: TextView = rootView.findViewById(R.id.tv_time)  // 获取用于显示倒计时的文本视图
        tvTime.text = formatTime(remaining)

        countDownTimer = object : CountDownTimer(countdown * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                tvTime.text = formatTime(remaining) // 更新剩余时间
                if (remaining > 0) remaining--
            }

            override fun onFinish() {
                dismiss()
            }
        }.apply { start() } // 开始倒计时
    }

    override fun cancel() {
        super.cancel()
        countDownTimer?.cancel()
        ActivityPoolManager.removeObserver(this)
    }

    override fun dismiss() {
        super.dismiss()
        countDownTimer?.cancel()
        ActivityPoolManager.removeObserver(this)
    }

    /**
     * Pads each field to two digits, so 3725 gives 01:02:05; hours above 99 are printed in full.
     */
    fun formatTime(seconds: Int): String {
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val secs = seconds % 60
        val hrs = if (hours < 10) "0$hours" else "$hours"
        val mins = if (minutes < 10) "0$minutes" else "$minutes"
        val scs = if (secs < 10) "0$secs" else "$secs"
        return "$hrs:$mins:$scs"
    }

    override fun onActivityDestroyed(activity: Activity) {
        removeAllDialog(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_first_recharge_discount, null)
        setContentView(rootView)
        bindViews()
        ActivityPoolManager.addObserver(this)
    }

    override fun show() {
        if (activity.isDestroyed || activity.isFinishing) return
        try {
            super.show()
            activityDialogs[WeakReference(activity)] = WeakReference(this)
        } catch (e: Exception) {
            DCLog.e(this.javaClass.simpleName, e.toString())
        }
    }
}
