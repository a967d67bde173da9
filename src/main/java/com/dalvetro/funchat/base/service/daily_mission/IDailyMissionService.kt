/*
 * Contract for the daily mission component. It exposes LiveData for dialog visibility, main-screen
 * navigation paths, the unclaimed-mission count and the mission list. It also provides operations
 * to fetch missions, claim a reward by mission id with a response callback, count unclaimed
 * missions, and show the mission dialog. Two overloads of onUpdateNotReceiveCount accept either a
 * ready count or a mission list.
 */
package com.dalvetro.funchat.base.service.daily_mission

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.dalvetro.funchat.base.service.base.http.interf.IResponse
import com.dalvetro.funchat.base.service.daily_mission.model.DailyMissionData
import com.dalvetro.service.ComponentService
import com.kunminx.architecture.ui.callback.UnPeekLiveData

interface IDailyMissionService : ComponentService {
    val dialogShowLD: MutableLiveData<Boolean>

    // 返回主界面路由LiveEvent
    val mainNavigationLD : UnPeekLiveData<String>

    /** 未领取的任务数量
     *
     */
    val missionNotReceiveCountLD : UnPeekLiveData<Int>

    /**
     * Holds a nullable list, so observers must handle null as well as empty.
     */
    val missionLD: MutableLiveData<List<DailyMissionData>?>

    /** 获取弹框任务
     *
     */
    fun fetchMissionList()
    /** 领取任务奖励
     * [id][DailyMissionData.id]
     */
    fun receive(id: Long, callback: (IResponse<Any?>) -> Unit)

    /** 获取未领取任务的数量
     * - [missions] 任务列表
     */
    fun getUnReceiveCount(missions: List<DailyMissionData>): Int

    /** 每天第一次显示任务弹框
     *
     *  不是每天第一次，就不显示
     */
    fun showDialogFirstTimeForDay(fragmentManager: FragmentManager)

    /** 显示任务弹框
     *
     */
    fun showMissionDialog()

    /**
     * 更新主界面所有的提示小红点
     * - [count] 未领取的任务数量
     */
    fun onUpdateNotReceiveCount(count: Int)

    fun onUpdateNotReceiveCount(missions: List<DailyMissionData>)

    /** 更新弹框显示状态
     *
     */
    fun onUpdateDialogState(show: Boolean)

    fun jumpMainNavigation(path: String)

}
