/*
 * Shows the daily mission list in a dialog and sends each row's button either to navigation or to
 * reward claiming. The mission list comes from the daily mission service's LiveData and is pushed
 * into the adapter. A claim goes through the view model: its reward LiveData opens a
 * ReceiveDialog, and its status LiveData updates the row and then the unclaimed count. The dialog
 * reports itself as showing to the service in showDialog and as closed in onDestroy. A stored
 * preference is read once and then set to false, so later dialogs read false.
 */
package com.dalvetro.funchat.mission.ui

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvetro.funchat.base.service.daily_mission.model.DailyMissionData
import com.dalvetro.funchat.base.service.daily_mission.model.DailyMissionStatus
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.mission.R
import com.dalvetro.funchat.mission.ui.adapter.MissionItemAdapter
import com.dalvetro.funchat.mission.ui.viewmodel.DailyMissionViewModel
import com.dalvetro.funchat.service.biz_dialog.ui.dialog.BizDialogFragment
import com.dalvetro.funchat.utils.DCSPUtils
import com.dalvetro.funchat.utils.DialogFragmentHelper
import com.dalvetro.funchat.utils.extension.view.onSingleClick

/**
 * 每日任务弹窗
 * @see BizDialogFragment
 */
class DailyMissionDialog : BizDialogFragment<DailyMissionViewModel>() {

    /**
     * Shared by initView, which wires clicks and attaches it to the RecyclerView, and by
     * createObserver, which feeds it the list and item updates.
     */
    private val missionAdapter = MissionItemAdapter()

    /**
     * Lazy, so the preference is read once on first access and cached; it defaults to true when
     * the key was never written.
     */
    private val firstFlag: Boolean by lazy {
        DCSPUtils.getBoolean("k_is_first_mission_complete", true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.rv)
        rootView.findViewById<View>(R.id.iv_rules).onSingleClick {
            DialogFragmentHelper.showDialogFragment(
                childFragmentManager,
                MissionRulesDialog.newInstance()
            )
        }
        rootView.findViewById<View>(R.id.iv_close).onSingleClick {
            dismissBizDialog()
        }
        missionAdapter.apply {
            // Both isFirst() calls return the value cached before the write below, so on the first
            // open the adapter gets true and the preference becomes false for later instances.
            isFirst = this@DailyMissionDialog.isFirst()
            if (this@DailyMissionDialog.isFirst()) {
                DCSPUtils.put("k_is_first_mission_complete", false)
            }
            // Registers btn so that its clicks inside a row reach the child click listener below.
            addChildClickViewIds(R.id.btn)
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position)
                when (view.id) {
                    R.id.btn -> {
                        // Rows whose item is not DailyMissionData are ignored.
                        if (item !is DailyMissionData) return@setOnItemChildClickListener
                        // NONE sends the user to the mission's redirectUrl, COMPLETE claims the
                        // reward, and any other status does nothing.
                        when (item.status) {
                            DailyMissionStatus.NONE -> {
                                // The dialog closes before navigating to the mission target.
                                dismissAllowingStateLoss()
                                Services.dailyMission.jumpMainNavigation(item.redirectUrl)
                            }

                            DailyMissionStatus.COMPLETE -> {
                                // The claim result comes back through showReceiveDialogLD and
                                // statusUpdateLD, which are observed in createObserver.
                                mViewModel.receive(item)
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
        recyclerView.apply {
            adapter = missionAdapter
            layoutManager = LinearLayoutManager(this@DailyMissionDialog.context)
        }
    }

    private fun isFirst(): Boolean {
        return firstFlag
    }

    override fun createObserver() {
        // Observed with this fragment as lifecycle owner, so updates stop after it is destroyed; a
        // null list reaches the adapter as an empty list.
        Services.dailyMission.missionLD.observe(this) { missionInfoList ->
            // 是否有数据
            val hasData = !missionInfoList.isNullOrEmpty()
            // 有数据时隐藏，无数据时显示
            rootView.findViewById<View>(R.id.ll_content).visibility = if (hasData) View.GONE else View.VISIBLE
            // 更新数据
            missionAdapter.setMissionList(missionInfoList ?: emptyList())
        }
        // Each emitted reward opens a child ReceiveDialog with its image and points.
        mViewModel.showReceiveDialogLD.observe(this) {
            DialogFragmentHelper.showDialogFragment(
                childFragmentManager,
                ReceiveDialog.newInstance(it.rewardDetailImg, it.integral)
            )
        }
        // The item is updated first, so the unclaimed count is computed from adapter data that
        // already holds the new status.
        mViewModel.statusUpdateLD.observe(this) {
            missionAdapter.updateItem(it)
            // 更新未领取任务数
            mViewModel.updateNotReceiveCount(missionAdapter.data)
        }
    }

    override fun initData() {
        mViewModel.fetchData()
    }

    /**
     * Marks the dialog as showing in the daily mission service and returns true; onDestroy clears
     * the same state.
     */
    override fun showDialog(activity: Activity?): Boolean {
        Log.i("BizDialogService", "showDialog$this")
        Services.dailyMission.onUpdateDialogState(true)
        return true
    }

    override fun layoutId(): Int {
        return R.layout.dialog_daily_mission
    }

    /**
     * setStyle runs in onCreate so the no-title style and the DCAlertDialog theme are set before
     * the dialog is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val style = STYLE_NO_TITLE
        val theme = com.dalvetro.foundation.R.style.DCAlertDialog
        setStyle(style, theme)
    }

    override fun createViewModel(): DailyMissionViewModel {
        return DailyMissionViewModel()
    }

    /**
     * Pairs with showDialog, so the service sees the dialog as closed once the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.i("BizDialogService", "onDestroy$this")
        Services.dailyMission.onUpdateDialogState(false)
    }

    companion object {
        /**
         * 准备实例
         */
        fun newInstance(): DailyMissionDialog {
            return DailyMissionDialog()
        }
    }
}
