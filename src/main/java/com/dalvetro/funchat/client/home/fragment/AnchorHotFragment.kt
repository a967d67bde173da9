/*
 * Shows a refreshable list of anchor cards with a banner carousel as the list header. A fans page
 * uses a one-column list and its own empty view; otherwise it uses a two-column grid. newInstance
 * stores tabId and isFansPage in the arguments, onCreate reads them back, and initView builds the
 * banner, adapter and empty view before initData or the refresh gestures ask the view model for
 * cards. The view model's isRefresh flag is set before each loadCards call, and the card and
 * banner observers read it to choose between replacing and appending. Other observers handle the
 * offline state, end-of-data toasts and a chat event that marks a card as in private chat.
 */
package com.dalvetro.funchat.client.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.foundation.mvvm_infrastructure.application.eventViewModel
import com.dalvetro.foundation.mvvm_infrastructure.fragment.BaseVmDbFragment
import com.dalvetro.foundation.utils.firebase_analytics.FirebaseAnalysisHelper
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service.chat.constants.ChatType
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.home.adapter.AnchorFollowCardAdapter
import com.dalvetro.funchat.client.home.adapter.AnchorHotCardAdapter
import com.dalvetro.funchat.client.home.adapter.DCBannerAdapter
import com.dalvetro.funchat.client.home.model.BannerModel
import com.dalvetro.funchat.client.home.model.CardModel
import com.dalvetro.funchat.client.home.view_model.AnchorHotViewModel
import com.dalvetro.funchat.databinding.FragmentAnchorHotBinding
import com.dalvetro.funchat.utils.extension.dp2px
import com.dalvetro.funchat.utils.extension.view.clickNoRepeat
import com.dalvetro.funchat.utils.helper.AppResHelper
import com.dalvetro.funchat.web.util.WebUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.dalvetro.uikit.callback.NoInternetRefreshOnClick
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator

/**
 * 主播热门
 */
