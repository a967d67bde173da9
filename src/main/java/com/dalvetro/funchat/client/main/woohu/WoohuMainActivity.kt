/*
 * Main screen that hosts one page per bottom-menu entry in a ViewPager2 linked to a TabLayout. The
 * menu comes from the view model and is rebuilt each time WakeUpChecker.isYoungGayFlow emits. Each
 * rebuild recreates the pager adapter, the tabs and the IM unread badge. Service and view
 * listeners registered in createObserver are removed in onDestroy, so the two lists must stay
 * paired. Intents, daily-mission navigation and the free-chat dialog all change tabs through
 * selectPage, which drops out-of-range indexes.
 */
package com.dalvetro.funchat.client.main.woohu

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.dc.pb.proto.PbAudit
import com.dc.pb.proto.PbPush
import com.dc.pb.proto.local.Channel
import com.dc.pb.proto.local.PbPermission
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.idlefish.flutterboost.FlutterBoost
import com.dalvetro.foundation.account.WakeUpChecker
import com.dalvetro.foundation.dialog.BecomeVipDialog
import com.dalvetro.foundation.mvvm_infrastructure.activity.BaseActivity
import com.dalvetro.foundation.mvvm_infrastructure.application.BaseApplication
import com.dalvetro.foundation.mvvm_infrastructure.application.eventViewModel
import com.dalvetro.foundation.notification.NotificationUtils
import com.dalvetro.foundation.permission.PermissionHelper
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service.base.route.node.IRouteNode
import com.dalvetro.funchat.base.service.base.wallet.interf.IWalletObserver
import com.dalvetro.funchat.base.service.biz_dialog.IBizDialogObserver
import com.dalvetro.funchat.base.service.chat.models.MatchButtonInfo
import com.dalvetro.funchat.base.service.im.observer.IIMObserver
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.chat.service.ChatFloatingWindowService
import com.dalvetro.funchat.client.gift.activity.GiftAnimateActivity
import com.dalvetro.funchat.client.main.adapter.MainPageAdapter
import com.dalvetro.funchat.databinding.ActivityWoohuMainBinding
import com.dalvetro.funchat.dialog.FreeChatTipsDialog
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.service.chat.viewmodel.ChatServiceViewModel
import com.dalvetro.funchat.utils.DCSPUtils
import com.dalvetro.funchat.utils.DialogFragmentHelper
import com.dalvetro.funchat.utils.extension.dp2px
import com.dalvetro.funchat.utils.extension.drawable.setDCColor
import com.dalvetro.funchat.utils.extension.drawable.setDCRadius
import com.dalvetro.library.base.ApplicationWrapper
import com.dalvetro.uikit.navigation.MenuModel
import io.rong.imlib.model.Message
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 主页：底部tab + ViewPager2
 */
