/*
 * Shows moment posts in a two-column staggered grid, either as a square feed or as one user's
 * wall, and loads pages through MomentViewModel. initView reads the arguments into the view model,
 * wires the refresh and load-more listeners and builds the adapter over the shared moments list;
 * initData then starts the first refresh. Every loadData call in this class is preceded by setting
 * refreshing, which the momentsLiveData observer uses to decide between replacing and appending.
 * Like, follow, removal and refresh events from eventViewModel and the friend service patch the
 * adapter's rows, and onDestroy detaches the two forever-observers and the friend observer.
 */
package com.dalvetro.funchat.client.moment.woohu

import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dc.pb.proto.PbAttention
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.foundation.mvvm_infrastructure.application.eventViewModel
import com.dalvetro.foundation.mvvm_infrastructure.fragment.BaseVmDbFragment
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service.base.friends.protocols.IFriendServiceObserver
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.moment.woohu.adapter.MomentAdapter
import com.dalvetro.funchat.client.moment.woohu.model.MomentLikeModel
import com.dalvetro.funchat.client.moment.woohu.model.MomentModel
import com.dalvetro.funchat.client.moment.woohu.viewmodel.MomentViewModel
import com.dalvetro.funchat.databinding.FragmentMomentBinding
import com.dalvetro.funchat.utils.helper.AppResHelper
import com.dalvetro.uikit.callback.NoInternetRefreshOnClick
import java.lang.reflect.Method

