/*
 * Shows a pull-to-refresh list of user cards with a rotating banner as the list header. Follow
 * pages use a single-column list and the other tabs use a two-column grid. Refresh and load-more
 * listeners set the view model's isRefresh flag and then call loadCards. The LiveData observers
 * read that flag to either replace or append into the shared cards and banners lists, which the
 * adapters wrap directly. onCreate must read the arguments before initView builds the adapter, and
 * the observers use the adapter, banner and empty view that initView creates. Wallet events
 * registered in initData trigger delayed reloads until onDestroy unregisters them.
 */
package com.dalvetro.funchat.client.home.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.foundation.dialog.recharge.RechargeGoldDialog
import com.dalvetro.foundation.mvvm_infrastructure.fragment.BaseVmDbFragment
import com.dalvetro.foundation.utils.OrderSourceHelper
import com.dalvetro.foundation.utils.firebase_analytics.FirebaseAnalysisHelper
import com.dalvetro.foundation.utils.firebase_analytics.GoldSource
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service.base.wallet.interf.IWalletObserver
import com.dalvetro.funchat.base.service.base.wallet.models.VIPPageSource
import com.dalvetro.funchat.base.service.chat.constants.ChatType
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.home.adapter.DCBannerAdapter
import com.dalvetro.funchat.client.home.adapter.UserFollowCardAdapter
import com.dalvetro.funchat.client.home.adapter.UserHotCardAdapter
import com.dalvetro.funchat.client.home.model.BannerModel
import com.dalvetro.funchat.client.home.model.CardModel
import com.dalvetro.funchat.client.home.model.HomeCardType
import com.dalvetro.funchat.client.home.view_model.UserHotViewModel
import com.dalvetro.funchat.databinding.FragmentUserHotBinding
import com.dalvetro.funchat.utils.HandlerUtil
import com.dalvetro.funchat.utils.extension.dp2px
import com.dalvetro.funchat.utils.extension.dp
import com.dalvetro.funchat.utils.extension.view.clickNoRepeat
import com.dalvetro.funchat.utils.helper.AppResHelper
import com.dalvetro.funchat.web.util.WebUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.dalvetro.uikit.callback.NoInternetRefreshOnClick
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator

