/*
 * Shows a gift list for one gift type in a tabbed pager and keeps the selected gift in sync with
 * the activity-scoped SendGiftActivityViewModel. Style and type travel through the fragment
 * arguments built by newInstance and are read in onCreate. initData fetches the list for that
 * type. When the list arrives, the first gift is marked and posted as the selection, and the
 * selection observer then marks it in the adapter data and refreshes the pager.
 */
package com.dalvetro.funchat.client.gift.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.dalvetro.foundation.mvvm_infrastructure.fragment.BaseVmDbFragment
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service.gift.constants.GiftActivityStyle
import com.dalvetro.funchat.base.service.gift.constants.GiftTypes
import com.dalvetro.funchat.base.service.gift.models.selectGift
import com.dalvetro.funchat.client.gift.adapter.GiftViewPageAdapter
import com.dalvetro.funchat.client.gift.viewmodel.GiftListViewModel
import com.dalvetro.funchat.client.gift.viewmodel.SendGiftActivityViewModel
import com.dalvetro.funchat.databinding.FragmentGiftListBinding

class GiftViewPageFragment : BaseVmDbFragment<GiftListViewModel, FragmentGiftListBinding>() {

    /**
     * Scoped to the host activity, so the chosen gift is shared with the activity and with sibling
     * fragments.
     */
    private val sendGiftViewModel by activityViewModels<SendGiftActivityViewModel>()

    lateinit var style: GiftActivityStyle

    private lateinit var uiType: GiftTypes

    private lateinit var pageAdapter: GiftViewPageAdapter

    private lateinit var emptyView: View

    companion object {
        /**
         * Use this factory so onCreate finds both serialized arguments; without them the lateinit
         * fields stay unset.
         */
        fun newInstance(style: GiftActivityStyle, uiType: GiftTypes): GiftViewPageFragment {
            val fragment = GiftViewPageFragment()
            val bundle = Bundle().apply {
                putSerializable("style", style)
                putSerializable("uiType", uiType)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            style = getSerializable("style") as GiftActivityStyle
            uiType = getSerializable("uiType") as GiftTypes
        }
    }

    private fun createEmptyView(){
        val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_no_data, null)
        emptyView.findViewById<AppCompatImageView>(R.id.iv_empty_icon).setImageResource(R.drawable.ic_package_empty)
        emptyView.findViewById<AppCompatTextView>(R.id.tv_empty_tips).text = getString(R.string.package_empty)
        this.emptyView = emptyView
    }

    override fun layoutId() = R.layout.fragment_gift_list

    override fun initView(savedInstanceState: Bundle?) {
        createEmptyView()
        // A tap posts the gift to the shared selection rather than changing the adapter directly,
        // so every observer sees the same choice.
        pageAdapter = GiftViewPageAdapter(mutableListOf(), style){ gift ->
            sendGiftViewModel.selectGift.postValue(gift)
        }

        mDatabind.viewPage.adapter = pageAdapter
        TabLayoutMediator(mDatabind.tabLayout, mDatabind.viewPage){ tab, position ->
            tab.view.setBackgroundResource(if(style == GiftActivityStyle.DARK) R.drawable.gift_tab_pager_selector_dark else R.drawable.gift_tab_pager_selector_light)
        }.attach()

        // Runs for every posted selection, including the default one posted from createObserver,
        // and re-marks that gift by id.
        sendGiftViewModel.selectGift.observe(this@GiftViewPageFragment) { gift ->
            pageAdapter.dataList.selectGift(gift.id)
            pageAdapter.setList(pageAdapter.dataList)
        }

    }

    override fun createObserver() {
        // Needs pageAdapter and emptyView from initView; reading either before it runs throws.
        mViewModel.giftListLD.observe(this) { it ->
            val isEmpty = it==null || it.isEmpty()
            if(isEmpty)
                pageAdapter.setEmptyView(emptyView)
            else {
                // the first gift of the list is selected by default
                val wrap = it[0]
                wrap.selected = true
                // postValue is delivered later on the main thread, so the selection observer runs
                // after addData has filled dataList.
                sendGiftViewModel.selectGift.postValue(wrap.data)

                pageAdapter.dataList.clear()
                pageAdapter.addData(it)
            }
            // Tabs are hidden when there is at most one page, for example a single gift.
            mDatabind.tabLayout.visibility = if(pageAdapter.itemCount<=1) View.GONE else View.VISIBLE
        }

    }

    override fun lazyLoadData() {
    }

    override fun onDestroyView() {
        mDatabind.viewPage.removeAllViews()
        super.onDestroyView()
    }

    override fun createViewModel() = GiftListViewModel()

    override fun initData() {
        mViewModel.fetchList(uiType)
    }
}
