package com.dalvetro.funchat.client.main.anchor

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.dc.pb.proto.PbAudit
import com.dc.pb.proto.PbPush
import com.dc.pb.proto.PbUser
import com.dc.pb.proto.local.Channel
import com.dc.pb.proto.local.PbPermission
import com.idlefish.flutterboost.FlutterBoost
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.navigation.NavigationBarView
import com.dalvetro.foundation.account.WakeUpChecker
import com.dalvetro.foundation.dialog.BecomeVipDialog
import com.dalvetro.foundation.mvvm_infrastructure.activity.BaseActivity
import com.dalvetro.foundation.mvvm_infrastructure.application.BaseApplication
import com.dalvetro.foundation.mvvm_infrastructure.application.eventViewModel
import com.dalvetro.foundation.notification.NotificationUtils
import com.dalvetro.foundation.permission.PermissionHelper
import com.dalvetro.foundation.utils.firebase_analytics.FirebaseAnalysisHelper
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service.base.account.constants.Roles
import com.dalvetro.funchat.base.service.base.account.interfaces.IAccountObserver
import com.dalvetro.funchat.base.service.base.account.models.AccountInfo
import com.dalvetro.funchat.base.service.base.wallet.interf.IWalletObserver
import com.dalvetro.funchat.base.service.biz_dialog.IBizDialogObserver
import com.dalvetro.funchat.base.service.chat.models.MatchButtonInfo
import com.dalvetro.funchat.base.service.im.observer.IIMObserver
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.chat.service.ChatFloatingWindowService
import com.dalvetro.funchat.client.gift.activity.GiftAnimateActivity
import com.dalvetro.funchat.client.main.adapter.MainPageAdapter
import com.dalvetro.funchat.databinding.ActivityAnchorMainBinding
import com.dalvetro.funchat.dialog.FreeChatTipsDialog
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.mission.ui.DailyMissionDialog
import com.dalvetro.funchat.service.chat.viewmodel.ChatServiceViewModel
import com.dalvetro.funchat.utils.DCSPUtils
import com.dalvetro.funchat.utils.DialogFragmentHelper
import com.dalvetro.funchat.utils.channel.IFlutterChannelHandlers
import com.dalvetro.funchat.utils.extension.dp2px
import com.dalvetro.funchat.utils.extension.drawable.setDCColor
import com.dalvetro.funchat.utils.extension.drawable.setDCRadius
import com.dalvetro.library.base.ApplicationWrapper
import com.dalvetro.uikit.navigation.MenuModel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.rong.imlib.model.Message
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 主页
 */
