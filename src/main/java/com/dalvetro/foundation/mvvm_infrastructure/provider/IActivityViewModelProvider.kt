/*
 * Declares where activity code obtains a ViewModelProvider: one shared app-wide, or one scoped to
 * a given AppCompatActivity.
 */
package com.dalvetro.foundation.mvvm_infrastructure.provider

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 获取ViewModel 存储域的接口
 */
interface IActivityViewModelProvider {

    val appViewModelProvider: ViewModelProvider

    fun getActivityViewModelProvider(activity: AppCompatActivity): ViewModelProvider

}
