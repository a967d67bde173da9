/*
 * Supplies the main screen's ViewPager2 pages from a list of MenuModel tabs. The page count equals
 * the list size, and each position's fragment is chosen by that tab's item id.
 */
package com.dalvetro.funchat.client.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.home.fragment.HomeFragment
import com.dalvetro.funchat.client.im.ImFragment
import com.dalvetro.funchat.client.match.fragment.MatchFragment
import com.dalvetro.funchat.client.me.MeFragment
import com.dalvetro.uikit.navigation.MenuModel

// 首页导航栏
class MainPageAdapter(fragmentActivity: FragmentActivity, private val pages: List<MenuModel>) :
    FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment {
        // The fragment is matched by id, not by position, so a filtered or reordered tab list
        // still gets the right fragment at each position. An id with no branch gets an empty
        // Fragment.
        return when (pages[position].getItemId()) {
            R.id.bottomHomeBtn -> {
                HomeFragment()
            }

            R.id.bottomTimelineBtn -> {
                // The moment page is obtained from the moment service instead of being constructed
                // here.
                Services.moment.getMomentFragment(true)
            }

            R.id.bottomMatchBtn -> {
                MatchFragment()
            }

            R.id.bottomImBtn -> {
                // The IM and Me branches return the result of buildFlutterView called on a new
                // fragment.
                ImFragment().buildFlutterView()
            }

            R.id.bottomMeBtn -> {
                MeFragment().buildFlutterView()
            }

            else -> Fragment()
        }
    }
}
