/*
 * Declares where fragment code obtains a ViewModelProvider at three scopes: app-wide, the given
 * ComponentActivity, or the given Fragment.
 */
package com.dalvetro.foundation.mvvm_infrastructure.provider

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * 获取ViewModel 存储域的接口
 */
interface IFragmentViewModelProvider {

    val appViewModelProvider: ViewModelProvider

    fun getActivityViewModelProvider(activity: ComponentActivity): ViewModelProvider

    fun getFragmentViewModelProvider(fragment: Fragment): ViewModelProvider

}
