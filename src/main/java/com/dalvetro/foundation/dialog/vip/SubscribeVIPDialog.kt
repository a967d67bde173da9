/*
 * Runs a bottom-sheet dialog that sells VIP subscriptions. onCreate inflates the layout, may
 * replace the scene based on the current order source, and wires two views: a tab-linked pager of
 * banner pages and a three-column product grid. It then loads banners, VIP products and, when
 * pay-way selection is on, pay types from Services.wallet through callbacks. When banners arrive,
 * the pager jumps to the page whose type equals the scene; if none matches, AutoLoopTask starts
 * cycling the pages. The dialog registers as an activity-lifecycle and wallet observer in onCreate
 * and unregisters both in dismiss, and a VIP update from the wallet dismisses it.
 */
package com.dalvetro.foundation.dialog.vip

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dalvetro.foundation.R
import com.dalvetro.foundation.dialog.pay.PayWayDialog
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityPoolManager
import com.dalvetro.foundation.utils.OrderSourceHelper
import com.dalvetro.foundation.utils.firebase_analytics.FirebaseAnalysisHelper
import com.dalvetro.funchat.base.service.base.wallet.interf.IWalletObserver
import com.dalvetro.funchat.base.service.base.wallet.models.PayTypeModel
import com.dalvetro.funchat.base.service.base.wallet.models.VIPPageSource
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.utils.DCSPUtils
import com.dalvetro.funchat.utils.extension.dp
import com.dalvetro.funchat.utils.extension.view.clickNoRepeat
import com.dalvetro.funchat.utils.lifecycle.ActivityLifecycleObserver
import java.lang.ref.WeakReference

/**
 * The constructor is private, so instances come only from Builder. scene is a var because
 * applySceneFromSource can overwrite it before the banners are matched against it.
 */
