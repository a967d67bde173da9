/*
 * Keeps daily-mission state in LiveData and updates it through HTTP calls and a once-per-day
 * dialog. fetchMissionList decodes the protobuf status response into missionLD. Callers then pass
 * a list to onUpdateNotReceiveCount, which counts COMPLETE entries into missionNotReceiveCountLD.
 * onCreate registers this instance in ServiceController under IDailyMissionService and onStop
 * removes it, so lookups through that interface resolve only between those two calls.
 */
package com.dalvetro.funchat.mission.service

import android.text.format.DateUtils
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.dc.pb.proto.PbUser
import com.dalvetro.funchat.base.service.base.http.interf.IResponse
import com.dalvetro.funchat.base.service.biz_dialog.model.BizDialogWrapper
import com.dalvetro.funchat.base.service.daily_mission.IDailyMissionService
import com.dalvetro.funchat.base.service.daily_mission.model.DailyMissionData
import com.dalvetro.funchat.base.service.daily_mission.model.DailyMissionStatus
import com.dalvetro.funchat.base.service.daily_mission.model.fromPb
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.data.http.Request
import com.dalvetro.funchat.mission.ui.DailyMissionDialog
import com.dalvetro.funchat.service.biz_dialog.constants.BizDialogPriority
import com.dalvetro.funchat.utils.DCSPUtils
import com.dalvetro.service.base.IComponent
import com.dalvetro.service.base.ServiceController
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class DailyMissionService : IComponent, IDailyMissionService {
    override val missionNotReceiveCountLD: UnPeekLiveData<Int> = UnPeekLiveData<Int>()
    override val mainNavigationLD: UnPeekLiveData<String> = UnPeekLiveData<String>()
    override val dialogShowLD: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    override val missionLD: MutableLiveData<List<DailyMissionData>?> =
        MutableLiveData<List<DailyMissionData>?>()

    override fun fetchMissionList() {
        // The request has no body; if the response carries no data, missionLD is set to null
        // rather than left unchanged, so observers must handle null.
        Services.http.sendRequest(
            Request.proto(
                "/funchat-user-service/task/protocolbuf/queryStatus",
                null,
                dataBuilder = {
                    PbUser.PbQueryTaskStatusResp.parseFrom(it)
                }
            ), callback = {
                val data = it.data
                missionLD.value = data?.dailyList?.map { info -> info.fromPb() }
            }
        )

    }

    override fun getUnReceiveCount(list: List<DailyMissionData>): Int {
        // Only COMPLETE entries count: statuses [COMPLETE, COMPLETE, another status] give 2, and
        // an empty list gives 0.
        return list.count { it.status == DailyMissionStatus.COMPLETE }
    }

    override fun jumpMainNavigation(route: String) {
        // postValue, unlike the setValue calls elsewhere here, may be called from any thread;
        // observers get the route later on the main thread.
        mainNavigationLD.postValue(route)
    }

    override fun onCreate() {
        ServiceController.addService(IDailyMissionService::class.java, this)

    }

    override fun onStop() {
        ServiceController.removeService(IDailyMissionService::class.java)
    }

    override fun onUpdateDialogState(show: Boolean) {
        // LiveData's setValue must run on the main thread and throws otherwise; the same holds for
        // onUpdateNotReceiveCount.
        dialogShowLD.value = show
    }

    override fun onUpdateNotReceiveCount(list: List<DailyMissionData>) {
        // Delegates to the Int overload, so the counting rule lives only in getUnReceiveCount.
        onUpdateNotReceiveCount(getUnReceiveCount(list))
    }

    override fun receive(taskId: Long, callback: (IResponse<Any?>) -> Unit) {
        // The typed reward response is passed on through a cast to IResponse<Any?>, so the caller
        // sees its data only as Any?.
        Services.http.sendRequest(
            Request.proto(
                api = "/funchat-user-service/task/protocolbuf/auth/gainRewards",
                body = PbUser.PbTaskGainRewardsReq.newBuilder().setTaskId(taskId).build()
            ), callback = {
                callback(it as IResponse<Any?>)
            }
        )
    }

    override fun showDialogFirstTimeForDay(fragmentManager: FragmentManager) {
        val lastShowTime = DCSPUtils.getLong("K_FIRST_TIME_OF_DAY", 0L)
        val curTime = System.currentTimeMillis()
        // The default of 0 is never today, so the first call ever shows the dialog. If it was last
        // shown at 09:00 today, this returns; if it was last shown yesterday at 23:59, the current
        // time is stored and the dialog is queued.
        if (DateUtils.isToday(lastShowTime)) return
        // The time is saved before the dialog is queued, so the day counts as shown even if the
        // dialog later fails to appear.
        DCSPUtils.put("K_FIRST_TIME_OF_DAY", curTime)
        showMissionDialog()
    }

    override fun showMissionDialog() {
        // The dialog is handed to Services.bizDialog with the DAILY_TASK priority instead of being
        // shown directly here.
        Services.bizDialog.addDialog(
            BizDialogWrapper(
                priority = BizDialogPriority.DAILY_TASK.value,
                window = DailyMissionDialog.newInstance()
            )
        )
    }

    override fun onUpdateNotReceiveCount(count: Int) {
        missionNotReceiveCountLD.value = count
    }

}