class AnchorMainActivity : BaseActivity<AnchorMainViewModel, ActivityAnchorMainBinding>(),
    IWalletObserver, IAccountObserver, IBizDialogObserver, IFlutterChannelHandlers {

    private lateinit var imObserver: IIMObserver
    private var badgeView: View? = null
    private var role: Roles? = null
    private var matchButtonInfo: MatchButtonInfo? = null
    private val chatServiceViewModel: ChatServiceViewModel by lazy {
        ApplicationWrapper.getAppViewModelProvider().get(ChatServiceViewModel::class.java)
    }

    private fun registerImObserver() {
        imObserver = object : IIMObserver {
            override fun onReceiveIMMessage(message: Message) {
                Services.im.showMessageNotification(this@AnchorMainActivity, message)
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
            eventViewModel.matchButtonLiveData.value = it
        }
    }

    private fun loadBottomMenu() {
        mViewModel.getBottomMenuList { menuModels, defaultIndex ->
            updateMainPager(menuModels)
            setupBottomNavigation(menuModels, defaultIndex)
        }
    }

    /**
     * 展示底部导航
     */
    private fun setupBottomNavigation(list: List<MenuModel>, defaultIndex: Int) {
        // The center button is shown only when the match item sits exactly in the middle of an
        // odd-length list. For example, with 5 items at index 2, 5 / 2 = 2 and 5 % 2 = 1, so it is
        // shown; with 4 items it never is. An absent item gives -1, which never matches.
        val hasCenterButton = list.indexOfFirst {
            it.getItemId() == R.id.bottomMatchBtn
        }.let {
            it == (list.size / 2) && list.size % 2 == 1
        }

        if (hasCenterButton) {
            // first() cannot throw here because hasCenterButton already proved the item exists.
            val centerMenuModel = list.filter { it.getItemId() == R.id.bottomMatchBtn }.first()
            // The item's own icon is cleared so only the center button icon set below is drawn.
            centerMenuModel.setIconRes(0)
        }

        mDatabind.bottomGroup.addMenuItems(list)
        mDatabind.bottomGroup.showCenterButton(hasCenterButton)
        mDatabind.bottomGroup.setCenterButtonIcon(R.drawable.selector_main_match_icon)
        mDatabind.bottomGroup.setItemIconTintList(null)
        mDatabind.bottomGroup.setLabelVisibilityMode(NavigationBarView.LABEL_VISIBILITY_UNLABELED)
        // Clicks on the center button go through selectedItemId, so paging and analytics run in
        // the same listener as normal tab taps.
        mDatabind.bottomGroup.setCenterButtonClickListener {
            mDatabind.bottomGroup.navigationView.selectedItemId = R.id.bottomMatchBtn
        }
        mDatabind.bottomGroup.setOnItemSelectedListener {
            onBottomItemSelected(list, it)
        }
        // An out-of-range default index leaves the current selection untouched.
        if (defaultIndex in list.indices) {
            mDatabind.bottomGroup.navigationView.selectedItemId = list[defaultIndex].getItemId()
        }
    }

    private fun onBottomItemSelected(menuModels: List<MenuModel>, item: MenuItem): Boolean {
        val index = menuModels.indexOfFirst { menu ->
            menu.getItemId() == item.itemId
        }
        // Ids not in the menu list are rejected, and the selection does not change. The page index
        // equals the menu index because the adapter is built from the same list.
        if (index != -1) {
            mDatabind.bottomGroup.setCenterButtonSelected(item.itemId == R.id.bottomMatchBtn)
            mDatabind.mainViewPager.setCurrentItem(index, false)

            when (item.itemId) {
                R.id.bottomHomeBtn -> FirebaseAnalysisHelper.sendEvent("Menu_Bar_Home")
                R.id.bottomImBtn -> FirebaseAnalysisHelper.sendEvent("Menu_Bar_Private_Message")
                R.id.bottomMatchBtn -> FirebaseAnalysisHelper.sendEvent("Menu_Bar_Match")
                R.id.bottomMeBtn -> FirebaseAnalysisHelper.sendEvent("Menu_Bar_Mine")
                R.id.bottomTimelineBtn -> FirebaseAnalysisHelper.sendEvent("Menu_Bar_story")
            }
        }
        return index != -1
    }

    private fun updateMainPager(list: List<MenuModel>) {
        // Swiping is disabled, so pages change only through the bottom bar.
        mDatabind.mainViewPager.setUserInputEnabled(false)
        // A limit equal to the page count keeps every page alive once created.
        mDatabind.mainViewPager.setOffscreenPageLimit(list.size)
        val adapter = MainPageAdapter(this, list)
        mDatabind.mainViewPager.setAdapter(adapter)
        mDatabind.mainViewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
        }
    }

    private fun setBottomGroupVisible(visible: Boolean) {
        mDatabind.bottomGroup.visibility = if (visible) View.VISIBLE else View.GONE
        val params = mDatabind.mainViewPager.layoutParams as ConstraintLayout.LayoutParams
        // 50dp is reserved under the pager while the bar shows. The margin is 0 when the bar is
        // hidden, so the pager fills the space.
        params.bottomMargin = if (visible) dp2px(50) else 0
        mDatabind.mainViewPager.layoutParams = params
    }

    @SuppressLint("RestrictedApi")
    private fun updateImBadge(count: Int) {
        val bottomNav = mDatabind.bottomGroup.navigationView
        // If the menu view or IM item is not there yet, the badge update is skipped until the next
        // count change.
        val menuView = bottomNav.getChildAt(0) as BottomNavigationMenuView? ?: return
        val itemView = menuView.findItemView(R.id.bottomImBtn) as? BottomNavigationItemView ?: return
        // The badge is inflated and attached once, then reused for later counts.
        if (badgeView == null) {
            badgeView = LayoutInflater.from(this)
                .inflate(R.layout.layout_badge, itemView, false)
            badgeView?.findViewById<TextView>(R.id.tvMainBadge)
                ?.setBackground(
                    GradientDrawable().setDCColor(this, R.color.red_dot_bg)
                        .setDCRadius(this, 8)
                )
            val param = FrameLayout.LayoutParams(
                this.dp2px(28), this.dp2px(16)
            )
            param.gravity = Gravity.END
            param.topMargin = this.dp2px(10)
            param.marginEnd = this.dp2px(15)
            itemView.addView(badgeView, param)
        }
        badgeView?.run {
            // Counts of zero or below hide the badge.
            this.isVisible = count > 0
            // 99 itself already shows as "99+".
            findViewById<TextView>(R.id.tvMainBadge).text =
                if (count >= 99) "99+" else count.toString()
        }
    }

    override fun createObserver() {
        super.createObserver()
        Services.gift.addShowAnimateListener(giftAnimateListener)
        Services.account.addObserver(this)
        Services.wallet.addObserver(this)
        Services.bizDialog.addObserver(this)
        registerImObserver()
        // collectLatest cancels a still-running block when a new value arrives. The bottom menu,
        // pager and adapter are rebuilt on every emission, not only the first.
        lifecycleScope.launch {
            WakeUpChecker.isYoungGayFlow.collectLatest { free ->
                if (free) {
                    //总数清零
                    Services.im.dispatchTotalUnreadCountUpdate(0)
                }else{
                    eventViewModel.matchEntranceEvent.observeSticky(
                        this@AnchorMainActivity
                    ) {
                        //是否显示体验免费聊天
                        if (it == true) {
                            mViewModel.queryVideo()
                        }
                    }
                }
                loadBottomMenu()
            }
        }
        Services.driftPopBox.getPopBoxStateChange().observe(this) {
            if (it == true) {
                Services.driftPopBox.showPopBox(this)
            }
        }
        mViewModel.videoUrl.observe(this) {
            DialogFragmentHelper.showDialogFragment(
                supportFragmentManager,
                FreeChatTipsDialog.newInstance(it) {
                    mDatabind.bottomGroup.navigationView.selectedItemId = R.id.bottomMatchBtn
                }
            )
            // Today's tip is recorded as soon as the dialog is shown, whatever the user then
            // chooses.
            mViewModel.saveAlreadyTipsToday()
        }
        chatServiceViewModel.chatSessionStatusUpdate.observe(this) {
            if (it != null && !it.isIdle && matchButtonInfo?.free == true) {
                fetchMatchEntrance()
            }
        }
        Services.dailyMission.dialogShowLD.observe(this) {
            if (it == true) {
                DialogFragmentHelper.showDialogFragment(
                    supportFragmentManager,
                    DailyMissionDialog.newInstance()
                )
            }
        }
        //遍历
        listOf(updateDialogObserver).forEach {
            // observeForever is not bound to this lifecycle, so the matching removeObserver in
            // onDestroy is what stops the activity from outliving itself through this observer.
            Services.update.getShowDialogLiveData().observeForever(it)
        }

        Services.update.getUpdateInfoLiveData().observeSticky(this) {
            Services.update.addUpdaterDialog(this, it)
        }

        Services.dailyMission.missionLD.observe(this) {
            // A null mission list is passed on as empty.
            Services.dailyMission.onUpdateNotReceiveCount(it ?: emptyList())
        }
        //监听路由变化
        Services.dailyMission.mainNavigationLD.observe(this){
            // Routes other than these five are ignored.
            when(it){
                "/main/chat" -> {
                    //切换到聊天
                    mDatabind.bottomGroup.navigationView.selectedItemId = R.id.bottomImBtn
                }
                "/main/me" -> {
                    mDatabind.bottomGroup.navigationView.selectedItemId = R.id.bottomMeBtn
                }
                "/main/moment" -> {
                    mDatabind.bottomGroup.navigationView.selectedItemId = R.id.bottomTimelineBtn
                }
                "/main/match" -> {
                    mDatabind.bottomGroup.navigationView.selectedItemId = R.id.bottomMatchBtn
                }
                "/main/home" -> {
                    mDatabind.bottomGroup.navigationView.selectedItemId = R.id.bottomHomeBtn
                }
            }
        }
        // This handler is removed by method in onDestroy.
        Services.channel.addHandler(
            Channel.ChannelMethods.showDailyMissionDialog, this
        )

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

    override fun handleChannelMethod(method: MethodCall, result: MethodChannel.Result) {
        // The method name is parsed as an integer, so a non-numeric name throws
        // NumberFormatException. Unmatched values fall through the when with no action.
        when(Channel.ChannelMethods.forNumber(method.method.toInt())){
            Channel.ChannelMethods.showDailyMissionDialog -> {
                Services.dailyMission.showMissionDialog()
            }
            else -> {}
        }
    }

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
        if (matchButtonInfo?.free == true){
            fetchMatchEntrance()
        }
        Services.wallet.showVipDialog(scene = BecomeVipDialog.SCENE.OPENED.value, delayTime = 500)
    }

    override fun onRechargeSuccess(walletAmount: Int) {
        if (matchButtonInfo?.free == true){
            fetchMatchEntrance()
        }
    }

    private fun handleRoleChange(updateInfo: AccountInfo) {
        val newRole = updateInfo.base?.role
        // A NONE role is ignored entirely, so the previously stored role stays in effect.
        if (newRole?.value == Roles.NONE.value) {
            return
        }
        if (newRole?.value != role?.value) {
            // A guild leader loses the bottom bar and is moved to the Me tab. The selection is
            // posted so it runs after the queued layout work of the hide.
            if (newRole?.value == Roles.GUILD_LEADER.value) {
                setBottomGroupVisible(false)
                mDatabind.bottomGroup.post {
                    mDatabind.bottomGroup.navigationView.selectedItemId = R.id.bottomMeBtn
                }
            } else if (role != null) {
                setBottomGroupVisible(true)
            }
            // The role is stored even when the new value is null, so a later non-null role counts
            // as a change.
            role = newRole
        }
    }

    /**
     * 监听账号信息刷新
     */
    override fun onCurrentAccountUpdate(account: AccountInfo) {
        super<IAccountObserver>.onCurrentAccountUpdate(account)
        handleRoleChange(account)
    }

    override fun onRechargeToChat() {
        // With no top activity, nothing is launched.
        val topActivity = BaseApplication.instance.activityManager.topActivity ?: return
        val intent = Intent(topActivity, AnchorMainActivity::class.java)
        // toChat and isShowFloatPermission are read back in onNewIntent.
        intent.putExtra("toChat", true)
        // The float-permission flag is stored per account uid and defaults to true.
        if (!PermissionHelper.hasCommonROMPermission) {
            intent.putExtra(
                "isShowFloatPermission",
                DCSPUtils.getBoolean(
                    "K_REQUEST_FLOATING_AFTER_VIP" + Services.account.uid,
                    true
                )
            )
        }
        topActivity.startActivity(intent)
    }

    override fun initView(savedInstanceState: Bundle?) {
        window.navigationBarColor = ContextCompat.getColor(this, android.R.color.white)
    }

    override fun createViewModel(): AnchorMainViewModel {
        return AnchorMainViewModel()
    }

    override fun initData() {
        Services.bizDialog.initDialogData()
        Services.dailyMission.fetchMissionList()
        Services.dailyMission.showDialogFirstTimeForDay(supportFragmentManager)
        fetchMatchEntrance()
        // The chat service is started only once the activity is at least STARTED.
        lifecycleScope.launchWhenStarted {
            ChatFloatingWindowService.startChatService(this@AnchorMainActivity)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_anchor_main
    }

    override fun onResume() {
        super.onResume()
        Services.account.checkHeartBeat()
        // Push is put into the message only when notifications are disabled; otherwise an empty
        // message is sent. This is repeated on every resume.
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

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (intent != null) {
            val index = intent.getIntExtra("index", 0)
            // toChat takes precedence over any index extra. The index defaults to 0, the first
            // tab.
            if (intent.getBooleanExtra("toChat", false)) {
                mDatabind.bottomGroup.navigationView.selectedItemId = R.id.bottomImBtn
                if (intent.getBooleanExtra("isShowFloatPermission", false)) {
                    PermissionHelper.requestSuspensionWindowPermission(this, true)
                }
            } else if (index >= 0 && index < mDatabind.bottomGroup.navigationView.menu.size()) {
                mDatabind.bottomGroup.navigationView.run {
                    selectedItemId = menu.getItem(index).itemId
                }
            }
        }
    }

    override fun onDestroy() {
        // imObserver is lateinit, so this requires registerImObserver to have run in
        // createObserver.
        Services.im.removeObserver(imObserver)
        Services.gift.removeShowAnimateListener(giftAnimateListener)
        Services.account.removeObserver(this)
        Services.wallet.removeObserver(this)
        Services.bizDialog.removeObserver(this)
        Services.channel.removeHandlerForMethod(Channel.ChannelMethods.showDailyMissionDialog)

        mDatabind.mainViewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        Services.update.getShowDialogLiveData().removeObserver(updateDialogObserver)
        super.onDestroy()
    }

    private val updateDialogObserver = Observer<PbUser.PbAppVersionInfo> { updateInfo ->
        showUpdaterIfNeeded(updateInfo)
    }

    private fun showUpdaterIfNeeded(updateInfo: PbUser.PbAppVersionInfo?) {
        if (updateInfo?.isNeedUpdate == true) {
            Services.update.showUpdaterDialog(this, updateInfo)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back sends the user to the home screen instead of finishing this activity. Returning
        // true consumes the key.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            //直接退到后台。。。
            val i = Intent(Intent.ACTION_MAIN)
            i.addCategory(Intent.CATEGORY_HOME)
            i.addCategory(Intent.CATEGORY_DEFAULT)
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(i)
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    companion object {
        fun start(context: Activity) {
            context.startActivity(Intent(context, AnchorMainActivity::class.java))
        }
    }
}
