/*
 * Extension helpers that fetch a ViewModel of the reified type VM, built by
 * AndroidViewModelFactory from the host Application. The owner passed to ViewModelProvider sets
 * the scope: the activity's store shares one instance among all its fragments, while a fragment's
 * or activity's own store ties the instance to that lifecycle.
 */
package com.dalvetro.foundation.mvvm_infrastructure.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dalvetro.foundation.mvvm_infrastructure.viewmodel.BaseViewModel

/**
 * 获取 Activity 级共享的 ViewModel
 */
inline fun <reified VM : BaseViewModel> Fragment.getActivityViewModel(): VM {
    // requireActivity throws if the fragment is not attached, so call this only after onAttach.
    return ViewModelProvider(
        requireActivity(),
        ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
    )[VM::class.java]
}

/**
 * 获取绑定当前 Activity 生命周期的 ViewModel
 */
inline fun <reified VM : BaseViewModel> AppCompatActivity.getViewModel(): VM {
    return ViewModelProvider(
        this,
        ViewModelProvider.AndroidViewModelFactory(application)
    )[VM::class.java]
}

/**
 * 获取绑定当前 Fragment 生命周期的 ViewModel
 */
inline fun <reified VM : BaseViewModel> Fragment.getViewModel(): VM {
    return ViewModelProvider(
        this,
        ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
    )[VM::class.java]
}
