/*
 * Lists the user's saved voice clips or saved text phrases so one can be picked as a greeting,
 * sharing GreetViewModel with its activity. initView, setupRecyclerAdapter and createObserver each
 * read uiState once to choose the mode: SELECT_AUDIO means voices, and any other value means
 * words. The choice then stays fixed for this view even if uiState changes later. The chosen
 * LiveData feeds updateVoiceList or updateWordList, which switch between one shared RecyclerView
 * and an empty-state text. Back posts SEND_MSG to the shared state, and the settings link opens a
 * route at the matching tab.
 */
package com.dalvetro.funchat.client.greet.fragment

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalvetro.foundation.mvvm_infrastructure.fragment.BaseVmDbFragment
import com.dalvetro.foundation.mvvm_infrastructure.viewmodel.BaseViewModel
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.greet.activity.GreetActivity
import com.dalvetro.funchat.client.greet.adapter.GreetVoiceAdapter
import com.dalvetro.funchat.client.greet.adapter.GreetWordAdapter
import com.dalvetro.funchat.client.greet.viewmodel.GreetUIState
import com.dalvetro.funchat.client.greet.viewmodel.GreetViewModel
import com.dalvetro.funchat.databinding.FragmentSelectMessageBinding
import com.dalvetro.funchat.utils.extension.drawable.setDCColor
import com.dalvetro.funchat.utils.extension.drawable.setDCRadius
import com.dalvetro.funchat.utils.helper.AppResHelper

/**
 * 选择消息
 */
class SelectMessageFragment : BaseVmDbFragment<BaseViewModel, FragmentSelectMessageBinding>() {
    /*================================================ adapter ===============================================*/

    private lateinit var voiceAdapter: GreetVoiceAdapter
    /**
     * Both adapters are lateinit and created in setupRecyclerAdapter, so the update methods must
     * not run before it. Only one of the two is ever attached to the RecyclerView.
     */
    private lateinit var wordAdapter: GreetWordAdapter

    /**
     * Activity ViewModel
     */
    val activityVm: GreetViewModel by activityViewModels()

    /**
     * 更新声音列表
     */
    @Suppress("UNCHECKED_CAST")
    private fun updateVoiceList(list: List<Any?>) {
        if (list.isNotEmpty()) {
            mDatabind.recyclerView.visibility = View.VISIBLE
            mDatabind.emptyTv.visibility = View.GONE
            // Clearing first makes each emission replace the rows instead of appending to them.
            // For example, a two-item list followed by a three-item list leaves three rows, not
            // five.
            voiceAdapter.data.clear()
            // the list items come from the view model as the adapter's own item type
            (voiceAdapter as BaseQuickAdapter<Any?, *>).addData(list)
        } else {
            mDatabind.recyclerView.visibility = View.GONE
            mDatabind.emptyTv.visibility = View.VISIBLE
            mDatabind.emptyTv.text = AppResHelper.getStr(R.string.common_voices_are_not_set)
        }
    }

    /**
     * 更新文字列表
     */
    @Suppress("UNCHECKED_CAST")
    private fun updateWordList(list: List<Any?>) {
        if (list.isNotEmpty()) {
            mDatabind.recyclerView.visibility = View.VISIBLE
            mDatabind.emptyTv.visibility = View.GONE
            // The same replace-not-append rule applies to the words list.
            wordAdapter.data.clear()
            // the list items come from the view model as the adapter's own item type
            (wordAdapter as BaseQuickAdapter<Any?, *>).addData(list)
        } else {
            mDatabind.recyclerView.visibility = View.GONE
            mDatabind.emptyTv.visibility = View.VISIBLE
            mDatabind.emptyTv.text = AppResHelper.getStr(R.string.common_words_are_not_set)
        }
    }

    /**
     * 设置创建列表
     */
    private fun setupRecyclerAdapter() {
        voiceAdapter = GreetVoiceAdapter()
        wordAdapter = GreetWordAdapter()
        mDatabind.recyclerView.layoutManager = LinearLayoutManager(activity)
        // The adapter is picked from uiState at this moment. createObserver makes the same check,
        // so the attached adapter and the observed LiveData match as long as uiState does not
        // change between the two calls.
        if (activityVm.uiState.value == GreetUIState.SELECT_AUDIO) {
            mDatabind.recyclerView.adapter = voiceAdapter
        } else {
            mDatabind.recyclerView.adapter = wordAdapter
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_select_message
    }

    /**
     * 逻辑控制定义
     */
    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    /**
     * 创建观察者
     */
    override fun createObserver() {
        if (activityVm.uiState.value == GreetUIState.SELECT_AUDIO) {
            activityVm.voiceList.observe(this) {
                updateVoiceList(it)
            }
        } else {
            activityVm.wordList.observe(this) {
                updateWordList(it)
            }
        }
    }

    /**
     * 初始化控件
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        activity?.also { activity ->
            mDatabind.bgLayout.background =
                GradientDrawable().setDCColor(activity, android.R.color.white)
                    .setDCRadius(activity, 15)
            // The title follows the same uiState check as the adapter and observer.
            mDatabind.titleTv.text = if (activityVm.uiState.value == GreetUIState.SELECT_AUDIO) {
                AppResHelper.getStr(R.string.my_common_voice)
            } else {
                AppResHelper.getStr(R.string.my_common_words)
            }
            mDatabind.jumpToSetting.text = AppResHelper.getStr(R.string.settings)
        }
        setupRecyclerAdapter()
    }

    /**
     * 加载数据
     */
    override fun lazyLoadData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activityVm.apply {
            // The player is held by the activity-scoped view model, so it outlives this view.
            // Releasing it here and setting it to null leaves no stale player behind if the
            // fragment is shown again.
            if (voicePlayer != null) {
                voicePlayer!!.release()
            }
            voicePlayer = null
        }
    }

    /*================================================ 点击事件 ===============================================*/

    inner class ProxyClick {
        fun onClickBack() {
            // postValue applies the change later on the main thread, so uiState.value still holds
            // the old state right after this call.
            activityVm.uiState.postValue(GreetUIState.SEND_MSG)
        }

        /**
         * 点击设置
         */
        fun onClickSetting() {
            // The tab index is passed as a string: "0" for the voice list and "1" for the words
            // list, matching the list this fragment shows. The route is pushed with
            // GreetActivity.requestCode.
            val tabIndex =
                (if (activityVm.uiState.value == GreetUIState.SELECT_AUDIO) "0" else "1")
            Services.route.pushRoute(
                "/chatAssistant",
                mapOf("tabIndex" to tabIndex),
                GreetActivity.requestCode
            )
        }
    }
}
