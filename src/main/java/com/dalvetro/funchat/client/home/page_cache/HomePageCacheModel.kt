/*
 * Builds and styles the home screen's tab bar from navigation data. pb2Tabs turns each
 * PbNavigationInfo into a TabModel and then rebuilds fragments so that fragments[i] belongs to
 * tabs[i], with the fragment class chosen by Env.isAnchor. createTab inflates a custom view for
 * one position and styles it from the tab's checked flag, and updateTab restyles that same view
 * when selection changes, so createTab must run on a tab before updateTab can affect it.
 */
package com.dalvetro.funchat.client.home.page_cache

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dc.pb.proto.PbNavigation
import com.google.android.material.tabs.TabLayout
import com.dalvetro.Env
import com.dalvetro.funchat.R
import com.dalvetro.funchat.client.home.fragment.AnchorHotFragment
import com.dalvetro.funchat.client.home.fragment.UserHotFragment
import com.dalvetro.funchat.client.home.manage.IPageCacheModel
import com.dalvetro.funchat.client.home.model.TabModel

class HomePageCacheModel : IPageCacheModel {
    val tabs: MutableList<TabModel> = mutableListOf()
    val fragments: MutableList<Fragment> = mutableListOf()

    fun pb2Tabs(list: List<PbNavigation.PbNavigationInfo>) {
        tabs.clear()
        list.forEachIndexed { index, it ->
            tabs.add(TabModel.pb2Model(it, index == 0))
        }
        // Fragments are rebuilt from the new tabs so both lists keep the same length and order.
        loadFragments()
    }

    private fun loadFragments() {
        fragments.clear()
        tabs.forEach {
            // Env.isAnchor is read for each tab at load time, and each tab's id and isSingleBox
            // are handed to the chosen fragment.
            if (Env.isAnchor) {
                fragments.add(AnchorHotFragment.newInstance(it.id, it.isSingleBox))
            } else {
                fragments.add(UserHotFragment.newInstance(it.id, it.isSingleBox))
            }
        }
    }

    fun createTab(activity: FragmentActivity?, tab: TabLayout.Tab?, position: Int) {
        // With 3 tabs, position 3 returns here; a null tab or activity also leaves the tab without
        // a custom view.
        if (position > tabs.size - 1) return
        if (tab == null) return
        if (activity == null) return

        val tabModel = tabs[position]
        val view = View.inflate(activity, R.layout.item_main_tab, null)
        val hometab = view.findViewById<TextView>(R.id.tvMainTab)
        hometab.text = tabModel.name.trim()
        // Anchors get text styling (22sp bold in primaryText when checked, 20sp bold in subTextC
        // otherwise); everyone else keeps the default text and only the tab's background drawable
        // switches.
        if (tabModel.checked) {
            if (Env.isAnchor) {
                hometab.run {
                    textSize = 22F
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    setTextColor(ContextCompat.getColor(activity, R.color.primaryText))
                }
            } else {
                tab.view.setBackgroundResource(R.drawable.home_tab_bg_selected)
            }

        } else {
            if (Env.isAnchor) {
                hometab.run {
                    textSize = 20F
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    setTextColor(ContextCompat.getColor(activity, R.color.subTextC))
                }
            } else {
                tab.view.setBackgroundResource(R.drawable.home_tab_bg_unselected)
            }

        }
        // Setting customView last is what lets updateTab find tvMainTab through it later.
        tab.customView = view
    }

    fun updateTab(tab: TabLayout.Tab?, checked: Boolean) {
        if (tab == null) return

        // Without a custom view the call does nothing, including the background change for
        // non-anchors.
        val customView = tab.customView ?: return

        val hometab = customView.findViewById<TextView>(R.id.tvMainTab)
        // Colors are resolved with the view's own context, so no activity parameter is needed
        // here.
        val activity = customView.context
        if (checked) {
            if (Env.isAnchor) {
                hometab.run {
                    textSize = 22F
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    setTextColor(ContextCompat.getColor(activity, R.color.primaryText))
                }
            } else {
                tab.view.setBackgroundResource(R.drawable.home_tab_bg_selected)
            }
        } else {
            if (Env.isAnchor) {
                hometab.run {
                    textSize = 20F
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    setTextColor(ContextCompat.getColor(activity, R.color.subTextC))
                }
            } else {
                tab.view.setBackgroundResource(R.drawable.home_tab_bg_unselected)
            }
        }
    }

}
