/*
 * Connects the daily mission screen to Services.dailyMission. fetchData and updateNotReceiveCount
 * pass straight through. receive claims a mission; on success it marks that same item RECEIVED and
 * posts it to both LiveData streams, and on failure it shows the error and refetches the list.
 */
package com.dalvetro.funchat.mission.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.foundation.mvvm_infrastructure.viewmodel.BaseViewModel
import com.dalvetro.funchat.base.service.daily_mission.model.DailyMissionData
import com.dalvetro.funchat.base.service.daily_mission.model.DailyMissionStatus
import com.dalvetro.funchat.base.service_center.Services
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class DailyMissionViewModel : BaseViewModel() {

    val statusUpdateLD = MutableLiveData<DailyMissionData>()

    val showReceiveDialogLD = UnPeekLiveData<DailyMissionData>()


    fun fetchData(){
        Services.dailyMission.fetchMissionList()
    }

    fun receive(item : DailyMissionData){
        Services.dailyMission.receive(item.id){
            if(it.isOK()){
                item.status = DailyMissionStatus.RECEIVED
                // postValue lets this run from whatever thread the callback uses.
                statusUpdateLD.postValue(item)
                showReceiveDialogLD.postValue(item)
            }else{
                DCToast.fail(it.message)
                fetchData()
            }
        }
    }

    fun updateNotReceiveCount(list : List<DailyMissionData>){
        Services.dailyMission.onUpdateNotReceiveCount(list)
    }



}
