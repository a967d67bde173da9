/*
 * Shows a vertical pager of moments, one per page, and handles the actions on each page. The first
 * page of moments arrives as a Base64-encoded protobuf in the route arguments and is decoded into
 * models for the adapter. The view model then fetches more on pull-to-refresh or load-more, and
 * momentsLiveData pushes the results back. The pager layout manager reports when a page is ready,
 * selected or released, and each event is passed to the adapter with the holder at that position.
 * The activity also observes the friend service, so a follow change made elsewhere updates every
 * row by that user.
 */
package com.dalvetro.funchat.client.moment.woohu

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dc.pb.proto.PbAttention
import com.dalvetro.foundation.dialog.ActionSheetDialog
import com.dalvetro.foundation.dialog.DCDialogListener
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.foundation.dialog.OkCancelDialog
import com.dalvetro.foundation.mvvm_infrastructure.activity.BaseActivity
import com.dalvetro.foundation.mvvm_infrastructure.application.eventViewModel
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service.base.friends.protocols.IFriendServiceObserver
import com.dalvetro.funchat.base.service.chat.constants.ChatType
import com.dalvetro.funchat.base.service.im.constants.IMChatType
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.moment.woohu.adapter.MomentDetailAdapter
import com.dalvetro.funchat.client.moment.woohu.listener.OnViewPagerListener
import com.dalvetro.funchat.client.moment.woohu.manager.PagerLayoutManager
import com.dalvetro.funchat.client.moment.woohu.model.MomentModel
import com.dalvetro.funchat.client.moment.woohu.viewmodel.MomentDetailViewModel
import com.dalvetro.funchat.databinding.ActivityMomentDetailBinding
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.utils.DCSPUtils
import com.dalvetro.funchat.utils.helper.AppResHelper
import com.zackratos.ultimatebarx.ultimatebarx.statusBarOnly

