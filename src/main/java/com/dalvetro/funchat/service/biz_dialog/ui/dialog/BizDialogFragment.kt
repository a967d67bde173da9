/*
 * Base class for pop-ups built on a DialogFragment with a ViewModel. Subclasses provide the
 * layout, ViewModel, view setup and observers, which onViewCreated runs in a fixed order.
 * onDestroy tells the queue service the slot is free. showDialog attaches the fragment to a
 * FragmentActivity and reports whether that worked.
 */
package com.dalvetro.funchat.service.biz_dialog.ui.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityPoolManager
import com.dalvetro.foundation.mvvm_infrastructure.viewmodel.BaseViewModel
import com.dalvetro.funchat.base.service.biz_dialog.IWindow
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.service.R
import com.dalvetro.funchat.utils.lifecycle.ActivityLifecycleObserver
import com.dalvetro.library.base.ApplicationWrapper

abstract class BizDialogFragment<VM : BaseViewModel> : DialogFragment(), IWindow,
    ActivityLifecycleObserver {
    lateinit var mViewModel: VM
    lateinit var rootView: View

    open fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DCAlertDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(layoutId(), container, false)
        return rootView
    }

    protected abstract fun createViewModel(): VM
    abstract fun layoutId(): Int
    abstract fun createObserver()
    abstract fun initView(savedInstanceState: Bundle?)
    override fun onDestroy() {
        super.onDestroy()
        ActivityPoolManager.removeObserver(this)
        // The signal is sent from onDestroy, so the service's slot is freed however the fragment
        // goes away, including when its activity is destroyed.
        Services.bizDialog.dismissDialogLD.postValue(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createViewModel().let {
            // The provider is keyed by the new instance's class, so an existing ViewModel of that
            // class in this fragment's store is returned instead.
            mViewModel =
                ViewModelProvider(this, BaseViewModel.createViewModelFactory(it)).get(it.javaClass)
        }
        // Data comes first, then views, then observers, so observers start after mViewModel and
        // the views are set up.
        initData()
        initView(savedInstanceState)
        createObserver()
    }

    override fun dismissBizDialog() {
        // Exceptions from dismiss are swallowed and never reach the caller.
        try {
            dismiss()
        } catch (e: Exception) {

        }
    }

    override fun showDialog(activity: Activity?): Boolean {
        try {
            var activity = activity
            if (activity == null) {
                // With no activity given, the current top activity is used.
                activity = ApplicationWrapper.getTopActivity()
            }
            if (activity is FragmentActivity) {
                // The tag is the subclass's class name. show commits a transaction rather than
                // running it at once, so true means the dialog is queued for display.
                this.show(activity.supportFragmentManager, this.javaClass.name)
                return true
            }
        } catch (e: Exception) {
        }
        return false
    }


}
