/*
 * Shows the recharge screen: the gold balance, a scrolling list of recharge records, a selectable
 * price list and the available pay types, and opens PayTypeDialog for the chosen price. initData
 * asks the wallet service and RechargeViewModel to load. The LiveData observers set up in
 * createObserver copy the results into the local lists that the adapters read. The activity is
 * also a wallet observer, so balance changes, record-list refreshes and recharge success come back
 * through its callbacks. A price flagged as the first-recharge offer is left out of the list and
 * shown as a header with a countdown; the header removes itself when the countdown ends.
 */
package com.dalvetro.funchat.client.recharge

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dalvetro.foundation.dialog.DCDialogListener
import com.dalvetro.foundation.dialog.OkCancelDialog
import com.dalvetro.foundation.mvvm_infrastructure.activity.BaseActivity
import com.dalvetro.foundation.utils.firebase_analytics.FirebaseAnalysisHelper
import com.dalvetro.funchat.R
import com.dalvetro.funchat.app_settings.AppSettings
import com.dalvetro.funchat.base.service.base.wallet.interf.IWalletObserver
import com.dalvetro.funchat.base.service.base.wallet.models.PayTypeModel
import com.dalvetro.funchat.base.service.base.wallet.models.PriceModel
import com.dalvetro.funchat.base.service.base.wallet.models.RechargeTvWallModel
import com.dalvetro.funchat.base.service.base.wallet.models.WalletModel
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.recharge.adapter.PriceAdapter
import com.dalvetro.funchat.client.recharge.adapter.RechargeMarqueeTextAdapter
import com.dalvetro.funchat.databinding.ActivityRechargeBinding
import com.dalvetro.funchat.dialog.PayTypeDialog
import com.dalvetro.funchat.utils.DialogFragmentHelper
import com.dalvetro.funchat.utils.extension.drawable.setDCColor
import com.dalvetro.funchat.utils.extension.view.clickNoRepeat
import com.zackratos.ultimatebarx.ultimatebarx.statusBarOnly

class RechargeActivity : BaseActivity<RechargeViewModel, ActivityRechargeBinding>(), IWalletObserver {

    private lateinit var priceAdapter: PriceAdapter
    private lateinit var tvWallAdapter: RechargeMarqueeTextAdapter
    private var selectedIndex = 0
    /**
     * Decides whether leaving the screen asks for confirmation; it is set from the wallet in
     * initView and updated in onWalletUpdate.
     */
    private var goldBalance = 0
    //首冲弹窗
    private var  firstRechargePrice: PriceModel? = null
    private lateinit var headerView: View

    /**
     * Cancelled in onDestroy so that ticks no longer update the header after the activity is gone.
     */
    private var countDownTimer: CountDownTimer? = null

    //充值流水信息列表
    private val tvWallList = ArrayList<RechargeTvWallModel>()
    //充值类型
    private val payTypeList = ArrayList<PayTypeModel>()
    /**
     * PriceAdapter holds this same list, so the observer refills it in place and then only has to
     * notify the adapter.
     */
    private val priceList = ArrayList<PriceModel>()

    override fun layoutId(): Int = R.layout.activity_recharge
    override fun createViewModel(): RechargeViewModel  = RechargeViewModel()

    override fun initData() {
        // These calls only start the loads; their results arrive through the observers registered
        // in createObserver.
        Services.wallet.refreshWallet()
        mViewModel.loadRechargeTvWall()
        mViewModel.loadPriceList()
        mViewModel.loadPayType()
        mViewModel.sendPageSourceEvent()
    }

