/*
 * Adds data binding to BaseVmActivity. onCreate switches the binding path on before the parent's
 * onCreate runs. initDataBind then creates mDatabind from layoutId() and sets the activity as its
 * lifecycle owner.
 */
package com.dalvetro.foundation.mvvm_infrastructure.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dalvetro.foundation.mvvm_infrastructure.viewmodel.BaseViewModel

/**
 * ViewModel + DataBinding activity基类: the content view is the data-bound layout of layoutId().
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmActivity<VM>() {

    lateinit var mDatabind: DB

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so that the parent already sees it during its own setup.
        userDataBinding(true)
        super.onCreate(savedInstanceState)
    }

    override fun initDataBind() {
        mDatabind = DataBindingUtil.setContentView(this, layoutId())
        // The lifecycle owner lets LiveData used in the layout update the views.
        mDatabind.lifecycleOwner = this
    }
}
