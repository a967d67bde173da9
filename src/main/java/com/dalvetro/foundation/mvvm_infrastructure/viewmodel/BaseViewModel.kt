/*
 * Base ViewModel that carries loading-dialog events as UnPeekLiveData for the UI to observe.
 * showLoading posts its text to showForceDialog, and dismissLoading posts false to dismissDialog.
 * The companion wraps an existing instance in a ViewModelFactory, so a provider built with it
 * returns that same object.
 */
package com.dalvetro.foundation.mvvm_infrastructure.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.kunminx.architecture.ui.callback.UnPeekLiveData

open class BaseViewModel : ViewModel() {
    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    // 如果更传递字段，记得设置默认值，避免使用者的null
    inner class UiLoadingChange {
        //显示进度框
        val showDialog by lazy { UnPeekLiveData<String>() }

        //隐藏进度框
        val dismissDialog by lazy { UnPeekLiveData<Boolean>() }

        val showForceDialog by lazy { UnPeekLiveData<String>() }
    }

    fun dismissLoading() {
        // postValue lets these calls come from any thread, and the value reaches observers on the
        // main thread.
        loadingChange.dismissDialog.postValue(false)
    }

    fun showLoading(text: String = "") {
        loadingChange.showForceDialog.postValue(text)
    }

    companion object {
        /**
         * 创建BaseViewModelFactory
         *
         * 该方法会使得传入的 ViewModel 作为 存储域 和 HostActivity 创建的 BaseViewModel 是同一个对象
         */
        @JvmStatic
        fun <T : BaseViewModel> createViewModelFactory(viewModel: T): ViewModelProvider.Factory {
            return ViewModelFactory(viewModel)
        }

    }
}
