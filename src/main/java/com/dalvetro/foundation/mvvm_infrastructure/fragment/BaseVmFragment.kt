/*
 * Base fragment that inflates layoutId(), resolves a ViewModel of the subclass's chosen type from
 * its own store and then runs the subclass hooks. Through IFragmentViewModelProvider it also
 * serves ViewModelProviders at application, activity and fragment scope. onAttach stores the host,
 * and onViewCreated fetches mViewModel before calling createObserver, initView and initData in
 * that order.
 */
package com.dalvetro.foundation.mvvm_infrastructure.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dalvetro.foundation.mvvm_infrastructure.activity.BaseVmActivity
import com.dalvetro.foundation.mvvm_infrastructure.application.BaseApplication
import com.dalvetro.foundation.mvvm_infrastructure.provider.IFragmentViewModelProvider
import com.dalvetro.foundation.mvvm_infrastructure.viewmodel.BaseViewModel
import com.dalvetro.library.base.ApplicationWrapper

/**
 * ViewModel 的 Fragment基类
 *
 */
abstract class BaseVmFragment<VM : BaseViewModel> : Fragment(),
    IFragmentViewModelProvider {
    //是否第一次加载
    private var isFirstLoad = true

    //需要懒加载的
    open fun lazyLoadData() {}

    lateinit var mViewModel: VM
    lateinit var mActivity: AppCompatActivity

    /**
     * IFragmentViewModelProvider 接口实现
     */
    override val appViewModelProvider: ViewModelProvider
        get() = (ApplicationWrapper.getApplication() as BaseApplication).getAppViewModelProvider()

    override fun getActivityViewModelProvider(activity: ComponentActivity): ViewModelProvider {
        // A BaseVmActivity host supplies its own provider; any other ComponentActivity gets one
        // backed by its default factory.
        return if (activity is BaseVmActivity<*>) {
            activity.getActivityViewModelProvider(activity)
        } else {
            // 非 BaseVmActivity 的页面使用默认工厂
            ViewModelProvider(activity, activity.defaultViewModelProviderFactory)
        }
    }

    override fun getFragmentViewModelProvider(fragment: Fragment): ViewModelProvider {
        // Scoped to the given fragment, so its ViewModels are cleared when that fragment is
        // destroyed, not when only its view is.
        return ViewModelProvider(fragment, fragment.defaultViewModelProviderFactory)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast fails unless the host is an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    //布局重写
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutId(), container, false)
    }

    //ViewModel创建，包括和Activity共享ViewModel
    protected abstract fun createViewModel(): VM

    //创建LiveData观察者
    abstract fun createObserver()

    //Fragment的view创建完成，初始化相关参数，这里可以操作DataBinding
    abstract fun initView(savedInstanceState: Bundle?)

    //布局id
    abstract fun layoutId(): Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirstLoad = true
        val fragmentVM = getFragmentViewModelProvider(this)
        // createViewModel() is called only to learn the class. The instance it returns is
        // discarded, and the provider returns the one already in this fragment's store or makes a
        // new one with the default factory.
        mViewModel = fragmentVM[createViewModel()::class.java]

        // Observers are registered before initView runs, the reverse of the order used by the
        // dialog base classes.
        createObserver()
        initView(savedInstanceState)
        initData()
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onDestroy() {
        super.onDestroy()

    }

    open fun initData() {}
}
