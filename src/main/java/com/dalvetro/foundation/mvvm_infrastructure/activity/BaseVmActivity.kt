/*
 * Base activity that ties a page to its ViewModel and to routing data. onCreate styles the status
 * bar, then either sets layoutId() or defers to initDataBind, and then runs init. init reads the
 * route bundle, builds the ViewModel through a factory made from the subclass's own instance, and
 * calls the subclass hooks in a fixed order: initViewModel, createObserver, parseArguments,
 * initView, initData. The bundle and its RouteTransformInfo stay in fields for getBundle and
 * getRouteInfo, and the app-wide provider is reached through the Application, which must be a
 * BaseApplication.
 */
package com.dalvetro.foundation.mvvm_infrastructure.activity

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dalvetro.foundation.mvvm_infrastructure.application.BaseApplication
import com.dalvetro.foundation.mvvm_infrastructure.provider.IActivityViewModelProvider
import com.dalvetro.foundation.mvvm_infrastructure.viewmodel.BaseViewModel
import com.dalvetro.funchat.base.service.base.route.models.RouteTransformInfo
import com.dalvetro.funchat.base.service.base.route.node.IRouteNode
import com.dalvetro.library.base.ApplicationWrapper
import com.zackratos.ultimatebarx.ultimatebarx.statusBarOnly

/**
 * activity基类    ViewModelActivity
 */
abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity(), IRouteNode,
    IActivityViewModelProvider {

    /**
     * Read once in onCreate, so userDataBinding(true) has to run before this class's onCreate
     * reaches the check; otherwise setContentView(layoutId()) is used.
     */
    private var isUserDb: Boolean = false

    private fun init(savedInstanceState: Bundle?) {
        // Route data is parsed first so every hook called below can already read getBundle and
        // getRouteInfo.
        parseTransformInfo(intent)
        mViewModel = createViewModel()
        // The factory must exist before the provider lookup below, because
        // viewModelProviderFactory is lateinit and getActivityViewModelProvider would throw
        // without it.
        createActivityViewModelProvider(mViewModel)
        // Looks the ViewModel up by class in this activity's store; if one is already stored, for
        // example after recreation, that instance replaces the freshly created one, else the
        // factory supplies it.
        mViewModel = this.getActivityViewModelProvider(this)[mViewModel.javaClass]
        initViewModel()
        createObserver() //创建观察者
        parseArguments(savedInstanceState)
        initView(savedInstanceState)//初始化view
        initData() //做一些初始化数据操作
    }

    /**
     * 将页面View的展现与数据的展现解绑
     */
    open fun initDataBind() {}

    lateinit var mViewModel: VM  //activity全局的viewmodel
    private lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    private var mBundle: Bundle? = null
    private var mRouteInfo: RouteTransformInfo? = null
    open fun initViewModel() {}

    private fun createActivityViewModelProvider(viewModel: BaseViewModel) {
        viewModelProviderFactory = BaseViewModel.Companion.createViewModelFactory(viewModel)
    }

    override fun getActivityViewModelProvider(activity: AppCompatActivity): ViewModelProvider {
        // Builds a new provider on each call, but all of them share the activity's ViewModelStore,
        // so repeated lookups of one class return the same instance.
        return ViewModelProvider(activity, viewModelProviderFactory)
    }

    override val appViewModelProvider: ViewModelProvider
        get() = (ApplicationWrapper.getApplication() as BaseApplication).getAppViewModelProvider()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        statusBarOnly {
            //状态栏
            fitWindow = false
            color = Color.TRANSPARENT
            light = true
        }
        if (!isUserDb) {
            setContentView(layoutId())
        } else {
            initDataBind()
        }
        init(savedInstanceState)
    }

    /**
     * 是否使用dataBinding
     */
    fun userDataBinding(isUserDb: Boolean) {
        this.isUserDb = isUserDb
    }


    open fun parseArguments(savedInstanceState: Bundle?) {}


    /**
     * 返回一个id 用于标记页面
     */
    override fun getUniqueID(): String? {
        // Made from the current millisecond time plus localClassName, so each call returns a new
        // value shaped like <millis>_<localClassName>.
        return System.currentTimeMillis().toString() + "_" + this.localClassName

    }

    /**
     * 解析路由传递的数据 方便使用场景
     */
    override fun parseTransformInfo(intent: Intent) {
        // When the intent has no extra_bundle, both fields stay null; on API 33 and later the
        // typed getParcelable overload is used.
        mBundle = intent.getBundleExtra("extra_bundle")
        mRouteInfo =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) mBundle?.getParcelable(
                "extra_arguments",
                RouteTransformInfo::class.java
            ) else mBundle?.getParcelable("extra_arguments")
    }

    /**
     * 初始化数据
     */
    open fun initData() {}

    /**
     * 创建LiveData订阅
     */
    abstract fun createObserver()


    /**
     * 创建页面的ViewModel
     */
    protected abstract fun createViewModel(): VM

    /**
     * 初始化view
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 获得当前页面的id
     */
    abstract fun layoutId(): Int

    override fun getBundle(): Bundle? {
        return mBundle
    }

    override fun getRouteInfo(): RouteTransformInfo? {
        return mRouteInfo
    }
}
