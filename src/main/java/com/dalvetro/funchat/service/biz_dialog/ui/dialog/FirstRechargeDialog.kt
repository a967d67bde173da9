/*
 * Shows a discounted first-recharge offer built from a PriceModel, wrapped by build in a
 * BizDialogWrapper at first-recharge priority. initView fills in the prices and gold amount,
 * starts two PAG animations after a delay, and wires the recharge and close buttons. It then
 * registers forever-observers on the event view model's refresh and dismiss LiveData. Countdown
 * values flow through refreshObserver into refreshTime, and a true dismiss event closes the
 * dialog. dismiss removes both observers, and both cancel and dismiss reset the wallet's
 * isRecharging flag.
 */
package com.dalvetro.funchat.service.biz_dialog.ui.dialog

import android.content.Context
import android.graphics.Paint
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.idlefish.flutterboost.FlutterBoost
import com.dalvetro.foundation.mvvm_infrastructure.application.eventViewModel
import com.dalvetro.foundation.utils.OrderSourceHelper
import com.dalvetro.foundation.utils.TimeUtils
import com.dalvetro.funchat.base.service.base.wallet.models.PriceModel
import com.dalvetro.funchat.base.service.biz_dialog.model.BizDialogWrapper
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.service.R
import com.dalvetro.funchat.service.biz_dialog.constants.BizDialogPriority
import com.dalvetro.funchat.utils.DCSPUtils
import com.dalvetro.funchat.utils.HandlerUtil
import com.dalvetro.funchat.utils.extension.view.clickNoRepeat
import org.libpag.PAGFile
import org.libpag.PAGImageView

/**
 * callBack runs only from cancel, after super.cancel, so closing through dismiss alone never
 * invokes it.
 */