class UserHotFragment : BaseVmDbFragment<UserHotViewModel, FragmentUserHotBinding>(),
    NoInternetRefreshOnClick, IWalletObserver {

    companion object {

        /**
         * The keys written here must match the ones onCreate reads back into tabId and
         * isFollowPage. The Bundle is what lets those values survive fragment re-creation.
         */
        fun newInstance(tabId: Int, isFollowPage: Boolean): UserHotFragment {
            val args = Bundle()
            args.putInt("tabId", tabId)
            args.putBoolean("isFollowPage", isFollowPage)
            return UserHotFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * The banner is built in code by createBanner instead of being inflated, and the banners
     * observer attaches it as the adapter header.
     */
    private lateinit var banner: Banner<List<BannerModel>, BannerAdapter<List<BannerModel>, RecyclerView.ViewHolder>>
    private lateinit var bannerAdapter: DCBannerAdapter
    /**
     * The concrete adapter is UserFollowCardAdapter or UserHotCardAdapter, chosen by isFollowPage.
     * The casts in onLoadMore and the noMore observer rely on that same pairing.
     */
    private lateinit var adapter: BaseQuickAdapter<CardModel, BaseViewHolder>
    private lateinit var emptyView: View

    private var tabId = 0
    private var isFollowPage = false

    /**
     * Both lists are handed to their adapters by reference. Observers change them in place and
     * then notify, so they must never be reassigned.
     */
    private val banners = arrayListOf<BannerModel>()
    private val cards = arrayListOf<CardModel>()

    override fun createViewModel() = UserHotViewModel()

    override fun layoutId() = R.layout.fragment_user_hot

    /**
     * Setting isRefresh first makes the cards observer replace the list rather than append to it.
     * onClick reruns this method on the no-internet retry.
     */
    override fun initData() {
        mViewModel.isRefresh = true
        mViewModel.loadCards(tabId, true)
        Services.wallet.addObserver(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = this
        mDatabind.viewmodel = mViewModel
        mDatabind.lifecycleOwner = this
        bindRefreshListeners()
        createBanner()
        initRecyclerView()
        initEmptyView()
    }

    override fun createObserver() {
        // Every delivery shows the list again and clears the no-internet flag that the hasInternet
        // observer may have set.
        mViewModel.cardsLiveData.observe(this, Observer<List<CardModel>> { cards ->
            mDatabind.userHotData.isVisible = true
            mViewModel.showNoInternet.set(false)
            // Only a refresh replaces the list; on an empty refresh the list is cleared, the empty
            // view is set and the method returns before the append below.
            if (mViewModel.isRefresh) {
                mDatabind.srlUserHot.finishRefresh()
                this.cards.clear()
                if (cards.isEmpty()) {
                    adapter.setEmptyView(emptyView)
                    adapter.notifyDataSetChanged()
                    return@Observer
                }
            } else {
                // On load-more the new page is appended, so 20 shown cards plus a page of 10 gives
                // 30.
                mDatabind.srlUserHot.finishLoadMore()
            }
            this.cards.addAll(cards)
            adapter.notifyDataSetChanged()
        })
        // The old size is captured before clearing so the removal notice covers the old range;
        // with 3 old banners, items 0 to 2 are removed before the new ones are added.
        mViewModel.bannersLiveData.observe(this, Observer<List<BannerModel>> { banners ->
            if (mViewModel.isRefresh) {
                val size = this.banners.size
                this.banners.clear()
                bannerAdapter.notifyItemRangeRemoved(0, size)
            }
            this.banners.addAll(banners)
            // The banner is hidden rather than removed when there is nothing to show, so the
            // header slot stays in place.
            if (this.banners.isEmpty()) {
                banner.isVisible = false
            } else {
                banner.isVisible = true
                bannerAdapter.notifyDataSetChanged()
            }
            // The banner is attached as the list header only once
            if (!adapter.hasHeaderLayout()) {
                adapter.addHeaderView(banner)
                banner.start()
            }
        })
        // A true value ends the load-more spinner and false ends the refresh spinner,
        // independently of whether cards arrive.
        mViewModel.loadMoreLiveData.observe(this, Observer { loadMore ->
            if (loadMore) mDatabind.srlUserHot.finishLoadMore()
            else mDatabind.srlUserHot.finishRefresh()
        })
        // Only the false case is handled. The list is hidden and showNoInternet, which is bound
        // through the viewmodel variable, is set until the next cards delivery reverses both.
        mViewModel.hasInternetLiveData.observe(this, Observer<Boolean> { has ->
            if (!has) {
                DCToast.show(AppResHelper.getStr(R.string.no_internet_text))
                mViewModel.showNoInternet.set(true)
                mDatabind.userHotData.isVisible = false
            }
        })
        // bottomGap(true) is set on the matching adapter when paging ends, and onLoadMore resets
        // it to false before asking for another page.
        mViewModel.noMoreDataLiveData.observe(this, Observer { noMore ->
            if (noMore) {
                DCToast.show(AppResHelper.getStr(R.string.no_more_data))
                if (isFollowPage)
                    (adapter as UserFollowCardAdapter).bottomGap(true)
                else
                    (adapter as UserHotCardAdapter).bottomGap(true)
            }
        })
    }

    /**
     * This is the retry from the no-internet screen, and it repeats the initial refresh load.
     */
    override fun onClick() {
        initData()
    }

    /**
     * Left empty because the first load already happens in initData.
     */
    override fun lazyLoadData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the fragment was created without arguments, this falls back to tab 0 and the
        // non-follow layout.
        tabId = arguments?.getInt("tabId") ?: 0
        isFollowPage = arguments?.getBoolean("isFollowPage") ?: false
    }

    override fun onDestroy() {
        // The observer is removed before super so that wallet callbacks stop reaching the
        // destroyed fragment.
        Services.wallet.removeObserver(this)
        super.onDestroy()
    }

    override fun onRechargeSuccess(amount: Int) {
        super.onRechargeSuccess(amount)
        // A reload happens only when the recharge counts as VIP, and it runs 3000 ms later.
        // isRefresh is not touched here, so the cards observer replaces or appends according to
        // whichever load ran last.
        if (Services.wallet.hasVIPRecharge()) {
            HandlerUtil.post(3000) {
                mViewModel.loadCards(tabId, true)
            }
        }
    }

    override fun onVIPUpdate() {
        super.onVIPUpdate()
        // Unlike onRechargeSuccess, every VIP update schedules the same delayed reload.
        HandlerUtil.post(3000) {
            mViewModel.loadCards(tabId, true)
        }
    }

    /**
     * Public entry point for callers outside this fragment to schedule the same 3000 ms reload.
     */
    fun re() {
        HandlerUtil.post(3000) {
            mViewModel.loadCards(tabId, true)
        }
    }

    private fun bindRefreshListeners() {
        mDatabind.srlUserHot.setOnRefreshListener { onRefresh(it) }
        mDatabind.srlUserHot.setOnLoadMoreListener { onLoadMore(it) }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.isRefresh = true
        mViewModel.loadCards(tabId, true)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // The gap added when paging ended is cleared before another page is requested. isRefresh
        // is then set to false so the cards observer appends the results.
        if (isFollowPage)
            (adapter as UserFollowCardAdapter).bottomGap(false)
        else
            (adapter as UserHotCardAdapter).bottomGap(false)
        mViewModel.isRefresh = false
        mViewModel.loadCards(tabId, false)
    }

    private fun createBanner(): View {
        // The width -1 means match parent and the height is 96 dp, with 5 dp side and bottom
        // margins. The returned view is not used by initView.
        banner = Banner(activity)
        banner.layoutParams = ConstraintLayout.LayoutParams(-1, banner.dp2px(96)).apply {
            setMargins(5.dp, 0, 5.dp, 5.dp)
        }
        bannerAdapter = DCBannerAdapter(banners)
        // The banner is registered with this fragment's lifecycle, and its corners are rounded to
        // 15 dp.
        banner.addBannerLifecycleObserver(this)
            .setAdapter(bannerAdapter)
            .setIndicator(CircleIndicator(activity))
            .setBannerRound2(banner.dp2px(15).toFloat())
            .setOnBannerListener { data, position ->
                if (banners[position].routerValue.startsWith("http")) {
                    WebUtils.jump(banners[position].routerValue)
                    FirebaseAnalysisHelper.sendEvent(
                        "Click_banner",
                        mapOf(
                            "SourceLocation" to "首页",
                            "banner_id" to "${banners[position].id}"
                        )
                    )
                } else if ("recharge" == banners[position].routerValue) {
                    // The gold source is set before the dialog is shown so that a purchase made
                    // from it is attributed to the home banner.
                    OrderSourceHelper.goldSource = GoldSource.HOME_BANNER
                    RechargeGoldDialog.Builder().setReconfirmCancel(true).build(mActivity).show()
                }
            }
        return banner
    }

    private fun initEmptyView() {
        // The follow page reuses the no-relations layout with the follower text and hides its chat
        // button. Other tabs use the generic no-data layout. Both are inflated without a parent
        // and later set as the adapter's empty view.
        emptyView = if (isFollowPage) {
            layoutInflater.inflate(R.layout.layout_no_relations, null).apply {
                findViewById<AppCompatTextView>(R.id.tvEmpty).apply {
                    setText(R.string.empty_no_followers)
                }
                findViewById<AppCompatButton>(R.id.btnChat).apply {
                    visibility = View.GONE
                }
            }
        } else {
            layoutInflater.inflate(R.layout.layout_no_data, null)
        }
    }

    private fun initRecyclerView() {
        // Both adapter types wrap the same cards list, so the observers never need to know which
        // one is in use.
        adapter = if (isFollowPage)
            UserFollowCardAdapter(cards)
        else
            UserHotCardAdapter(cards)
        val layoutManager =
            if (isFollowPage) LinearLayoutManager(context) else GridLayoutManager(context, 2)
        mDatabind.rvUserHot.layoutManager = layoutManager
        mDatabind.rvUserHot.adapter = adapter
        // Child clicks are registered only for the video button ids of the two card layouts.
        adapter.addChildClickViewIds(R.id.hotCardVideo, R.id.followCardVideo)
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            clickNoRepeat(1000) {
                val uid = (adapter.data[position] as CardModel).uid
                when (view.id) {
                    R.id.hotCardVideo,
                    R.id.followCardVideo -> {
                        FirebaseAnalysisHelper.pageEventStart(
                            "Video_Call",
                            "/main/home",
                            System.currentTimeMillis()
                        )
                        Services.chat.sendChatInvite(uid, ChatType.VIDEO)
                        OrderSourceHelper.goldSource = GoldSource.HOME_VIDEO_CALL
                        OrderSourceHelper.vipPageSource = VIPPageSource.HOME_VIDEO_CALL
                        FirebaseAnalysisHelper.sendEvent(
                            "Click_video_button_of_female_cover_home"
                        )
                    }
                }
            }
        }
        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            clickNoRepeat {
                val uid = (adapter.data[position] as CardModel).uid
                Services.route.pushRoute("/user", mapOf("uid" to uid))
                val params = mapOf(
                    "SourceLocation" to if (tabId == HomeCardType.USER_HOT.value) "首页热门"
                    else if (tabId == HomeCardType.USER_NEW.value) "首页新人"
                    else "首页关注"
                )
                FirebaseAnalysisHelper.sendEvent(
                    "Enter_female_user_cover",
                    params
                )
            }
        }
    }
}