    override fun createObserver() {
        // Paired with removeObserver in onDestroy.
        Services.wallet.addObserver(this)

        mViewModel.tvWallLiveData.observe(this) { list ->
            if (list.isNotEmpty()) {
                tvWallList.clear()
                tvWallList.addAll(list)
               // A new adapter is built for each non-empty update; an empty update leaves the
               // records already shown.
               tvWallAdapter = RechargeMarqueeTextAdapter(this,tvWallList)
                mDatabind.tvRechargeRecord.setAdapter(tvWallAdapter)
            }
        }
        mViewModel.priceListLiveData.observe(this) { list ->
            priceList.clear()
            list?.let {
                if(it.isNotEmpty()){
                    // For example, if three prices arrive and the first is flagged
                    // isFirstRechargeItem, it goes to firstRechargePrice and the other two become
                    // rows.
                    it.forEachIndexed { index, model ->
                        if (model.checked) {
                            selectedIndex = index
                        }
                        if (model.isFirstRechargeItem) {
                            firstRechargePrice = model
                        } else {
                            priceList.add(model)
                        }
                    }
                    if(firstRechargePrice != null) {
                        val countdownSecond = mViewModel.getCountdownSecond()
                        // The offer header appears only while the countdown is positive; at zero
                        // or below no header is added.
                        if(countdownSecond > 0 ) {
                            addFirstRechargeHeader(countdownSecond)
                        }
                    }
                }
            }
            // This runs even for a null or empty result, so the list then shows as empty. It
            // relies on setupPriceList having already created priceAdapter.
            priceAdapter.notifyDataSetChanged()
        }

        mViewModel.payTypeLiveData.observe(this) { list ->
            payTypeList.clear()
            payTypeList.addAll(list)
            if(list.isNotEmpty()) {
                // The first pay type is preselected because recharge() needs a checked pay type
                // before it opens the dialog.
                payTypeList.first().checked = true
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The wallet service is told that a recharge screen is open until onDestroy clears the
        // flag.
        Services.wallet.isRecharging = true
        FirebaseAnalysisHelper.pageEventEnd("Top_Up", "/recharge")
        statusBarOnly {
            fitWindow = false
            color = Color.TRANSPARENT
            light = true
        }
        mDatabind.click = this
        mDatabind.root.background = GradientDrawable().apply { setDCColor(this@RechargeActivity, "#FFFFFF") }
        mDatabind.titleBar.setOnBackClickListener {
            handleBackPress()
        }
        mDatabind.titleBar.setOnRightClickListener {
            // If the app URLs are unavailable, an empty URL is passed to the web route.
            Services.route.pushRoute("/web", mapOf("k_web_url" to AppSettings.getAppURLs()?.goldBill.orEmpty()))
        }

        //获取金币
        goldBalance = Services.wallet.getMyWallet().gold

        mDatabind.tvRechargeGolds.text = goldBalance.toString()
        //价格列表
        setupPriceList()
        // 立即充值按钮
        mDatabind.rechargeTv.setOnClickListener {
            recharge()
        }
    }

    /**
     * The cutoff is strict: 121 gold closes the screen at once, while 120 gold asks for
     * confirmation first.
     */
    private fun handleBackPress() {
        //当金币 > 120 时，不弹出弹窗
        if(goldBalance > 120) {
            finish()
        }else {
            showGiveUpDialog()
        }
    }

     @SuppressLint("NotifyDataSetChanged")
    private fun setupPriceList() {
        mDatabind.rvRecommendPrice.apply {
            (itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
            layoutManager = LinearLayoutManager(this@RechargeActivity)
            priceAdapter = PriceAdapter(priceList)
            adapter = priceAdapter
            // Single selection: every row is unchecked, then only the tapped row is checked.
            priceAdapter.setOnItemClickListener { adapter, _, position ->
                priceList.forEach { it.checked = false }
                priceList[position].checked = true
                adapter.notifyDataSetChanged()
                selectedIndex = position
            }
        }
    }

    /**
     * The back key is consumed and sent through the same confirmation path as the title bar; other
     * keys return false.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress()
            return true
        }
        return false
    }

    override fun onTvWallUpdate() {
        mViewModel.loadRechargeTvWall()
    }

    /**
     * Keeps both the displayed balance and the back-press cutoff current after any wallet change.
     */
    override fun onWalletUpdate(wallet: WalletModel) {
        goldBalance = wallet.gold
        mDatabind.tvRechargeGolds.text = goldBalance.toString()
    }

    override fun onRechargeSuccess(gold: Int) {
        // A successful recharge removes the first-recharge header. The countdown keeps running,
        // which is why onFinish checks for the header again.
        if(priceAdapter.hasHeaderLayout()) {
            priceAdapter.removeAllHeaderView()
        }

    }

    override fun onDestroy() {
        Services.wallet.isRecharging = false
        Services.wallet.removeObserver(this)
        countDownTimer?.cancel()
        super.onDestroy()
    }

    fun recharge() {
        clickNoRepeat(2000) {
            //充值行为
            val priceModel = priceList.firstOrNull { it.checked }
            // A dialog opens only when a price and a pay type are both checked; otherwise the
            // click does nothing.
            val payTypeModel = payTypeList.firstOrNull { it.checked }
            if(priceModel != null && payTypeModel != null) {
                DialogFragmentHelper.showDialogFragment(this.supportFragmentManager,
                    PayTypeDialog.newInstance(priceModel.thirdPartProductId, priceModel.id, payTypeList)
                )
            }
        }
    }

    private fun showGiveUpDialog() {
        OkCancelDialog.Builder(this)
            .title(getString(R.string.are_you_sure_to_give_up_recharge))
            .message(getString(R.string.really_stop_talking))
            .activeText(getString(R.string.recharge))
            .cancelText(getString(R.string.abandon))
            .dialogListener(object: DCDialogListener{
                // The positive choice has an empty handler, so the activity stays open; only the
                // negative choice finishes it.
                override fun positive() {

                }
                override fun negative() {
                    finish()
                }
        }).build()
            .show(this)
    }

    /**
     * 添加首充高性价比弹窗
     */
    @SuppressLint("SetTextI18n")
    private fun addFirstRechargeHeader(countdownInSeconds: Int) {
        val headerView = LayoutInflater.from(this).inflate(R.layout.layout_first_recharge, null)
        //Render content
        headerView.findViewById<AppCompatTextView>(R.id.tv_discount).text = AppSettings.getFirstRechargeDiscount()
        headerView.findViewById<AppCompatTextView>(R.id.tv_gold).text = firstRechargePrice!!.getNum.toString()
        // Amounts are divided by 100 and joined to the currency, so payAmount 499 with "$" gives
        // "$4.99" and 500 gives "$5.0".
        headerView.findViewById<AppCompatTextView>(R.id.tv_price).text =
            firstRechargePrice!!.currency + firstRechargePrice!!.payAmount / 100.0
        val textOriginAmount = headerView.findViewById<AppCompatTextView>(R.id.tv_origin_price)

        textOriginAmount.text = firstRechargePrice!!.currency + firstRechargePrice!!.showPayAmount / 100.0
        // Strikes through the original price so it reads as the undiscounted amount.
        textOriginAmount.paintFlags = textOriginAmount.paintFlags or
                android.graphics.Paint.STRIKE_THRU_TEXT_FLAG

        headerView.setOnClickListener {
            DialogFragmentHelper.showDialogFragment(supportFragmentManager,
                PayTypeDialog.newInstance(firstRechargePrice!!.thirdPartProductId, firstRechargePrice!!.id, payTypeList)
            )
        }

        // Stored in the field so that startHeaderCountDown can find the time text.
        this.headerView = headerView
        priceAdapter.addHeaderView(this.headerView)

        startHeaderCountDown(countdownInSeconds)
    }

    private fun startHeaderCountDown(countdownInSeconds: Int) {
        val tvTime: AppCompatTextView = headerView.findViewById(R.id.tv_time)
        var count = countdownInSeconds
        // Sets the text right away so the time is correct before the first tick.
        tvTime.text = mViewModel.formatTime(countdownInSeconds)
        // One extra second is added so that zero is also shown: for 3 seconds the timer lasts 4000
        // ms and the ticks show 3, 2, 1, 0, with count never going below 0.
        val totalMillis = (countdownInSeconds + 1) * 1000L
        countDownTimer = object : CountDownTimer(totalMillis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                tvTime.text = mViewModel.formatTime(count)
                if (count > 0) count--
            }
            override fun onFinish() {
                // The header may already have been removed by onRechargeSuccess, so removal
                // happens only if one is still present.
                if (priceAdapter.hasHeaderLayout()) {
                    priceAdapter.removeAllHeaderView()
                }
            }
        }
        countDownTimer!!.start()
    }
}