class FirstRechargeDialog(
    context           : Context,
    className         : String,
    private val firstChargeModel: PriceModel,
    private val callBack        : (() -> Unit)? = null,
) : BizDialog(context, className) {

    companion object {

        fun build(
            context         : Context?,
            firstChargeModel: PriceModel,
            cancelCallback  : (() -> Unit)? = null
        ): BizDialogWrapper {

            // With no context given, FlutterBoost.instance().currentActivity() is used, and its class name becomes className.
            val contexts = context ?: FlutterBoost.instance().currentActivity()

            // The window is created eagerly here, so the dialog exists before the wrapper is
            // queued by priority.
            return BizDialogWrapper(
                0,
                priority = BizDialogPriority.FIRST_RECHARGE.value,
                window      = FirstRechargeDialog(
                    contexts,
                    contexts.javaClass.name,
                    firstChargeModel,
                    cancelCallback
                )
            )
        }

    }

    private lateinit var tvHour  : AppCompatTextView
    private lateinit var tvMin   : AppCompatTextView
    private lateinit var tvSecond: AppCompatTextView

    /**
     * Null values are ignored and non-null remaining times go to refreshTime; the observer is held
     * in a field so dismiss can remove this exact instance.
     */
    private val refreshObserver =
        Observer<Int?> { it?.let { remainTime: Int -> refreshTime(remainTime) } }

    /**
     * Only an explicit true closes the dialog; false and null are ignored.
     */
    private val dismissObserver =
        Observer<Boolean?> { if (it == true) dismissBizDialog() }

    override fun initView() {

        HandlerUtil.post(500) {
            rootView.findViewById<PAGImageView>(R.id.pag_head).run {
                val file = PAGFile.Load(context.assets, "first_recharge_head.pag")
                setRepeatCount(-1)
                setComposition(file)
                play()
            }
            rootView.findViewById<PAGImageView>(R.id.pag_finger).run {
                setRepeatCount(-1)
                setPath("assets://first_recharge_finger.pag")
                play()
            }
        }

        // payAmount is treated as hundredths, so currency "$" with payAmount 499 gives "$4.99",
        // while 500 gives "$5.0" because Double.toString keeps one decimal; the same string feeds
        // the title and tv_price.
        val price = firstChargeModel.currency + (firstChargeModel.payAmount.toDouble() / 100).toString()
        rootView.findViewById<AppCompatTextView>(R.id.tv_title).text =
            context.getString(R.string.just_n_can_chat, price)

        rootView.findViewById<AppCompatTextView>(R.id.tv_price).text = price
        rootView.findViewById<AppCompatTextView>(R.id.tv_gold).text = firstChargeModel.getNum.toString()

        // The layout must hold these three ids as AppCompatTextView, or the cast fails;
        // refreshTime writes to them later.
        tvHour   = rootView.findViewById<View>(R.id.tv_hour) as AppCompatTextView
        tvMin    = rootView.findViewById<View>(R.id.tv_min) as AppCompatTextView
        tvSecond = rootView.findViewById<View>(R.id.tv_second) as AppCompatTextView

        // The original price uses showPayAmount with the same divide-by-100 formatting, and OR-ing
        // the flag adds strike-through while keeping any existing paint flags.
        findViewById<AppCompatTextView>(R.id.tv_origin_price).apply {
            text = firstChargeModel.currency + (firstChargeModel.showPayAmount.toDouble() / 100).toString()
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        rootView.findViewById<AppCompatTextView>(R.id.tv_gold).apply {
            text = firstChargeModel.getNum.toString()
        }

        // isRecharging is set before inAppPay starts and is cleared again by cancel or dismiss;
        // payTypeId is read from DCSPUtils under K_PAY_TYPE with default 1, and source becomes
        // empty when goldSource is null.
        rootView.findViewById<AppCompatTextView>(R.id.tv_recharge).setOnClickListener {
            clickNoRepeat(2000) {
                Services.wallet.isRecharging = true
                Services.wallet.inAppPay(
                    thirdPartProductId = firstChargeModel.thirdPartProductId,
                    chargeProdId = firstChargeModel.id,
                    payTypeId = DCSPUtils.get("K_PAY_TYPE", 1) as Int,
                    source = OrderSourceHelper.goldSource?.value ?: "",
                    isQuickRecharge = true
                )
            }
        }

        // Closing goes through cancel, so the flag reset and callBack both run.
        rootView.findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener {
            cancel()
        }

        // Back press and outside touches cannot cancel, leaving the close button and the dismiss
        // event as the ways out.
        setCancelable(false)

        // isInit is set before the observers are added because observeForever delivers any current
        // value at once, and refreshTime needs the views found above.
        isInit = true

        eventViewModel.firstRechargeRefreshLD.observeForever(refreshObserver)
        eventViewModel.firstRechargeDismissLD.observeForever(dismissObserver)
    }

    override fun layoutId(): Int {
        return R.layout.dialog_first_recharge
    }

    override fun cancel() {
        Services.wallet.isRecharging = false
        super.cancel()
        callBack?.invoke()
    }

    /**
     * Forever-observers are not tied to a lifecycle, so without removal they would keep this
     * dialog referenced and keep calling refreshTime.
     */
    override fun dismiss() {
        Services.wallet.isRecharging = false
        eventViewModel.firstRechargeRefreshLD.removeObserver(refreshObserver)
        eventViewModel.firstRechargeDismissLD.removeObserver(dismissObserver)
        super.dismiss()
    }

    /**
     * Guards refreshTime against running before the lateinit views are assigned, which would
     * throw.
     */
    private var isInit = false

    /**
     * Updates are dropped unless the dialog is both showing and initialized; the three parts come
     * from TimeUtils applied to the same remainTime.
     */
    fun refreshTime(remainTime: Int) {

        if (!isShowing || !isInit) {
            return
        }

        tvHour.text   = TimeUtils.formatHour(remainTime)
        tvMin.text    = TimeUtils.formatMinute(remainTime)
        tvSecond.text = TimeUtils.formatSecond(remainTime)
    }

}
