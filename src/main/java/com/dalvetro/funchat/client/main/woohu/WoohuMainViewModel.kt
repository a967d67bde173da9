/*
 * Builds the main screen's bottom navigation from a menu config cached in DCSPUtils, styles each
 * tab, and fetches a video tip at most once a day. getBottomMenuList must run first: it fills
 * bottomMenuModels and sets displayIndex. createTab, updateTab and the page-index lookups all read
 * bottomMenuModels by tab position. createTab inflates each tab's custom view with its unselected
 * icon, and updateTab later swaps in a selected image or, when Env.isWoohu is true, plays a PAG
 * animation over it. queryVideo and saveAlreadyTipsToday share a per-uid date key that stops the
 * fetch once today is recorded.
 */
package com.dalvetro.funchat.client.main.woohu

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.dc.pb.proto.PbNavigation
import com.dc.pb.proto.PbUser
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalvetro.Env
import com.dalvetro.foundation.account.WakeUpChecker
import com.dalvetro.foundation.mvvm_infrastructure.viewmodel.BaseViewModel
import com.dalvetro.foundation.utils.TimeUtils
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service.base.http.constants.Methods
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.main.homeMenuModel
import com.dalvetro.funchat.client.main.matchMenuModel
import com.dalvetro.funchat.client.main.meMenuModel
import com.dalvetro.funchat.client.main.momentMenuModel
import com.dalvetro.funchat.client.main.msgMenuModel
import com.dalvetro.funchat.data.http.Request
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.utils.DCSPUtils
import com.dalvetro.uikit.navigation.MenuModel
import org.libpag.PAGImageView

class WoohuMainViewModel : BaseViewModel() {

    /**
     * Tab models in display order, rebuilt on every getBottomMenuList call; tab positions
     * elsewhere are taken as indexes into this list, so the tabs must match it.
     */
    private val bottomMenuModels = ArrayList<MenuModel>()
    /**
     * Position of the tab to show first; it stays 0 unless the config marks a menu with exhibition
     * 1 that survives filtering.
     */
    var displayIndex = 0

    /**
     * 弹窗提示视频的链接
     */
    val videoUrl = MutableLiveData<String>()

    /**
     * 读取本地的菜单配置，按sort排序后构建底部菜单，回调菜单列表和默认展示的index
     */
    fun getBottomMenuList(callback: ((List<MenuModel>, Int) -> Unit)) {
        // A missing key gives an empty string, which Gson parses to null, so the elvis below turns
        // it into an empty list and getMenuModels then falls back to the defaults.
        val localMenuBars = DCSPUtils.getString("K_MENU_CONFIG", "")
        val menuList: List<PbNavigation.PbMenuBar> =
            Gson().fromJson(localMenuBars, object : TypeToken<List<PbNavigation.PbMenuBar>>() {}.type)
                ?: emptyList()
        // Lower sort values come first; sortedBy is stable, so entries with equal values keep
        // their stored order.
        val ordered = menuList.sortedBy { it.sort }
        // This is an index into the sorted server list, not the tab list, because filtering in
        // getMenuModels can drop entries and shift positions; it is -1 when no entry is marked.
        val displayTypeIndex = ordered.indexOfFirst { menu -> menu.exhibition == 1 }
        bottomMenuModels.clear()
        bottomMenuModels.addAll(getMenuModels(ordered))
        // Passing the single entry through getMenuModels reuses its filter. If that entry is not
        // in use, has an unknown type, or is the match tab while isYoungGayFlow is set, the call
        // falls back to four or five defaults, singleOrNull gives null, and displayIndex ends at
        // 0.
        val defaultModel = ordered.getOrNull(displayTypeIndex)?.let { getMenuModels(listOf(it)).singleOrNull() }
        // Matching is by item id, so a marked message menu that lands third after filtering gives
        // index 2.
        val defaultTabIndex = bottomMenuModels.indexOfFirst { it.getItemId() == defaultModel?.getItemId() }
        displayIndex = if (defaultModel != null && defaultTabIndex != -1) {
            defaultTabIndex
        } else {
            0
        }

        //默认展示的index不能超出实际的菜单数量
        if (displayIndex >= bottomMenuModels.size) {
            displayIndex = bottomMenuModels.size - 1
        }
        callback.invoke(bottomMenuModels, displayIndex)
    }

