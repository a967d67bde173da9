/*
 * Shows one user's moment list by placing a MomentFragment, built for the uid taken from the route
 * arguments, into the activity's container.
 */
package com.dalvetro.funchat.client.moment.woohu

import android.annotation.SuppressLint
import android.os.Bundle
import com.dalvetro.foundation.extension.coverToLong
import com.dalvetro.foundation.mvvm_infrastructure.activity.BaseActivity
import com.dalvetro.foundation.mvvm_infrastructure.viewmodel.BaseViewModel
import com.dalvetro.funchat.R
import com.dalvetro.funchat.databinding.ActivityUserMomentBinding

class UserMomentActivity : BaseActivity<BaseViewModel, ActivityUserMomentBinding>() {
    override fun layoutId(): Int = R.layout.activity_user_moment

    @SuppressLint("CommitTransaction")
    override fun initView(savedInstanceState: Bundle?) {
        val param = getRouteInfo()?.arguments
        // The argument is read as text and converted with coverToLong, so a missing uid gives
        // null.
        val uid = param?.get("uid")?.toString()?.coverToLong
        // After recreation, the FragmentManager restores the earlier fragment itself, so adding
        // one only on a fresh start avoids a second copy.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(R.id.fl_container,MomentFragment.newInstance(uid = uid))
            .commit()
    }

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }
}