class MomentFragment : BaseVmDbFragment<MomentViewModel, FragmentMomentBinding>(),
    NoInternetRefreshOnClick, IFriendServiceObserver {

    /**
     * The list handed to MomentAdapter; the momentsLiveData observer clears or extends it in place
     * and then notifies the adapter, and openMomentDetail serializes all of it.
     */
    private val moments: MutableList<MomentModel> = ArrayList()
    private lateinit var emptyView: View
    private lateinit var adapter: MomentAdapter
    /**
     * True makes the next momentsLiveData emission replace the list; false makes it append, as for
     * load-more.
     */
    private var refreshing = false
    private lateinit var checkForGapMethod: Method

    /**
     * Kept as a field so the same instance can be passed to removeObserver in onDestroy, since
     * observeForever is not tied to the fragment's lifecycle.
     */
    private val momentRemoveObserver = Observer<Long?> {
        onMomentRemoveEvent(it)
    }

    private val momentRefreshObserver = Observer<Boolean> {
        onMomentRefreshEvent(it)
    }

    private fun onTitleBackClick(v: View) {
        mActivity.finish()
    }

    private fun createEmptyView() {
        emptyView = this.layoutInflater.inflate(R.layout.layout_no_data, null)
    }

    private fun setupRecyclerView() {
        mDatabind.rvMoment.itemAnimator = null
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        // Looked up by name, so this throws NoSuchMethodException if the layout manager declares
        // no checkForGaps; setting it accessible is needed because the method is not public.
        checkForGapMethod = StaggeredGridLayoutManager::class.java.getDeclaredMethod("checkForGaps")
        checkForGapMethod.isAccessible = true
        // The second argument is true only when the wall being shown belongs to the signed-in
        // account.
        adapter = MomentAdapter(
            moments,
            mViewModel.uid == Services.account.uid
        )
        mDatabind.rvMoment.layoutManager = layoutManager
        mDatabind.rvMoment.adapter = adapter

        mDatabind.rvMoment.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The returned Boolean is discarded; the call is made only for its effect on the
                // layout manager after each scroll-state change.
                checkForGapMethod.invoke(mDatabind.rvMoment.layoutManager) as Boolean
            }

        })
        adapter.addChildClickViewIds(R.id.tvLike, R.id.avatar)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvLike -> {
                    val item = adapter.data[position] as MomentModel
                    // A likedStatus of 0 requests a like; any other value requests an unlike. A
                    // missing uid or id is sent as 0L.
                    val toPosition = item.likedStatus == 0
                    mViewModel.switchLike(
                        position,
                        toPosition,
                        item.uid ?: 0L,
                        item.id ?: 0L
                    )
                }
                R.id.avatar -> {
                    val item = adapter.data[position] as MomentModel
                    // Rows without a uid open no profile.
                    item.uid?.let {
                        Services.route.pushRoute("/user", mapOf("uid" to it))
                    }
                }
            }
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            openMomentDetail(position)
        }
        adapter.setSubClickListener(object : MomentAdapter.SubClickListener {
            override fun onSubItemClick(position: Int) {
                openMomentDetail(position)
            }
        })
    }

    private fun setupRefreshListeners() {
        mDatabind.srlMoment.run {
            setOnRefreshListener {
                refreshing = true
                mViewModel.loadData(true)
            }
            setOnLoadMoreListener {
                // Clears the bottom gap that the no-more-data observers set, before asking for the
                // next page.
                adapter.bottomGap(false)
                refreshing = false
                mViewModel.loadData(false)
            }
        }
    }

    /**
     * While the chat service reports busy, a toast is shown and the publish screen is not opened.
     */
    private fun onPublishClick(v: View) {
        val chatService = Services.chat
        if (chatService.isBusy()) {
            DCToast.show(AppResHelper.getStr(R.string.busy_hint))
            return
        }
        Services.route.pushRoute("/moment/publish_moment")
    }

    private fun openMomentDetail(position: Int) {
        // The whole loaded list, not only the tapped row, is converted to protobuf and
        // Base64-encoded without line wraps so it fits in one route string; tapping the third of
        // ten rows sends MOMENT_CURRENT 2 with all ten rows, plus the tapped row's uid as
        // MOMENT_UID.
        val id = adapter.data[position].uid ?: 0L
        val momentList =
            moments.map { MomentModel.model2Pb(it) }
        val pbPageMomentsResp =
            PbAttention.PbPageMomentsResp.newBuilder().addAllRows(momentList)
                .build()
        Services.route.pushRoute(
            "/native_moment/moment_detail",
            mapOf(
                "MOMENT_CURRENT" to position,
                "MOMENT_LIST" to Base64.encodeToString(pbPageMomentsResp.toByteArray(), Base64.NO_WRAP),
                "MOMENT_UID" to "${id}"
            )
        )
    }

    private fun onMomentRefreshEvent(flag: Boolean) {
        Log.d("MomentHandler", "momentRefreshEventObserver: ${flag}")
        // A false flag is only logged.
        if (flag) {
            refreshing = true
            mViewModel.loadData(true)
        }
    }

    private fun onMomentRemoveEvent(momentId: Long?) {
        Log.d("momentRemoveEvent", "momentRemoveEvent: ${momentId}")
        // indexOfFirst gives -1 when nothing matches; a null momentId matches the first row whose
        // id is also null.
        val index = adapter.data.indexOfFirst { momentId == it.id }
        if (index >= 0 && index < adapter.itemCount) {
            adapter.removeAt(index)
        }
    }

    override fun createViewModel(): MomentViewModel {
        return MomentViewModel()
    }

    override fun createObserver() {
        Services.friends.addObserver(this)
        eventViewModel.momentLikeEvent.observe(this) {
            // Rows are matched by a bizID of the form uid_momentsId, so uid 12 and moment 345 give
            // 12_345; the found index is posted to momentLikeLiveData, whose observer calls
            // setLikeStatus.
            val momentsId = "${it.uid}_${it.momentsId}"
            val index = adapter.data.indexOfFirst { momentsId == it.bizID }
            if (index != -1) {
                mViewModel.momentLikeLiveData.postValue(MomentLikeModel(index, it.isLike))
            }
        }
        eventViewModel.momentFollowEvent.observe(this) {
            // Flags are changed in place without notifying the adapter here.
            adapter.data.forEach { moment ->
                if (it.uid == moment.uid) {
                    moment.isFollow = it.isFollow
                }
            }
        }
        // These two observers receive events even while the fragment is stopped, until onDestroy
        // removes them.
        eventViewModel.momentRemoveEvent.observeForever(momentRemoveObserver)
        eventViewModel.momentRefreshEvent.observeForever(momentRefreshObserver)
        mViewModel.momentsLiveData.observe(this) {
            // Any emission brings the list back from the no-internet state.
            mDatabind.clMoment.visibility = View.VISIBLE
            mViewModel.showNoInternet.set(false)
            // On a refresh, the list is replaced; an empty result clears it and shows the empty
            // view. Load-more results are appended.
            if (refreshing) {
                mDatabind.srlMoment.finishRefresh()
                moments.clear()
                if (it.isEmpty()) {
                    adapter.setEmptyView(emptyView)
                    adapter.notifyDataSetChanged()
                    return@observe
                }
            } else {
                mDatabind.srlMoment.finishLoadMore()
            }
            // An empty load-more page appends nothing but still ends the load-more animation
            // above.
            moments.addAll(it)
            adapter.notifyDataSetChanged()
        }
        mViewModel.loadMoreLiveData.observe(this) {
            // True means there are no more pages: toast, bottom gap and end of load-more; false
            // only ends a refresh.
            if (it) {
                DCToast.show(AppResHelper.getStr(R.string.no_more_data))
                adapter.bottomGap(true)
                mDatabind.srlMoment.finishLoadMore()
            } else {
                mDatabind.srlMoment.finishRefresh()
            }
        }
        mViewModel.hasInternetLiveData.observe(this) {
            // Only the offline case is handled here; the list becomes visible again when
            // momentsLiveData next emits.
            if (!it) {
                mViewModel.showNoInternet.set(true)
                mDatabind.clMoment.visibility = View.GONE
            }
        }
        mViewModel.noMoreDataLiveData.observe(this) {
            if (it) {
                DCToast.show(AppResHelper.getStr(R.string.no_more_data))
                adapter.bottomGap(true)
            }
        }
        mViewModel.momentLikeLiveData.observe(this) {
            adapter.setLikeStatus(it)
        }
    }

    override fun initData() {
        refreshing = true
        // Only a user's wall, not the square, shows the title bar with a back button.
        if (!mViewModel.isSquare) {
            mDatabind.titleBar.apply {
                setLeftTextGone(true)
                setBackIconVisible(true)
                setTitle(AppResHelper.getStr(R.string.photo_wall))
                setOnBackClickListener { onTitleBackClick(it) }
            }
        }
        mViewModel.loadData(true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = this
        mDatabind.viewmodel = mViewModel
        mDatabind.lifecycleOwner = this
        // Missing arguments fall back to uid 0 and a non-square wall.
        mViewModel.uid = arguments?.getLong("ARGS_UID") ?: 0L
        mViewModel.isSquare = arguments?.getBoolean("ARGS_IS_SQUARE") ?: false
        // Publishing is offered on the square and on the signed-in user's own wall.
        mDatabind.ivPublish.visibility =
            if (mViewModel.isSquare || mViewModel.uid == Services.account.uid)
                View.VISIBLE else View.GONE
        setupRefreshListeners()
        setupRecyclerView()
        createEmptyView()
        mDatabind.ivPublish.setOnClickListener {
            onPublishClick(it)
        }

    }

    override fun layoutId(): Int = R.layout.fragment_moment

    /**
     * The no-internet retry performs a full refresh.
     */
    override fun onClick() {
        refreshing = true
        mViewModel.loadData(true)
    }

    override fun onAddToUserBlockList(uid: Long) {
    }

    override fun onRemoveFromUserBlockList(uid: Long) {
    }

    override fun onDestroy() {
        super.onDestroy()
        eventViewModel.momentRemoveEvent.removeObserver(momentRemoveObserver)
        eventViewModel.momentRefreshEvent.removeObserver(momentRefreshObserver)
        Services.friends.removeObserver(this)
    }

    /**
     * Every row by that user takes the new follow status, then the whole list is redrawn.
     */
    override fun onUserFollowStatusUpdate(uid: Long, status: Boolean) {
        adapter.data.forEach {
            if (uid == it.uid) {
                it.isFollow = status
            }
        }
        adapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * A null argument leaves its key out of the bundle, so initView's defaults of uid 0 and
         * false apply.
         */
        fun newInstance(isSquare: Boolean? = false, uid: Long? = 0L): MomentFragment {
            val bundle = Bundle()
            isSquare?.let { bundle.putBoolean("ARGS_IS_SQUARE", it) }
            uid?.let { bundle.putLong("ARGS_UID", it) }
            val instance = MomentFragment()
            instance.arguments = bundle
            return instance
        }
    }
}
