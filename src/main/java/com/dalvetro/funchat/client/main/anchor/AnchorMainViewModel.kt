/*
 * Builds the main screen's bottom tab list from a menu configuration cached as JSON in DCSPUtils
 * and picks the default tab. It also queries a free notice video and posts its URL to videoUrl.
 * The query is skipped for anchor builds. It is also skipped once saveAlreadyTipsToday has stored
 * today's date for the current uid, so callers must call that method to stop repeat queries on the
 * same day.
 */
package com.dalvetro.funchat.client.main.anchor

import androidx.lifecycle.MutableLiveData
import com.dc.pb.proto.PbNavigation
import com.dc.pb.proto.PbNavigation.PbMenuBar
import com.dc.pb.proto.PbUser.PbFreeNoticeVideo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalvetro.Env
import com.dalvetro.foundation.account.WakeUpChecker
import com.dalvetro.foundation.mvvm_infrastructure.viewmodel.BaseViewModel
import com.dalvetro.foundation.utils.TimeUtils
import com.dalvetro.funchat.base.service.base.http.constants.Methods
import com.dalvetro.funchat.base.service.base.http.interf.IResponse
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.main.homeMenuModel
import com.dalvetro.funchat.client.main.matchMenuModel
import com.dalvetro.funchat.client.main.meMenuModel
import com.dalvetro.funchat.client.main.momentMenuModel
import com.dalvetro.funchat.client.main.msgMenuModel
import com.dalvetro.funchat.data.http.Request
import com.dalvetro.funchat.utils.DCSPUtils
import com.dalvetro.uikit.navigation.MenuModel

class AnchorMainViewModel : BaseViewModel() {
    /**
     * Set with postValue from the HTTP callback, so it may be updated off the main thread. It
     * changes only after a successful response that carries data.
     */
    val videoUrl = MutableLiveData<String>()

    // 构建底部tab数据
    private fun getMenuModels(menuList: List<PbMenuBar>):List<MenuModel>{
        // Filters the entries to the in-use ones, then maps each type value to its shared tab
        // model.
        val menuModels = mutableListOf<MenuModel>()
        val menuBottoms =  mutableListOf<PbMenuBar>()
        menuList.forEach{
            // Only entries whose state equals the in-use value are kept. All others are dropped
            // before mapping.
            if(it.stateValue == PbNavigation.PbMenuBarState.PbPbMenuBarType_use.number){
                menuBottoms.add(it)
            }
        }
        menuBottoms.forEach {
            // Unknown type values add nothing. A type that appears twice adds the same model
            // twice.
            when (it.typeValue) {
                PbNavigation.PbMenuBarType.PbPbMenuBarType_home.number -> {
                    menuModels.add(homeMenuModel)
                }
                PbNavigation.PbMenuBarType.PbPbMenuBarType_appointment.number -> {
                    menuModels.add(momentMenuModel)
                }
                PbNavigation.PbMenuBarType.PbPbMenuBarType_match.number -> {
                    // The match tab is left out while isYoungGayFlow is true.
                    if(!WakeUpChecker.isYoungGayFlow.value){
                        menuModels.add(matchMenuModel)
                    }
                }
                PbNavigation.PbMenuBarType.PbPbMenuBarType_private_chat.number -> {
                    menuModels.add(msgMenuModel)
                }
                PbNavigation.PbMenuBarType.PbPbMenuBarType_my.number -> {
                    menuModels.add(meMenuModel)
                }
            }
        }

        // This fallback applies when nothing mapped: an empty config, all entries disabled, or
        // only a hidden match entry. It gives four tabs without match.
        if (menuModels.isEmpty()) {
            menuModels.add(homeMenuModel)
            menuModels.add(momentMenuModel)
            menuModels.add(msgMenuModel)
            menuModels.add(meMenuModel)
        }
        // Sorting by sort gives the fixed order home, moment, match, msg, me, whatever the server
        // order. For example, the entries [my, home] become [home, me].
        return menuModels.sortedBy { it.sort }
    }
    // 是否已经提示
    private fun isTipsToday(): Boolean {
        val uid = Services.account.uid
        // A missing key yields an empty string, which never equals a formatted date, so the tip
        // counts as not shown.
        return DCSPUtils.getString("K_FREE_TIPS_" + uid, "") == TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
    }

    // 获取底部menu数据
    fun getBottomMenuList(callback: (menuModel:List<MenuModel>, defaultIndex:Int)-> Unit){
        var defaultIndex = 0
        val gson = Gson()
        val menuStr = DCSPUtils.getString("K_MENU_CONFIG", "")
        val type = object : TypeToken<List<PbMenuBar>>() {}.type
        // A null parse result becomes an empty list, which then leads to the four-tab fallback.
        val bottomMenus = gson.fromJson<List<PbMenuBar>>(menuStr, type)?: arrayListOf<PbMenuBar>()

        // 默认选中的页面
        var index =  -1
        bottomMenus.run {
            for (i in indices) {
                val item = get(i)
                // The first entry with exhibition 1 becomes the default tab, otherwise index 0.
                // Its position is then looked up in the filtered, sorted tab list.
                if (item.exhibition==1) {
                    index=i
                    break
                }
            }
        }
        val menuModels = getMenuModels(bottomMenus)
        defaultIndex = if (index != -1) {
            // The chosen entry is mapped alone to find its model. If it is disabled or unknown,
            // that call falls back to a list starting with homeMenuModel. A -1 result is clamped
            // to 0. For example, with [home, my (exhibition 1)] the list is [home, me], and the
            // default index is 1.
            menuModels.indexOf(getMenuModels(listOf(bottomMenus[index])).first()).coerceAtLeast(0)
        } else {
            // 默认选中首页
            0
        }
        // The callback runs synchronously on the caller's thread.
        callback(menuModels, defaultIndex)
     }

    // 请求服务端
    fun queryVideo(){
        if (isTipsToday()) {
            return
        }
        if (Env.isAnchor) {
            return
        }
        // A POST with no body. The response bytes are parsed as PbFreeNoticeVideo.
        val request = Request.proto(
            "/funchat-user-service/freeNoticeVideo/protocolbuf/queryVideo",
            null,
            Methods.POST
        ) {
            PbFreeNoticeVideo.parseFrom(it)
        }
        Services.http.sendRequest(request) { response: IResponse<PbFreeNoticeVideo> ->
            if (response.noInternet) {
                return@sendRequest
            }
            if (!response.isOK()) {
                return@sendRequest
            }
            response.data?.run {
                videoUrl.postValue(url)
            }
        }
    }

    // 保存今天已提示
    fun saveAlreadyTipsToday() {
        val uid = Services.account.uid
        val s = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
        // Storing today's date under this uid's key makes isTipsToday true until the date changes.
        DCSPUtils.put("K_FREE_TIPS_" + uid, s)
    }
}