    /**
     * Entries keep their input order; any entry whose state is not the in-use value, or whose type
     * is none of the five handled below, is dropped.
     */
    private fun getMenuModels(menuList: List<PbNavigation.PbMenuBar>): List<MenuModel> {
        val menuModels: MutableList<MenuModel> = ArrayList()
        //获取有效菜单
        val validTypes: MutableList<PbNavigation.PbMenuBar> = ArrayList()
        for (menuType in menuList) {
            if (menuType.stateValue == PbNavigation.PbMenuBarState.PbPbMenuBarType_use.number) {
                validTypes.add(menuType)
            }
        }
        for (type in validTypes) {
            val menuBarType = type.typeValue
            if (menuBarType == PbNavigation.PbMenuBarType.PbPbMenuBarType_home.number) {
                // sort stores the server's sort value, not the position in this list.
                menuModels.add(MenuModel(menuId = R.id.bottomHomeBtn, imgId = R.drawable.selector_main_one_on_one_icon, sort = type.sort))
            } else if (menuBarType == PbNavigation.PbMenuBarType.PbPbMenuBarType_appointment.number) {
                menuModels.add(MenuModel(menuId = R.id.bottomTimelineBtn, imgId = R.drawable.selector_main_moment_icon, sort = type.sort))
            } else if (menuBarType == PbNavigation.PbMenuBarType.PbPbMenuBarType_match.number) {
                // The match tab is left out whenever WakeUpChecker.isYoungGayFlow holds true, both
                // here and in the fallback below.
                if (WakeUpChecker.isYoungGayFlow.value) {
                    // 此时不展示匹配tab页
                    continue
                }
                menuModels.add(MenuModel(menuId = R.id.bottomMatchBtn, imgId = R.drawable.selector_main_match_icon, sort = type.sort))
            } else if (menuBarType == PbNavigation.PbMenuBarType.PbPbMenuBarType_private_chat.number) {
                menuModels.add(MenuModel(menuId = R.id.bottomImBtn, imgId = R.drawable.selector_main_msg_icon, sort = type.sort))
            } else if (menuBarType == PbNavigation.PbMenuBarType.PbPbMenuBarType_my.number) {
                menuModels.add(MenuModel(menuId = R.id.bottomMeBtn, imgId = R.drawable.selector_main_me_icon, sort = type.sort))
            }
        }
        //没有一个服务器的menuType可以过筛，那就用原始默认的
        if (menuModels.isEmpty()) {
            // The fallback order is fixed as home, moment, match when allowed, message, me; server
            // sort values play no part in it.
            menuModels.add(homeMenuModel)
            menuModels.add(momentMenuModel)
            if (!WakeUpChecker.isYoungGayFlow.value) {
                menuModels.add(matchMenuModel)
            }
            menuModels.add(msgMenuModel)
            menuModels.add(meMenuModel)
        }
        return menuModels
    }

    /**
     * Gives the tab at this position a fresh custom view showing its unselected icon. An
     * out-of-range position, or a null tab or activity, leaves the tab untouched. The else branch
     * covers the me tab and any unmatched id.
     */
    fun createTab(activity: FragmentActivity?, tab: TabLayout.Tab?, position: Int) {
        if (position > bottomMenuModels.size - 1) return
        if (tab == null) {
            return
        }
        if (activity == null) {
            return
        }
        val view: View = View.inflate(activity, R.layout.item_main_bottom_tab, null)
        val tabIcon = view.findViewById<ImageView>(R.id.iv_tab)
        val menuItemId = bottomMenuModels[position].getItemId()

        when (menuItemId) {
            R.id.bottomHomeBtn -> {
                tabIcon.setImageResource(R.drawable.ic_main_one_on_one_unselected)
            }
            R.id.bottomImBtn -> {
                tabIcon.setImageResource(R.drawable.ic_main_msg_unselected)
            }
            R.id.bottomMatchBtn -> {
                tabIcon.setImageResource(R.drawable.ic_main_match_unselected)
            }
            R.id.bottomTimelineBtn -> {
                tabIcon.setImageResource(R.drawable.ic_main_moment_unselected)
            }
            else -> {
                tabIcon.setImageResource(R.drawable.ic_main_me_unselected)
            }
        }


        // updateTab later looks up iv_tab and iv_pag inside this view, so it only has an effect on
        // tabs set up here.
        tab.customView = view
    }

