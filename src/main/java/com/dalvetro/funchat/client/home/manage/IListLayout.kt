/*
 * Tab-keyed layout contract whose setup hooks all default to no-ops, with the banner defaulting to
 * null.
 */
package com.dalvetro.funchat.client.home.manage

import android.view.View

interface IListLayout {

    val tabId: Int

    fun initBanner(): View? = null

    fun initTabLayout() {

    }

    fun initViewPage() {

    }

    fun initRecyclerView() {

    }

}
