/*
 * Base dialog fragment with the same flow as the bottom-sheet base, but without a custom style.
 * onAttach keeps the host activity, onCreateView inflates layoutId() into mDatabind, and
 * onViewCreated resolves mViewModel and then calls initView, createObserver and initData in that
 * order.
 */
package com.dalvetro.foundation.mvvm_infrastructure.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.dalvetro.foundation.mvvm_infrastructure.viewmodel.BaseViewModel

abstract class BaseDialogFragment<VM : BaseViewModel, DB : ViewDataBinding> : DialogFragment() {

    lateinit var mActivity: AppCompatActivity
    lateinit var mDatabind: DB
    lateinit var mViewModel: VM

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any host other than an AppCompatActivity fails this cast.
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)

        // With the dialog fragment as lifecycle owner, bound LiveData is observed only while it is
        // started.
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }

    //ViewModel创建，包括和Activity共享ViewModel
    protected abstract fun createViewModel(): VM

    //创建LiveData观察者
    abstract fun createObserver()

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = createViewModel()
        // The lookup is by the class of the createViewModel result; a ViewModel of that class
        // already in this fragment's store is returned without using the factory.
        mViewModel = ViewModelProvider(
            this, BaseViewModel.createViewModelFactory(model)
        )[model.javaClass]
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    open fun initData() {

    }

    override fun dismiss() {
        // Requires onCreateView to have run, since mDatabind is lateinit.
        mDatabind.unbind()
        super.dismiss()
    }
}