class WoohuMainActivity : BaseActivity<WoohuMainViewModel, ActivityWoohuMainBinding>(), IRouteNode,
    IWalletObserver, IBizDialogObserver {

    /**
     * Assigned in registerImObserver, which createObserver calls. onDestroy reads it, and reading
     * it before that assignment throws.
     */
    private lateinit var imObserver: IIMObserver
    /**
     * Inflated into the IM tab's custom view on the first unread update. Cleared when the tabs are
     * rebuilt, so the next update inflates a new badge into the new tab.
     */
    private var badgeView: View? = null
    /**
     * The last match entrance fetched. Its free flag decides whether VIP, recharge and call events
     * fetch the entrance again.
     */
    private var matchButtonInfo: MatchButtonInfo? = null
    /**
     * Kept so that a rebuilt menu can detach the previous mediator before a new one is attached.
     */
    private var tabMediator: TabLayoutMediator? = null
    /**
     * Taken from the application-wide provider, so it sees the same chat session status as every
     * other user of that provider.
     */
    private val chatServiceViewModel: ChatServiceViewModel by lazy {
        ApplicationWrapper.getAppViewModelProvider().get(ChatServiceViewModel::class.java)
    }

    private fun registerImObserver() {
        imObserver = object : IIMObserver {
            override fun onReceiveIMMessage(message: Message) {
                Services.im.showMessageNotification(this@WoohuMainActivity, message)
            }

            override fun onReceiveRecentVisitingNotice(notice: PbPush.PbRecentVisitorNotice) {
            }

            override fun onTotalUnreadCountUpdate(count: Int) {
                DCLog.i("unreadTag", "count:$count")
                updateImBadge(count)
            }
        }
        Services.im.addObserver(imObserver, true)
    }

    private fun fetchMatchEntrance() {
        Services.chat.fetchMatchEntranceInfo {
            matchButtonInfo = it
            // Published to the app-wide event model so that other pages get the same entrance
            // info.
            eventViewModel.matchButtonLiveData.value = it
        }
    }

    private fun loadBottomMenu() {
        // The callback receives the menu and the page to open first. The pager is filled before
        // selectPage runs, because selectPage checks the index against the new adapter's item
        // count.
        mViewModel.getBottomMenuList { menuModels, defaultIndex ->
            updateMainPager(menuModels)
            setupBottomTabs()
            selectPage(defaultIndex)
        }
    }

    private fun updateMainPager(list: List<MenuModel>) {
        // Pages change only through the bottom tabs, and every page stays alive once created.
        mDatabind.mainViewPager.isUserInputEnabled = false
        mDatabind.mainViewPager.offscreenPageLimit = list.size
        // A new adapter replaces all old pages each time the menu is rebuilt.
        mDatabind.mainViewPager.adapter = MainPageAdapter(this, list)
    }

    private fun setupBottomTabs() {
        // A rebuilt menu replaces the old tabs, and the IM badge is attached again on demand.
        tabMediator?.detach()
        badgeView = null
        // autoRefresh is false, so tabs are not regenerated when the adapter's data changes.
        // smoothScroll is false, so a tab click switches pages without animation.
        tabMediator = TabLayoutMediator(
            mDatabind.bottomGroup, mDatabind.mainViewPager, false, false
        ) { tab, position ->
            mViewModel.createTab(this, tab, position)
        }.also { it.attach() }
        // Gives every new tab its selected or unselected style at once, without waiting for a
        // selection event.
        for (i in 0 until mDatabind.bottomGroup.tabCount) {
            val tab = mDatabind.bottomGroup.getTabAt(i)
            mViewModel.updateTab(tab, tab?.isSelected == true)
        }
    }

    /**
     * Keeps each tab's style in step with its selection; a reselect changes nothing.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            mViewModel.updateTab(tab, true)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            mViewModel.updateTab(tab, false)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    /**
     * Records the visible page in the view model whenever the pager moves to a new page, whether
     * by a tab or by selectPage.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            mViewModel.displayIndex = position
        }
    }

    /**
     * Indexes outside the tabs (-1 for a menu that is not shown) are ignored.
     */
    private fun selectPage(index: Int) {
        // For example, with 4 pages only 0 to 3 are used. While there is no adapter the count is
        // 0, so nothing is selected.
        if (index >= 0 && index < (mDatabind.mainViewPager.adapter?.itemCount ?: 0)) {
            mDatabind.mainViewPager.setCurrentItem(index, false)
        }
    }

    @SuppressLint("RestrictedApi")
    private fun updateImBadge(count: Int) {
        val index = mViewModel.imPageIndex()
        // If the IM tab has no ViewGroup custom view yet, the update is dropped.
        val tabView = mDatabind.bottomGroup.getTabAt(index)?.customView as? ViewGroup ?: return
        if (badgeView == null) {
            // Created once per set of tabs; later counts only change its text and visibility.
            badgeView = LayoutInflater.from(this).inflate(R.layout.layout_badge, tabView, false)
            badgeView?.findViewById<TextView>(R.id.tvMainBadge)
                ?.setBackground(
                    GradientDrawable().setDCColor(this, R.color.red_dot_bg)
                        .setDCRadius(this, 8)
                )
            val param = FrameLayout.LayoutParams(this.dp2px(28), this.dp2px(16))
            param.gravity = Gravity.END
            tabView.addView(badgeView, param)
        }
        badgeView?.run {
            // Hidden at zero. A count of 99 or more reads "99+": for example, 120 shows 99+ and 7
            // shows 7.
            this.isVisible = count > 0
            findViewById<TextView>(R.id.tvMainBadge).text =
                if (count >= 99) "99+" else count.toString()
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Each registration below that is not tied to the lifecycle has a matching removal in
        // onDestroy.
        Services.gift.addShowAnimateListener(giftAnimateListener)
        Services.wallet.addObserver(this)
        Services.bizDialog.addObserver(this)
        registerImObserver()
        mDatabind.bottomGroup.addOnTabSelectedListener(tabSelectedListener)
        mDatabind.mainViewPager.registerOnPageChangeCallback(pageChangeCallback)
        // observeSticky also delivers a matchEntranceEvent value posted before this observer was
        // added.
        eventViewModel.matchEntranceEvent.observeSticky(this) {
            // 是否显示体验免费聊天
            if (it == true && !WakeUpChecker.isYoungGayFlow.value) {
                mViewModel.queryVideo()
            }
        }
        // The menu is rebuilt on every change of the flow, since the match tab depends on it.
        lifecycleScope.launch {
            WakeUpChecker.isYoungGayFlow.collectLatest { free ->
                if (free) {
                    // While the flow is true, a total unread count of 0 is dispatched, and
                    // updateImBadge hides the badge for 0.
                    Services.im.dispatchTotalUnreadCountUpdate(0)
                }
                loadBottomMenu()
            }
        }
        // Only true shows the pop box; false or null does nothing.
        Services.driftPopBox.getPopBoxStateChange().observe(this) {
            if (it == true) {
                Services.driftPopBox.showPopBox(this)
            }
        }
        // Each video URL shows the free-chat tips dialog, whose callback opens the match page, and
        // then records that today's tip was shown.
        mViewModel.videoUrl.observe(this) {
            DialogFragmentHelper.showDialogFragment(
                supportFragmentManager,
                FreeChatTipsDialog.newInstance(it) {
                    selectPage(mViewModel.matchPageIndex())
                }
            )
            mViewModel.saveAlreadyTipsToday()
        }
        // A call started while the match entrance is free may use the free match: fetch the entrance again.
        chatServiceViewModel.chatSessionStatusUpdate.observe(this) {
            // The status may be null. Only a non-idle session while the cached entrance is free
            // fetches the entrance again.
            if (it != null && !it.isIdle && matchButtonInfo?.free == true) {
                fetchMatchEntrance()
            }
        }
        Services.dailyMission.mainNavigationLD.observe(this) {
            // Routes not listed here leave the current page unchanged.
            when (it) {
                "/main/chat" -> selectPage(mViewModel.imPageIndex())
                "/main/me" -> selectPage(mViewModel.mePageIndex())
                "/main/moment" -> selectPage(mViewModel.momentPageIndex())
                "/main/match" -> selectPage(mViewModel.matchPageIndex())
                "/main/home" -> selectPage(mViewModel.homePageIndex())
            }
        }
    }

    /**
     * 监听获取召唤
     */
    override fun onReceiveIdealEvent(data: PbAudit.PbBeckonGirl) {
        Services.bizDialog.addIdelGirlDialog(
            this,
            data.uid,
            data.nick,
            data.avatar,
            data.age.toString()
        )
    }

    /**
     * Held as a property so that the same lambda instance is both added and removed. It opens
     * GiftAnimateActivity from the activity FlutterBoost reports on top, unless that activity
     * already is GiftAnimateActivity.
     */
    private val giftAnimateListener = {
        val top = FlutterBoost.instance().currentActivity()
        if (top.javaClass.name != GiftAnimateActivity::class.java.name) {
            startActivity(Intent(top, GiftAnimateActivity::class.java))
        }
    }

    /**
     * 监听 VIP 开通结果
     */
    override fun onVIPUpdate() {
        // The entrance is fetched again only while it is free, since opening VIP can change what
        // it shows.
        if (matchButtonInfo?.free == true) {
            fetchMatchEntrance()
        }
        Services.wallet.showVipDialog(scene = BecomeVipDialog.SCENE.OPENED.value, delayTime = 500)
    }

    override fun onRechargeSuccess(orderType: Int) {
        if (matchButtonInfo?.free == true) {
            fetchMatchEntrance()
        }
    }

    override fun onRechargeToChat() {
        // Starts from the top activity so the main page comes to the front. Without a top activity
        // nothing happens.
        val topActivity = BaseApplication.instance.activityManager.topActivity ?: return
        val intent = Intent(topActivity, WoohuMainActivity::class.java)
        intent.putExtra("toChat", true)
        // The float-permission prompt is requested only without the common ROM permission, and
        // then only if the per-user flag allows it (default true).
        if (!PermissionHelper.hasCommonROMPermission) {
            intent.putExtra(
                "isShowFloatPermission",
                DCSPUtils.getBoolean("K_REQUEST_FLOATING_AFTER_VIP" + Services.account.uid, true)
            )
        }
        topActivity.startActivity(intent)
    }

    override fun initView(savedInstanceState: Bundle?) {
        window.navigationBarColor = ContextCompat.getColor(this, android.R.color.white)
    }

    override fun createViewModel(): WoohuMainViewModel {
        return WoohuMainViewModel()
    }

    override fun initData() {
        Services.bizDialog.initDialogData()
        fetchMatchEntrance()
        // launchWhenStarted postpones starting the chat service until the activity is at least
        // started.
        lifecycleScope.launchWhenStarted {
            ChatFloatingWindowService.startChatService(this@WoohuMainActivity)
        }
        // Handles the launching intent; later intents arrive through onNewIntent.
        handleIntent(intent)
    }

    override fun layoutId(): Int {
        return R.layout.activity_woohu_main
    }

    override fun onResume() {
        super.onResume()
        Services.account.checkHeartBeat()
        // Tells Flutter on each resume which permissions are missing: none when notifications are
        // enabled, otherwise push.
        val message = if (NotificationUtils.isNotificationEnabled(this)) {
            PbPermission.PbPermissionMessage.newBuilder().build()
        } else {
            PbPermission.PbPermissionMessage.newBuilder().addAllPermissions(
                listOf(PbPermission.PbChannelPermissionType.push)
            ).build()
        }
        Services.channel.sendToFlutter(
            Channel.ChannelMethods.androidPush, message.toByteArray()
        )
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent() returning the newest intent.
        setIntent(intent)
        handleIntent(intent)
    }

    /**
     * toChat, Home, toMatch and toMine pick their tab; otherwise the index extra, if any, does.
     */
    private fun handleIntent(intent: Intent?) {
        if (intent == null) return
        // Flags are checked in this order and only the first true one acts. For example, an intent
        // carrying both toChat and toMine opens the chat tab.
        when {
            intent.getBooleanExtra("toChat", false) -> {
                selectPage(mViewModel.imPageIndex())
                if (intent.getBooleanExtra("isShowFloatPermission", false)) {
                    PermissionHelper.requestSuspensionWindowPermission(this, true)
                }
            }
            intent.getBooleanExtra("Home", false) -> selectPage(mViewModel.homePageIndex())
            intent.getBooleanExtra("toMatch", false) -> selectPage(mViewModel.matchPageIndex())
            intent.getBooleanExtra("toMine", false) -> selectPage(mViewModel.mePageIndex())
            // The index is used as given; selectPage drops values outside the pages.
            intent.hasExtra("index") -> selectPage(intent.getIntExtra("index", 0))
        }
    }

    override fun onDestroy() {
        // LiveData observers and the lifecycleScope coroutine end with the lifecycle by
        // themselves. The registrations below do not, so they are removed here.
        Services.im.removeObserver(imObserver)
        Services.gift.removeShowAnimateListener(giftAnimateListener)
        Services.wallet.removeObserver(this)
        Services.bizDialog.removeObserver(this)
        mDatabind.bottomGroup.removeOnTabSelectedListener(tabSelectedListener)
        mDatabind.mainViewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back sends the app to the home screen instead of finishing the main page.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            val i = Intent(Intent.ACTION_MAIN)
            i.addCategory(Intent.CATEGORY_HOME)
            i.addCategory(Intent.CATEGORY_DEFAULT)
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(i)
            // Returning true consumes the key, so the default back handling does not run.
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }
}
