/*
 * Registers this component as the IMainService implementation in ServiceController and answers
 * that interface's calls: which main activity to launch, chosen by Env.isAnchor, and how to show a
 * user's online status, passed straight to CardHelp. onCreate adds it and onStop removes it, so
 * lookups through ServiceController find it only between those two calls.
 */
package com.dalvetro.funchat.client.main

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dalvetro.Env
import com.dalvetro.funchat.base.service.main.IMainService
import com.dalvetro.funchat.client.home.adapter.CardHelp
import com.dalvetro.funchat.client.main.anchor.AnchorMainActivity
import com.dalvetro.funchat.client.main.woohu.WoohuMainActivity
import com.dalvetro.service.base.IComponent
import com.dalvetro.service.base.ServiceController

class MainService : IComponent, IMainService {
    override val mainActivityClass: Class<Activity> get() {
        // The getter runs on every read, so a change to Env.isAnchor picks the other activity
        // class on the next access.
        return (if (Env.isAnchor) AnchorMainActivity::class.java else WoohuMainActivity::class.java) as Class<Activity>
    }

    override fun onCreate() {
        ServiceController.addService(IMainService::class.java,this)
    }

    override fun onStop() {
        ServiceController.removeService(IMainService::class.java)
    }

    override fun showUserOnlineStatus(dcid: Int, dot: View, text: TextView, linearLayout: LinearLayout) {
        CardHelp.showUserOnlineStatus(dcid,dot,text,linearLayout)
    }

}
