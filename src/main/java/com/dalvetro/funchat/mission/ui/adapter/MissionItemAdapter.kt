package com.dalvetro.funchat.mission.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import coil.request.ImageRequest
import coil.Coil
import com.dalvetro.funchat.base.service.daily_mission.model.DailyMissionData
import com.dalvetro.funchat.base.service.daily_mission.model.DailyMissionStatus
import com.dalvetro.funchat.mission.R

import org.libpag.PAGView

class MissionItemAdapter : BaseQuickAdapter<DailyMissionData, BaseViewHolder>(R.layout.item_mission) {

    var isFirst = true

    /**
     * Hours are not capped or wrapped, so 3725 gives "01:02:05" and 360000 gives "100:00:00".
     */
    private fun formatDuration(totalSeconds: Long): String {
        val hours = totalSeconds / 3600
        val hourStr = if (hours < 10) "0$hours" else "$hours"
        val minutes = (totalSeconds % 3600) / 60
        val minuteStr = if (minutes < 10) "0$minutes" else "$minutes"
        val seconds = totalSeconds % 60
        val secondStr = if (seconds < 10) "0$seconds" else "$seconds"
        return "$hourStr:$minuteStr:$secondStr"
    }

    fun setMissionList(list:List<DailyMissionData>){
        // Order is COMPLETE, then NONE, then RECEIVED; sortedBy is stable, so items with the same
        // status keep their incoming order.
        val sortedList = list.sortedBy {
            when(it.status){
                DailyMissionStatus.NONE -> 1
                DailyMissionStatus.COMPLETE -> 0
                DailyMissionStatus.RECEIVED -> 2
            }
        }
        setList(sortedList)
    }

    /**
     * Matches by id. An unknown id leaves the items unchanged, but the list is still re-sorted and
     * reset.
     */
    fun updateItem(item: DailyMissionData){
        val index = data.indexOfFirst { it.id == item.id }
        if(index != -1){
            data[index] = item
        }
        setMissionList(data)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: DailyMissionData) {
        val integralIcon: ImageView = holder.getView(R.id.iv_integral)
        Coil.imageLoader(integralIcon.context).enqueue(ImageRequest.Builder(integralIcon.context).data(item.integralIcon).target(integralIcon).build())
        val integralNum: TextView = holder.getView(R.id.tv_integral)
        integralNum.text = "+${item.integral}"
        val missionName: TextView = holder.getView(R.id.name)
        missionName.text = item.name
        val missionIcon: ImageView = holder.getView(R.id.icon)
        Coil.imageLoader(missionIcon.context).enqueue(ImageRequest.Builder(missionIcon.context).data(item.logoIcon).target(missionIcon).build())
        val progress: TextView = holder.getView(R.id.tv_progress)
        if(item.type.isTimeType){
            progress.text = formatDuration(item.progress)
        }else{
            progress.text = "${item.progress}/${item.condition}"
        }
        val btn : ImageView = holder.getView(R.id.btn)
        // Views are recycled, so the enabled state is restored for every bind.
        btn.isEnabled = true
        when(item.status){
            DailyMissionStatus.NONE ->{
                btn.setImageResource(R.drawable.ic_mission_go)
            }
            DailyMissionStatus.COMPLETE ->{
                btn.setImageResource(R.drawable.ic_mission_claim)
            }
            DailyMissionStatus.RECEIVED ->{
                btn.setImageResource(R.drawable.ic_received_btn)
            }
        }
        val pagView: PAGView = holder.getView(R.id.pag_view)
        // Only the item at position 0 shows the looping hint, and only while isFirst is true.
        pagView.visibility = if (holder.layoutPosition == 0 && isFirst) View.VISIBLE else View.GONE
        if(pagView.visibility == View.VISIBLE){
            pagView.setPath("assets://mission_click.pag")
            // -1 loops the animation until the view is hidden or rebound.
            pagView.repeatCount = -1
            pagView.play()
        }
        val progressBar: ProgressBar = holder.getView(R.id.progress)
        // Example: progress 3 of condition 5 gives 60. A condition of 0 yields Infinity or NaN,
        // which toInt turns into Int.MAX_VALUE or 0.
        progressBar.progress = (item.progress.toDouble()/item.condition * 100).toInt()
    }


}