class MomentDetailActivity : BaseActivity<MomentDetailViewModel, ActivityMomentDetailBinding>(),
    IFriendServiceObserver {
    override fun layoutId(): Int {
        return R.layout.activity_moment_detail
    }

    override fun createViewModel(): MomentDetailViewModel {
        return MomentDetailViewModel()
    }

    /**
     * Builds the pager layout manager and turns each pager event into an adapter call for the
     * holder at the reported layout position. The result becomes the layout manager that onDestroy
     * later casts back to clear the listener.
     */
    private fun getPagerLayoutManager(rv: RecyclerView): PagerLayoutManager {
        val layoutManager = PagerLayoutManager(this)
        layoutManager.isItemPrefetchEnabled = true
        if (layoutManager.viewPagerListenerIsNull()) {
            layoutManager.setOnViewPagerListener(object : OnViewPagerListener {
                override fun onInitComplete(itemView: View) {
                    // The last fully visible position is taken as the page that has just been laid
                    // out.
                    val position = layoutManager.findLastCompletelyVisibleItemPosition()
                    Log.i("PagerLayoutManager", "onInitComplete position: $position")
                    // With completelyVisible set to true, this passes only when itemView lies
                    // wholly inside the RecyclerView, so a half-shown first page gets no init
                    // call.
                    if (layoutManager.isViewPartiallyVisible(itemView, true, false)) {
                        Log.i(
                            "PagerLayoutManager",
                            "onInitComplete isViewPartiallyVisible position: $position"
                        )
                        val holder = rv.findViewHolderForLayoutPosition(position)
                        // findViewHolderForLayoutPosition can return null when no view is laid out
                        // at that position; the type check skips that case as well as foreign
                        // holders.
                        if (holder is BaseViewHolder) {
                            mDatabind.adapter?.onInitComplete(position, holder)
                        }
                    }
                }

                override fun onPageRelease(isNext: Boolean, position: Int, itemView: View) {
                    Log.i("PagerLayoutManager", "onPageRelease position: $position")
                    val holder = rv.findViewHolderForLayoutPosition(position)
                    if (holder is BaseViewHolder) {
                        mDatabind.adapter?.onPageRelease(position, holder)
                    }
                }

                override fun onPageSelected(position: Int, isBottom: Boolean, itemView: View) {
                    Log.i("PagerLayoutManager", "onPageSelected position: $position")
                    val holder = rv.findViewHolderForLayoutPosition(position)
                    if (holder is BaseViewHolder) {
                        mDatabind.adapter?.onPageSelected(position, holder)
                    }
                }
            })
        }
        return layoutManager
    }

    /**
     * Wires the adapter, layout manager and click handling for the pager. The adapter is attached
     * to the RecyclerView only at the end, after all of its listeners are set.
     */
    private fun initRecyclerView() {
        // isMoment() also stores the route uid in the view model, so the adapter and the follow
        // seeding in initData both see it.
        mDatabind.adapter = MomentDetailAdapter(this, isMoment())
        mDatabind.rv.setHasFixedSize(false)
        // 关闭默认的change动画
        (mDatabind.rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mDatabind.rv.layoutManager = getPagerLayoutManager(mDatabind.rv)
        val adapter = mDatabind.adapter
        adapter?.addChildClickViewIds(
            R.id.like_layout,
            R.id.iv_follow,
            R.id.close_iv,
            R.id.chat_btn,
            R.id.chat_iv,
            R.id.chat_tv,
            R.id.report_iv,
            R.id.more_iv,
            R.id.avatar_iv
        )
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val currentMoment = adapter.data[position] as MomentModel
            val uid = currentMoment.uid ?: 0L
            val momentId = currentMoment.id ?: 0L

            when (view.id) {
                R.id.iv_follow -> {
                    mViewModel.follow(!currentMoment.isFollow, uid)
                }
                R.id.close_iv -> finish()
                R.id.chat_btn -> {
                    Services.chat.sendChatInvite(
                        uid,
                        ChatType.VIDEO
                    )
                }
                R.id.chat_iv, R.id.chat_tv -> {
                    Services.im.openChatPage(
                        uid,
                        IMChatType.PRIVATE
                    )
                }
                R.id.like_layout -> {
                    // A likedStatus of 0 means not liked, so this requests a like; any other value
                    // requests an unlike.
                    mViewModel.like(currentMoment.likedStatus == 0, uid, momentId)
                }
                R.id.avatar_iv -> {
                    // 跳转用户主页
                    Services.route.pushRoute("/user", mapOf("uid" to uid))
                }
                R.id.more_iv -> {
                    val actions = arrayListOf<ActionSheetDialog.ActionModel>()
                    // The delete action runs only after a second OK/Cancel confirmation.
                    actions.add(ActionSheetDialog.ActionModel(1, AppResHelper.getStr(R.string.delete)) {
                        OkCancelDialog.Builder(this)
                            .title(AppResHelper.getStr(R.string.confirm_delete_timeline))
                            .activeText(AppResHelper.getStr(R.string.confirm))
                            .cancelText(AppResHelper.getStr(R.string.cancel))
                            .dialogListener(object : DCDialogListener {
                                override fun positive() {
                                    // The callback gets true on success; on failure the list stays
                                    // as it is.
                                    mViewModel.deleteMoment(currentMoment.id ?: 0L) {
                                        if (it) {
                                            mDatabind.adapter?.let { adapter ->
                                                adapter.removeAt(position)
                                                mViewModel.deleteMomentSendToFlutter(adapter.data)
                                                Log.d("momentRemoveEvent", "positive:${currentMoment.id} ")
                                                eventViewModel.momentRemoveEvent.postValue(currentMoment.id)
                                                // If that was the last moment, the screen closes
                                                // instead of showing an empty pager.
                                                if (adapter.itemCount < 1) finish()
                                            }
                                        }
                                    }
                                }
                            })
                            .build()
                            .show(this)
                    })
                    ActionSheetDialog.Builder(this)
                        .action(actions)
                        .build()
                        .show()
                }
                R.id.report_iv ->
                    Services.route.pushRoute("/report", mapOf("uid" to uid))
            }
        }
        adapter?.animationEnable = false
        adapter?.let { mDatabind.rv.adapter = it }
    }

    private fun initListener() {
        mDatabind.refreshLayout.setOnRefreshListener {
            mViewModel.fetchMoment(true)
        }
        mDatabind.refreshLayout.setOnLoadMoreListener {
            mViewModel.fetchMoment(false)
        }
    }

    /**
     * True only when the route uid belongs to the signed-in account. For example, a String "123"
     * becomes 123L and matches account uid 123, while "abc" becomes 0 and gives false. A Long is
     * used as is, and any other type leaves mViewModel.uid unchanged.
     */
    private fun isMoment(): Boolean {
        val uidAny = getRouteInfo()?.arguments?.get(UID)
        if (uidAny is Long)
            mViewModel.uid = uidAny
        if (uidAny is String)
            // A String uid that is not a number gives 0L.
            mViewModel.uid = uidAny.toLongOrNull() ?: 0L
        // Requiring uid > 0 means a zero uid never counts as the user's own moments.
        return mViewModel.uid > 0 && mViewModel.uid == Services.account.uid
    }

    /**
     * Registers this activity with the friend service, which onDestroy removes again. It also
     * binds view-model and app-wide events to adapter updates.
     */
    override fun createObserver() {
        super.createObserver()
        Services.friends.addObserver(this)
        mViewModel.momentFollowLiveData.observe(this) { isFollow ->
            mDatabind.adapter?.setFollowStatus(isFollow)
        }

        eventViewModel.momentLikeEvent.observe(this) { data ->
            mDatabind.adapter?.setLikeStatus(data)
        }

        mViewModel.momentsLiveData.observe(this) {
            // A refresh replaces the whole list, which is why the old data is cleared before the
            // new rows are added.
            if (it.isRefresh) {
                mDatabind.refreshLayout.finishRefresh()
                // 数据添加
                mDatabind.adapter?.run {
                    data?.clear()
                    addData(it.list)
                }
            } else {
                DCToast.show(AppResHelper.getStr(R.string.no_more_data))
                mDatabind.refreshLayout.finishLoadMore()
            }
        }

        mViewModel.hasMore.observe(this) {
            if (!it) DCToast.show(AppResHelper.getStr(R.string.no_more_data))
        }
    }

    override fun initData() {
        super.initData()

        // The guide flag defaults to true when the preference has never been written.
        val isFirst = DCSPUtils.getBoolean("k_has_moment_guide", defaultValue = true)
        mViewModel.isFirst.set(isFirst)

        // Reads the page of moments the opener passed in; nothing below runs unless MOMENT_LIST is
        // a String.
        getRouteInfo()?.arguments?.run {
            val list = get(MOMENT_LIST)
            val current = get(CURRENT)
            val isFollow = get(IS_FOLLOW)
            DCLog.d("aaa", "isFollow: $isFollow")
            if (list !is String) return@run

            val resultList = try {
                PbAttention.PbPageMomentsResp.parseFrom(Base64.decode(list, Base64.DEFAULT)).rowsList.map {
                    MomentModel.pb2Model(it)
                }
            } catch (e: Exception) {
                Log.e("MomentDetailActivity", "initData parseFrom" + e.message)
                emptyList()
            }

            // The last row's id seeds paging, or 0 when the list is empty.
            val lastId = resultList.lastOrNull()?.id ?: 0L
            mViewModel.apply {
                this.lastId = lastId
            }

            // 添加该moment user之前的follow状态
            if (isFollow is Boolean) {
                resultList.forEach {
                    it.run {
                        // Only moments by the uid taken from the route get the passed-in follow
                        // flag; rows by other users keep their decoded value.
                        if (uid == mViewModel.uid)
                            this.isFollow = isFollow
                    }
                }
            }
            mDatabind.adapter?.addData(resultList)

            // CURRENT is the index of the tapped moment within MOMENT_LIST, so the pager opens on
            // that page.
            if (current is Int) mDatabind.rv.scrollToPosition(current)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initListener()
        initRecyclerView()
        mDatabind.vm = mViewModel
    }

    companion object {
        const val UID = "MOMENT_UID"
        const val MOMENT_LIST = "MOMENT_LIST"
        const val CURRENT = "MOMENT_CURRENT"
        const val IS_FOLLOW = "IS_FOLLOW"
    }

    override fun onAddToUserBlockList(uid: Long) {}

    override fun onRemoveFromUserBlockList(uid: Long) {}

    /**
     * Every row by that uid may change, so the whole list is rebound rather than a single item.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onUserFollowStatusUpdate(uid: Long, isFollow: Boolean) {
        mDatabind.adapter?.data?.forEach {
            if (it.uid == uid) {
                it.isFollow = isFollow
            }
        }
        mDatabind.adapter?.notifyDataSetChanged()
    }

    /**
     * Clears the pager listener and sets light status-bar icons on a transparent bar, then
     * unregisters from the friend service before the base teardown.
     */
    override fun onDestroy() {
        (mDatabind.rv.layoutManager as PagerLayoutManager).clearOnViewPagerListener()

        statusBarOnly {
            fitWindow = false
            color = Color.TRANSPARENT
            light = true
        }

        Services.friends.removeObserver(this)

        super.onDestroy()
    }

    /**
     * Each time the screen comes to the front it sets dark-background status-bar styling (light =
     * false) over a transparent bar.
     */
    override fun onResume() {
        super.onResume()

        statusBarOnly {
            fitWindow = false
            color = Color.TRANSPARENT
            light = false
        }
    }
}
