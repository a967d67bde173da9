/*
 * Serves a fixed list of fragments to ViewPager2 and uses each fragment's hash code as its item
 * id.
 */
package com.dalvetro.funchat.client.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomeViewPageAdapter(
    fragmentManager: FragmentManager, lifecycle: Lifecycle, fragments: List<Fragment>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private var fragments: List<Fragment>

    init {
        this.fragments = fragments
    }
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * FragmentStateAdapter compares these ids through containsItem to decide which saved fragments
     * still belong to the list; containsItem rebuilds the whole id list on every call.
     */
    override fun getItemId(position: Int): Long {
        return fragments[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        val ids = fragments.map { it.hashCode().toLong() }
        return ids.contains(itemId)
    }

}