class SubscribeVIPDialog private constructor(
    private val activity: Activity,
    private var scene: Int,
    private val isSelectPayWay: Boolean?,
    private val onDismissCallback: (() -> Unit)?,
) : Dialog(activity, R.style.DCBottomDialog), ActivityLifecycleObserver,
    IWalletObserver {

    /**
     * Maps each host activity to this dialog through weak references, so neither is kept
     * reachable. WeakReference keys compare by identity, so every successful show() adds a
     * separate entry, and removeAllDialog scans them all.
     */
    private val activityDialogs = HashMap<WeakReference<Activity>, WeakReference<SubscribeVIPDialog>>()

    private val pageAdapter: VIPCategoryPageAdapter by lazy {
        VIPCategoryPageAdapter()
    }
    /**
     * Assigned in initView. The tab lambda, AutoLoopTask, start and stop all read it, so none of
     * them may run before initView.
     */
    private lateinit var viewPager: ViewPager2
    private val productList: ArrayList<VIPProductBean> = arrayListOf()
    private val payTypes = arrayListOf<PayTypeModel>()

    /**
     * Holds the position of the last checked product so its cell can be repainted when another is
     * tapped. It starts at 0, which matches the first product being checked after the list loads.
     */
    private var selectedIndex = 0
    private lateinit var productAdapter: VIPProductAdapter
    private lateinit var autoLoopTask: AutoLoopTask
    /**
     * Set to true only when banners load and no page matches the scene. While it is false, start,
     * stop and AutoLoopTask do nothing.
     */
    private var loopEnabled = false
    private lateinit var view: View

    /**
     * Replaces payTypes with the wallet's list and marks the first entry checked. An empty result
     * leaves payTypes empty, which blocks the subscribe button whenever isSelectPayWay is not
     * false.
     */
    private fun fetchPayTypes() {
        Services.wallet.getRechargePayType { list ->
            payTypes.clear()
            payTypes.addAll(list)
            if (list.isNotEmpty()) {
                payTypes.first().checked = true
            }
        }
    }

    /**
     * Unless set, the builder uses scene 0, isSelectPayWay false and no dismiss callback.
     */
    class Builder {
        private var scene = 0
        private var isSelectPayWay: Boolean? = false
        private var onDismissCallback: (() -> Unit)? = null

        fun build(activity: Activity): SubscribeVIPDialog {
            return SubscribeVIPDialog(activity, scene, isSelectPayWay, onDismissCallback)
        }

        fun setIsSelectPayWay(isSelectPayWay: Boolean): Builder {
            this.isSelectPayWay = isSelectPayWay
            return this
        }

        fun setOnDismissCallback(callback: (() -> Unit)?): Builder {
            onDismissCallback = callback
            return this
        }

        fun setScene(scene: Int): Builder {
            this.scene = scene
            return this
        }

    }

    /**
     * scrollToScene compares these values with each banner page's type. The numbering skips 8 and
     * 9, so values must be matched, not used as indexes.
     */
    enum class SCENE(val value: Int) {
        VIP_BUBBLES(1), // VIP泡泡
        VIP_MARK(2),  // VIP标识
        POST_MOMENTS(3),  // 发布动态
        UNLOCK_VIDEO(4), // 接听1v1视频
        FREE_MESSAGE(5),   // 私信尊享
        PROFILE_CARD(6),  // 主页资料卡片设置
        CHECK_VISITOR(7),  // 查看访客
        DND_MODE(10)  //防打扰(视频和语音**时)
    }

    /**
     * Marks the wallet as recharging; cancel() and dismiss() reset that flag. setCancelable(false)
     * at the end means back presses and outside taps do not close the dialog, so the close icon
     * and a VIP update are the ways out.
     */
    private fun initView() {
        Services.wallet.isRecharging = true
        if (isSelectPayWay == true) {
            FirebaseAnalysisHelper.pageEventEnd("VIP", activity.javaClass.simpleName)
        }
        val tabLayout: TabLayout = view.findViewById(R.id.tabLayout)
        val rvVip: RecyclerView = view.findViewById(R.id.rvVip)
        val tvSubscribe: TextView = view.findViewById(R.id.tvSubscribe)
        val vp = view.findViewById<ViewPager2>(R.id.viewPager)
        // viewPager must be assigned before attach(), because the tab configuration lambda reads
        // viewPager.currentItem.
        vp.adapter = pageAdapter
        viewPager = vp

        // Creates one custom tab per page and shows vSelected only on the page current at creation
        // time. Later selection changes are handled by the listener below through updateTabState.
        TabLayoutMediator(tabLayout, vp) { tab, position ->
            // 获取自定义TabView布局
            val tabView = View.inflate(context, R.layout.item_category_tab, null)

            val vNormal = tabView.findViewById<View>(R.id.vNormal)
            val vSelected = tabView.findViewById<View>(R.id.vSelected)

            if (position == viewPager.currentItem) {
                vNormal.visibility = View.GONE
                vSelected.visibility = View.VISIBLE
            } else {
                vNormal.visibility = View.VISIBLE
                vSelected.visibility = View.GONE
            }
            tab.customView = tabView
        }.attach()

        // TabLayout切换监听
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabState(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabState(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        // Three columns. ProductDivider puts 6dp on every side of each cell, so neighbouring cells
        // end up 12dp apart.
        rvVip.layoutManager = GridLayoutManager(activity, 3)
        rvVip.addItemDecoration(ProductDivider())

        productAdapter = VIPProductAdapter(productList)
        rvVip.adapter = productAdapter
        // Unchecks every product, checks the tapped one and repaints only the old and new cells.
        // For example, with selectedIndex 0, tapping position 2 calls notifyItemChanged(0) and
        // notifyItemChanged(2), then sets selectedIndex to 2.
        productAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            productList.forEach { item ->
                item.checked = false
            }
            productList[position].checked = true
            // 列表项选中填色
            baseQuickAdapter.notifyItemChanged(selectedIndex)
            baseQuickAdapter.notifyItemChanged(position)

            selectedIndex = position
        }

        // clickNoRepeat(2000) throttles repeated taps. The click does anything only once products
        // exist and, unless isSelectPayWay is exactly false, pay types have loaded too. A null
        // isSelectPayWay therefore also waits for pay types.
        tvSubscribe.setOnClickListener {
            clickNoRepeat(2000) {
                if (productList.isNotEmpty() && (isSelectPayWay == false || payTypes.isNotEmpty())) {
                    // Holds the checked product's id, not its position. getProduct looks it up as
                    // a Long, and the id string the callback returns is what purchase receives.
                    val currentIndex = productList.first { it.checked }.id
                    Services.wallet.getProduct(currentIndex.toLong()) {
                        purchase(it)
                    }
                }
            }
        }

        view.findViewById<View>(R.id.ivClose).setOnClickListener {
            dismiss()
        }

        // Must exist before the getBanner callback calls start(). That holds because onCreate runs
        // initView before it requests banners.
        autoLoopTask = AutoLoopTask(this)
        setCancelable(false)
    }

    /**
     * Returns true after jumping, without animation, to the first page whose type equals scene. It
     * returns false when no page matches, and also when there are no pages.
     */
    private fun scrollToScene(): Boolean {
        pageAdapter.data.forEachIndexed { index, equityModel ->
            if (equityModel.type == scene) {
                viewPager.setCurrentItem(index, false)
                return true
            }
        }

        return false
    }

    /**
     * Holds the dialog weakly, so a posted run does not keep it reachable. Each run advances one
     * page and reposts itself after 2000ms, which forms the loop. The chain ends when loopEnabled
     * is false, there are no pages, or the dialog is gone.
     */
    class AutoLoopTask(dialog: SubscribeVIPDialog) : Runnable {
        private val dialogRef = WeakReference(dialog)

        override fun run() {
            dialogRef.get()?.let { dialog ->
                if (!dialog.loopEnabled) {
                    return
                }

                val itemCount = dialog.pageAdapter.itemCount
                if (itemCount == 0) {
                    return
                }

                // Wraps around to the first page. For example, with 3 pages and current item 2, (2
                // + 1) % 3 = 0.
                val nextIndex = (dialog.viewPager.currentItem + 1) % itemCount
                dialog.viewPager.currentItem = nextIndex

                dialog.viewPager.postDelayed(dialog.autoLoopTask, 2000)
            }
        }

    }

    /**
     * Drops entries whose activity has been collected. Entries for the given activity also have
     * their dialog dismissed, if it is still reachable, before they are removed.
     */
    private fun removeAllDialog(activity: Activity) {
        activityDialogs.entries.removeIf {
            val dialogActivity = it.key.get()
            if (dialogActivity == null) {
                return@removeIf true
            } else if (dialogActivity == activity) {
                it.value.get()?.let { dialog ->
                    dialog.dismiss()
                }
                return@removeIf true
            }
            return@removeIf false
        }
    }

    class ProductDivider : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.set(6.dp, 6.dp, 6.dp, 6.dp)
        }

    }

    /**
     * The five video-call sources map to UNLOCK_VIDEO. The audio-call sources, MY_PAGE and any
     * other value leave the builder's scene unchanged.
     */
    private fun applySceneFromSource() {
        // 先尝试根据 OrderSourceHelper 覆盖场景值
        when (OrderSourceHelper.vipPageSource) {
            VIPPageSource.HOME_VIDEO_CALL,
            VIPPageSource.MATCH_PAGE,
            VIPPageSource.ANCHOR_PAGE_VIDEO_CALL,
            VIPPageSource.MESSAGE_PAGE_VIDEO_CALL,
            VIPPageSource.ANSWER_VIDEO_CALL -> {
                scene = SCENE.UNLOCK_VIDEO.value
            }
            // 消息下第一条私聊提示
            VIPPageSource.MESSAGE_VIP_TIPS -> {
                scene = SCENE.FREE_MESSAGE.value
            }
            // 是否看过我
            VIPPageSource.WHO_SAW_ME -> {
                scene = SCENE.CHECK_VISITOR.value
            }
            // 防打扰
            VIPPageSource.NO_DISTURBING_MODE -> {
                scene = SCENE.DND_MODE.value
            }
            // 发布动态
            VIPPageSource.POST_NEWS -> {
                scene = SCENE.POST_MOMENTS.value
            }
            else -> { /* keep original scene */
            }
        }
    }

    /**
     * Sends one analytics event for each recognised source. Because purchase calls this, every
     * subscribe attempt sends it again.
     */
    private fun sendPageSourceEvent() {
        when (OrderSourceHelper.vipPageSource) {
            VIPPageSource.HOME_VIDEO_CALL -> {
                FirebaseAnalysisHelper.sendEvent("Home_female_user_cover_video_button_enter_VIP_recharge_page")
            }
            VIPPageSource.MATCH_PAGE -> {
                FirebaseAnalysisHelper.sendEvent("Match_call_page_enter_VIP_recharge_page")
            }
            VIPPageSource.ANCHOR_PAGE_VIDEO_CALL -> {
                FirebaseAnalysisHelper.sendEvent("Female_user_home_page_video_button_enter_VIP_recharge_page")
            }
            VIPPageSource.ANCHOR_PAGE_AUDIO_CALL -> {
                FirebaseAnalysisHelper.sendEvent("Voice_button_on_female_user_home_page_enter_VIP_recharge_page")
            }
            VIPPageSource.MESSAGE_PAGE_VIDEO_CALL -> {
                FirebaseAnalysisHelper.sendEvent("Private_chat_page_launch_video_button_enter_VIP_recharge_page")
            }
            VIPPageSource.MESSAGE_PAGE_AUDIO_CALL -> {
                FirebaseAnalysisHelper.sendEvent("Private_chat_page_launch_voice_button_enter_VIP_recharge_page")
            }
            VIPPageSource.NO_DISTURBING_MODE -> {
                FirebaseAnalysisHelper.sendEvent("Turn_on_Do_Not_Disturb_mode__Enter_the_VIP_recharge_page")
            }
            VIPPageSource.POST_NEWS -> {
                FirebaseAnalysisHelper.sendEvent("Release_Dynamics_Enter_the_VIP_recharge_page")
            }
            VIPPageSource.MESSAGE_VIP_TIPS -> {
                FirebaseAnalysisHelper.sendEvent("Prompt_for_private_chat_to_female_users_enter_the_VIP_recharge_page")
            }
            VIPPageSource.WHO_SAW_ME -> {
                FirebaseAnalysisHelper.sendEvent("Check_who_has_seen_me_Enter_the_VIP_recharge_page")
            }
            VIPPageSource.MY_PAGE -> {
                FirebaseAnalysisHelper.sendEvent("My_page_enter_the_VIP_recharge_page")
            }
            else -> {
            }
        }
    }

    /**
     * productId is passed as both id arguments. With pay-way selection, PayWayDialog opens only if
     * a product is checked and pay types exist. Otherwise the stored K_PAY_TYPE, default 1, goes
     * to inAppPay with the gold source value or an empty string. The checked product is used only
     * as a non-null gate.
     */
    fun purchase(productId:String) {
        sendPageSourceEvent()

        val product = productList.firstOrNull { it.checked }

        if (isSelectPayWay == true) {
            if (product != null && payTypes.isNotEmpty() ) {
                PayWayDialog.Builder().apply {
                }.build(activity,  productId,productId,payTypes)
                    .show()
            }
        } else {
            val payType = DCSPUtils.get("K_PAY_TYPE", 1) as Int
            if (product != null) {
                Services.wallet.inAppPay(productId, productId, payType,  OrderSourceHelper.goldSource?.value ?: "",true)
            }
        }
    }

    /**
     * 更新TabLayout选中状态
     * @param tab 需要更新的Tab对象（可空）
     * @param isSelected 是否设置为选中状态
     */
    private fun updateTabState(tab: TabLayout.Tab?, isSelected: Boolean) {
        // 安全解包Tab对象和自定义视图
        tab?.customView?.let { tabView ->
            // 同时获取普通/选中状态视图
            val normalView = tabView.findViewById<View>(R.id.vNormal)
            val selectedView = tabView.findViewById<View>(R.id.vSelected)

            if (isSelected) {
                // 选中状态：隐藏普通视图，显示选中视图
                normalView.visibility = View.GONE
                selectedView.visibility = View.VISIBLE
            } else {
                // 未选中状态：显示普通视图，隐藏选中视图
                normalView.visibility = View.VISIBLE
                selectedView.visibility = View.GONE
            }
        }
    }

    /**
     * Called by ActivityPoolManager for any destroyed activity. removeAllDialog acts only on
     * entries whose activity is the destroyed one.
     */
    override fun onActivityDestroyed(activity: Activity) {
        removeAllDialog(activity)
    }

    /**
     * The order matters here. setContentView must come before initView, which looks up views in
     * view. applySceneFromSource must also run before the banners load, since scrollToScene reads
     * scene in the getBanner callback.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflate: LayoutInflater = LayoutInflater.from(context)
        // 使用inflate函数将布局文件转换为视图对象
        view = inflate.inflate(R.layout.dialog_subscribe_vip, null)
        // 将对话框的内容视图设置为指定的视图
        setContentView(view)

        applySceneFromSource()

        initView()

        Services.wallet.getBanner {
            pageAdapter.addData(it)

            if (!scrollToScene()) {
                loopEnabled = true
                start()
            }
        }

        // Appends the converted products and checks the first one, so the subscribe click finds a
        // checked item. This matches selectedIndex starting at 0.
        Services.wallet.getVIPList {
            it.forEach {
                productList.add(VIPProductBean.pb2Model(it))
            }
            productList[0].checked = true
            productAdapter.notifyDataSetChanged()
        }
        if (isSelectPayWay == true) fetchPayTypes()

        // Both registrations are undone in dismiss().
        ActivityPoolManager.addObserver(this)
        Services.wallet.addObserver(this)
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog to the full screen width, keeps its current height, anchors it to
        // the bottom and dims what is behind at 0.4.
        window?.apply {
            setDimAmount(0.4f)
            attributes.apply {
                width = context.resources.displayMetrics.widthPixels
                height = window!!.attributes.height
                gravity = Gravity.BOTTOM
                setAttributes(this)
            }
        }
    }

    override fun cancel() {
        super.cancel()
        Services.wallet.isRecharging = false
    }

    /**
     * Runs on every dismiss, including calls from removeAllDialog and onVIPUpdate. It clears the
     * recharging flag, stops the banner loop, invokes the callback and unregisters both observers.
     */
    override fun dismiss() {
        super.dismiss()
        Services.wallet.isRecharging = false
        stop()
        onDismissCallback?.invoke()
        ActivityPoolManager.removeObserver(this)
        Services.wallet.removeObserver(this)
    }

    /**
     * Shows the dialog only while the activity is neither destroyed nor finishing. It is recorded
     * in activityDialogs only after super.show() succeeds; any exception is logged and not
     * rethrown.
     */
    override fun show() {
        if (!activity.isDestroyed && !activity.isFinishing) {
            try {
                super.show()
                activityDialogs[WeakReference(activity)] = WeakReference(this)
            } catch (e: Exception) {
                DCLog.e(SubscribeVIPDialog::class.java.simpleName, "" + e)
            }
        }
    }

    /**
     * Removes any pending post before posting, so only one loop chain runs at a time. It does
     * nothing until loopEnabled is set.
     */
    fun start() {
        if (loopEnabled) {
            stop()
            viewPager.postDelayed(autoLoopTask, 2000)
        }
    }

    fun stop() {
        if (loopEnabled) {
            viewPager.removeCallbacks(autoLoopTask)
        }
    }

    /**
     * The wallet reports a VIP change, so the offer is closed.
     */
    override fun onVIPUpdate() {
        dismiss()
    }

}