    /**
     * 根据itemId和执行的动画来更新底部tab视图
     * @param selected 是否是选中的tab
     */
    fun updateTab(tab: TabLayout.Tab?, selected: Boolean) {
        if (tab == null) return
        val tabView = tab.customView ?: return
        val tabIcon = tabView.findViewById<ImageView>(R.id.iv_tab)

        val pagView = tabView.findViewById<PAGImageView>(R.id.iv_pag)
        // tab.position is used directly as an index, so the tabs must have been created from the
        // list built by the latest getBottomMenuList call.
        val menuItemId = bottomMenuModels[tab.position].getItemId()
        // Without Env.isWoohu only the static image changes, and the PAG view is never touched.
        if (!Env.isWoohu) {
            // 直接切换图片
            if (selected) {
                when (menuItemId) {
                    R.id.bottomHomeBtn -> {
                        tabIcon.setImageResource(R.drawable.ic_main_one_on_one_selected)
                    }
                    R.id.bottomImBtn -> {
                        tabIcon.setImageResource(R.drawable.ic_main_msg_selected)
                    }
                    R.id.bottomMatchBtn -> {
                        tabIcon.setImageResource(R.drawable.ic_main_match_selected)
                    }
                    R.id.bottomTimelineBtn -> {
                        tabIcon.setImageResource(R.drawable.ic_main_moment_selected)
                    }
                    else -> {
                        tabIcon.setImageResource(R.drawable.ic_main_me_selected)
                    }
                }
            } else {
                resetDefaultImg(tabIcon, menuItemId)
            }
        } else {
            // 使用pag动画处理
            val pagPath = when (menuItemId) {
                R.id.bottomHomeBtn -> {
                    tabIcon.setImageResource(R.drawable.ic_main_one_on_one_unselected)
                    "assets://tab_home.pag"

                }
                R.id.bottomImBtn -> {
                    tabIcon.setImageResource(R.drawable.ic_main_msg_unselected)
                    "assets://tab_msg.pag"
                }
                R.id.bottomMatchBtn -> {
                    tabIcon.setImageResource(R.drawable.ic_main_match_unselected)
                    "assets://tab_match.pag"

                }
                R.id.bottomTimelineBtn -> {
                    tabIcon.setImageResource(R.drawable.ic_main_moment_unselected)
                    "assets://tab_moment.pag"

                }
                else -> {
                    tabIcon.setImageResource(R.drawable.ic_main_me_unselected)
                    "assets://tab_me.pag"

                }
            }
            if (selected) {
                playPagAnim(tabIcon, pagView, pagPath)
            } else {
                resetTabImg(tabIcon, pagView)
            }
        }
        // The tab's own background is set to white on every update, whether or not the tab is
        // selected.
        tab.view.setBackgroundColor(
            ContextCompat.getColor(
                tabView.context, android.R.color.white
            )
        )
    }

    /**
     * 播放tab的pag动画
     */
    private fun playPagAnim(iv: ImageView, pagView: PAGImageView, pagPath: String?) {
        // The static icon is made invisible rather than gone, so it keeps its layout space while
        // the animation plays in its place.
        iv.visibility = View.INVISIBLE
        pagView.visibility = View.VISIBLE
        pagView.setPath(pagPath)
        pagView.play()
    }


    /**
     * 停止pag动画并重新显示tab图像
     * @param iv tab图像
     * @param pagView pag动画容器
     */
    private fun resetTabImg(
        iv: ImageView,
        pagView: PAGImageView,
    ) {
        // Pausing happens only while the animation is playing. Afterwards the icon set in
        // updateTab reappears, and the animation view is hidden but still takes up layout space.
        if (pagView.isPlaying) {
            pagView.pause()
        }
        iv.visibility = View.VISIBLE
        pagView.visibility = View.INVISIBLE
    }