class AnchorHotFragment : BaseVmDbFragment<AnchorHotViewModel, com.dalvetro.funchat.databinding.FragmentAnchorHotBinding>(),
    NoInternetRefreshOnClick {

    companion object {

        /**
         * onCreate reads the arguments back under the same "tabId" and "isFansPage" keys, so both
         * sides must change together.
         */
        fun newInstance(tabId: Int,isFansPage : Boolean): AnchorHotFragment {
            val fragment = AnchorHotFragment()
            val bundle = Bundle().apply {

                putInt("tabId", tabId)
                putBoolean("isFansPage", isFansPage)
            }

            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Both defaults stay in place when the fragment has no arguments.
     */
    private var tabId = 0
    private var isFansPage = false

    //轮播图
    private lateinit var banner: Banner<BannerModel, DCBannerAdapter>
    private lateinit var bannerAdapter: DCBannerAdapter
    /**
     * DCBannerAdapter and the banner click listener both read this list, so it is changed in place
     * and never reassigned.
     */
    private val banners = arrayListOf<BannerModel>()
    /**
     * Assigned in initRecyclerView; the card, banner and chat-event observers all use it.
     */
    lateinit var adapter: BaseQuickAdapter<CardModel, BaseViewHolder>
    private lateinit var emptyView: View

    override fun layoutId(): Int {
        return com.dalvetro.funchat.R.layout.fragment_anchor_hot
    }

    override fun createViewModel(): AnchorHotViewModel {
        return AnchorHotViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        tabId = arguments?.getInt("tabId") ?: 0
        isFansPage = arguments?.getBoolean("isFansPage") ?: false
    }

    /**
     * The retry from the no-internet state reloads the first page as a refresh, the same way
     * initData and pull-to-refresh do.
     */
    override fun onClick() {
        mViewModel.isRefresh = true
        mViewModel.loadCards(tabId, true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRefreshLayout()
        initBanner()
        initRecyclerView()
        initEmptyView()

        // Binding the fragment as click handler sends the layout's retry to onClick, and the
        // lifecycle owner lets the layout follow the view model's observable state.
        mDatabind.apply {
            click = this@AnchorHotFragment
            viewmodel = mViewModel
            lifecycleOwner = this@AnchorHotFragment
        }
    }

    override fun initData() {
        mViewModel.isRefresh = true
        mViewModel.loadCards(tabId, true)
    }

    override fun createObserver() {
        mViewModel.cardsLiveData.observe(this) {
            // Any card delivery means loading succeeded, so the data area comes back and the
            // no-internet state is cleared.
            mDatabind.anchorHotData.visibility = View.VISIBLE
            mViewModel.showNoInternet.set(false)
            // A refresh replaces the list and a load-more appends to it. An empty refresh clears
            // the list and shows the empty view.
            if (mViewModel.isRefresh) {
                mDatabind.srlAnchorHot.finishRefresh()
                if (it.isEmpty()) {
                    adapter.setList(it)
                    adapter.setEmptyView(emptyView)
                } else {
                    adapter.setList(it)
                }
            } else {
                // A load-more that returns an empty list appends nothing but still stops the
                // footer spinner.
                mDatabind.srlAnchorHot.finishLoadMore()
                adapter.addData(it)
            }
        }

        mViewModel.bannersLiveData.observe(this) { data ->
            if (mViewModel.isRefresh) {
                // On refresh, the old count is captured before clearing, so three old banners give
                // notifyItemRangeRemoved(0, 3). On load-more, new banners are appended after the
                // existing ones.
                val size = banners.size
                banners.clear()
                bannerAdapter.notifyItemRangeRemoved(0, size)
            }
            banners.addAll(data)

            // An empty banner list hides the carousel, but it is still added as the header below.
            if (banners.isEmpty()) {
                banner.visibility = View.GONE
            } else {
                banner.visibility = View.VISIBLE
                bannerAdapter.notifyDataSetChanged()
            }
            // The banner becomes the header only once, on the first banner delivery; a second
            // delivery neither re-adds it nor restarts it.
            if (!adapter.hasHeaderLayout()) {
                adapter.addHeaderView(banner)
                banner.start()
            }
        }

        // Stops whichever indicator the flag names, separately from the card observer.
        mViewModel.loadMoreLiveData.observe(this) {
            if (it) {
                mDatabind.srlAnchorHot.finishLoadMore()
            } else {
                mDatabind.srlAnchorHot.finishRefresh()
            }
        }

        // Only false is acted on; a later card delivery undoes the hidden data area.
        mViewModel.hasInternetLiveData.observe(this) {
            if (!it) {
                DCToast.show(AppResHelper.getStr(R.string.no_internet_text))

                mViewModel.showNoInternet.set(true)
                mDatabind.anchorHotData.visibility = View.GONE
            }
        }

        mViewModel.noMoreDataLiveData.observe(this) {
            if (it) {
                DCToast.show(AppResHelper.getStr(R.string.no_more_data))
            }
        }
        // The event carries a uid, and values of zero or below are ignored. For example, a
        // matching card at data index 2 is updated at adapter position 3, and the card is passed
        // as the change payload.
        eventViewModel.homeChatEvent.observe(this) {
            if(it>0){
                val pos = adapter.data.indexOfFirst { data-> data.uid==it }
                if(pos>=0){
                    // the banner header occupies the first adapter position
                    val index = pos+1

                    val item = adapter.data.first { data-> data.uid==it }.apply {
                        privateChat= true
                    }
                    adapter.notifyItemChanged(index,item)
                }
            }

        }

    }

    private fun initRefreshLayout() {
        mDatabind.srlAnchorHot.run {
            // Both gestures go to loadCards; the RefreshLayout parameter is not read.
            setOnRefreshListener { onRefresh(it) }
            setOnLoadMoreListener { onLoadMore(it) }
        }
    }

    private fun onRefresh(layout: RefreshLayout) {
        mViewModel.isRefresh = true
        mViewModel.loadCards(tabId, true)
    }

    private fun onLoadMore(layout: RefreshLayout) {
        // Clearing isRefresh before loading makes the card and banner observers append instead of
        // replace.
        mViewModel.isRefresh = false
        mViewModel.loadCards(tabId, false)
    }

    //RecyclerView
    private fun initRecyclerView() {
        // isFansPage picks both the adapter and the layout manager: follow cards one per row, or
        // hot cards two per row.
        adapter = if (isFansPage) {
            AnchorFollowCardAdapter()
        } else {
            AnchorHotCardAdapter()
        }
        val layoutManager = if (isFansPage) {
            LinearLayoutManager(context)
        } else {
            GridLayoutManager(context, 2)
        }
        mDatabind.rvAnchorHot.run {
            this.layoutManager = layoutManager
            adapter = this@AnchorHotFragment.adapter
        }

        adapter.run {
            // Registers the video buttons of both card layouts so their taps reach the child click
            // listener.
            addChildClickViewIds(R.id.hotCardVideo, R.id.followCardVideo)
            setOnItemChildClickListener { _, view, position ->
                clickNoRepeat(1000) {
                    FirebaseAnalysisHelper.pageEventStart(
                        "Video_Call",
                        "/main/home",
                        System.currentTimeMillis()
                    )

                    val uid = adapter.data[position].uid
                    when (view.id) {
                        R.id.hotCardVideo, R.id.followCardVideo -> {
                            // 发送视频通话邀请
                            Services.chat.sendChatInvite(uid, ChatType.VIDEO)
                        }

                        else -> return@clickNoRepeat
                    }
                }
            }

            // Tapping anywhere else on a card opens the "/user" route with that card's uid.
            setOnItemClickListener { _, _, position ->
                clickNoRepeat {
                    val uid = adapter.data[position].uid
                    Services.route.pushRoute("/user", mapOf("uid" to uid))
                }

            }
        }
    }

    //轮播图
    private fun initBanner(): View {
        // The banner is built in code at 96dp high, with 5dp side margins and 15dp rounded
        // corners. addBannerLifecycleObserver ties the carousel to this fragment's lifecycle.
        banner = Banner<BannerModel, DCBannerAdapter>(activity)
        banner.run {
            layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dp2px(96)
            ).apply {
                marginStart = dp2px(5)
                marginEnd = dp2px(5)
            }
            bannerAdapter = DCBannerAdapter(banners)
            addBannerLifecycleObserver(this@AnchorHotFragment)
            setAdapter(bannerAdapter)
            setIndicator(CircleIndicator(activity))
            setBannerRound2(dp2px(15).toFloat())
            // The handler indexes the shared banners list by position, opens its routerValue
            // through WebUtils, and logs Click_banner with the banner id.
            setOnBannerListener { data, position ->
                WebUtils.jump(banners[position].routerValue)
                FirebaseAnalysisHelper.sendEvent(
                    "Click_banner",
                    mutableMapOf(
                        Pair("SourceLocation" ,"首页"),
                        Pair("banner_id" ,banners[position].id.toString())
                    ))
            }
        }
        return banner
    }

    /**
     * 初始化 如果没有数据 显示的错误占位图
     */
    private fun initEmptyView() {
        // On the fans page, the empty view shows the no-fans text and a button that opens the chat
        // page; other pages use the plain no-data layout. The inflated view has no parent until
        // the card observer passes it to adapter.setEmptyView.
        emptyView = if (isFansPage) {
            layoutInflater.inflate(com.dalvetro.funchat.R.layout.layout_no_relations, null).apply {
                findViewById<AppCompatTextView>(com.dalvetro.funchat.R.id.tvEmpty)
                    .setText(com.dalvetro.funchat.R.string.empty_no_fans)
                findViewById<AppCompatButton>(com.dalvetro.funchat.R.id.btnChat).setOnClickListener {
                    openChatPage()
                }
            }
        } else {
            layoutInflater.inflate(com.dalvetro.funchat.R.layout.layout_no_data, null)
        }
    }

    private fun openChatPage() {
        // Nothing happens when the fragment has no context. Otherwise the main activity is started
        // with "toChat" set to true.
        context?.run {
            startActivity(Intent(this, Services.main.mainActivityClass).apply {
                putExtra("toChat", true)
            })
        }
    }

}
