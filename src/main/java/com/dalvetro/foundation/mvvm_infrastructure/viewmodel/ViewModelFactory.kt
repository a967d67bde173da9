/*
 * Factory that ignores the requested class and returns the one viewModel it was built with. The
 * cast is unchecked, so a wrong type surfaces only in the caller.
 */
package com.dalvetro.foundation.mvvm_infrastructure.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * 创建BaseViewModel的Factory
 *
 * 方便指定 ViewModel 为同一个
 */
class ViewModelFactory constructor(val viewModel: BaseViewModel) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return viewModel as T
    }
}