    /**
     * 未选中状态重置图片为默认未选中
     * @param iv tab图像
     */
    private fun resetDefaultImg(
        iv: ImageView,
        menuItemId: Int,
    ) {
        when (menuItemId) {
            R.id.bottomHomeBtn -> {
                iv.setImageResource(R.drawable.ic_main_one_on_one_unselected)
            }
            R.id.bottomImBtn -> {
                iv.setImageResource(R.drawable.ic_main_msg_unselected)
            }
            R.id.bottomMatchBtn -> {
                iv.setImageResource(R.drawable.ic_main_match_unselected)
            }
            R.id.bottomTimelineBtn -> {
                iv.setImageResource(R.drawable.ic_main_moment_unselected)
            }
            else -> {
                iv.setImageResource(R.drawable.ic_main_me_unselected)
            }
        }
    }

    /**
     * 获取对应底部菜单的index，没有则返回-1
     */
    fun homePageIndex() = bottomMenuModels.indexOfFirst { it.getItemId() == R.id.bottomHomeBtn }

    /**
     * Each lookup scans the current tab list, so its result can change after getBottomMenuList
     * rebuilds that list; the match lookup returns -1 whenever isYoungGayFlow removed that tab.
     */
    fun momentPageIndex() = bottomMenuModels.indexOfFirst { it.getItemId() == R.id.bottomTimelineBtn }

    fun imPageIndex() = bottomMenuModels.indexOfFirst { it.getItemId() == R.id.bottomImBtn }

    fun matchPageIndex() = bottomMenuModels.indexOfFirst { it.getItemId() == R.id.bottomMatchBtn }

    fun mePageIndex() = bottomMenuModels.indexOfFirst { it.getItemId() == R.id.bottomMeBtn }

    /**
     * 获取弹窗视频的数据，有链接时通过videoUrl发出
     */
    fun queryVideo() {
        // Returns without sending a request once today's date is stored for this uid. queryVideo
        // never stores that date itself, so saveAlreadyTipsToday must be called after the tip is
        // shown.
        if (isTipsToday()) return
        val request = Request.proto(
            "/funchat-user-service/freeNoticeVideo/protocolbuf/queryVideo",
            null,
            Methods.POST,
            dataBuilder = { bytes: ByteArray -> PbUser.PbFreeNoticeVideo.parseFrom(bytes) }
        )
        // No-internet responses, failures, null data and empty URLs all end silently and leave
        // videoUrl unchanged. postValue allows the update to be made from a background thread.
        Services.http.sendRequest(request) { response ->
            if (response.noInternet) return@sendRequest
            if (response.isOK()) {
                val pbVideo = response.data ?: return@sendRequest
                if (!TextUtils.isEmpty(pbVideo.url)) {
                    videoUrl.postValue(pbVideo.url)
                }
            }
        }
    }

    /**
     * 今天是否已经提示过
     */
    private fun isTipsToday(): Boolean {
        // The key includes the uid, so each account tracks its own last tip day.
        val uid = Services.account.uid
        val data = DCSPUtils.getString("K_FREE_TIPS_$uid", "")
        // Both the stored and the current value are local-clock dates in yyyy-MM-dd form, so plain
        // string equality decides the day, and a value stored on an earlier day no longer matches.
        val todayStr = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
        val hasTipToday = data == todayStr
        DCLog.i("FreeChatTipsDialog", "hasTipToday: $hasTipToday")
        return hasTipToday
    }

    /**
     * 记录今天已经提示过
     */
    fun saveAlreadyTipsToday() {
        val uid = Services.account.uid
        val todayStr = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
        // Overwrites any earlier date stored for this uid, so only the latest day is kept.
        DCSPUtils.put("K_FREE_TIPS_$uid", todayStr)
        DCLog.i("FreeChatTipsDialog", "saveAlreadyTipsToday, uid: $uid, data: $todayStr")
    }
}
