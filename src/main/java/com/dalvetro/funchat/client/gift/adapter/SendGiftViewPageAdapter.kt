/*
 * Feeds a fixed, caller-built list of fragments to a ViewPager2, one page per fragment in list
 * order.
 */
package com.dalvetro.funchat.client.gift.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class SendGiftViewPageAdapter(
    fragmentActivity: FragmentActivity,
    private val pages: List<Fragment>
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return pages.size
    }

    /**
     * Returns the prebuilt instance at that position.
     */
    override fun createFragment(position: Int): Fragment {
        return pages[position]
    }

}
