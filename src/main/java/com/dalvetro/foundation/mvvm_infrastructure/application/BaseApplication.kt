/*
 * Application base that owns an app-scoped ViewModelStore and hands out ViewModelProviders over
 * it, so ViewModels got there live as long as the process. onCreate sets the static instance,
 * registers picture selector, process-lifecycle and activity-lifecycle hooks, and then creates the
 * shared EventViewModel that the top-level eventViewModel reads. It also builds Coil's ImageLoader
 * with animated-image and video-frame decoders plus memory and disk caches. The base context is
 * wrapped through qyAttachBaseContext, and configurationContext is rebuilt on each configuration
 * change.
 */
package com.dalvetro.foundation.mvvm_infrastructure.application

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.memory.MemoryCache
import androidx.lifecycle.ViewModelStoreOwner
import coil.ComponentRegistry
import coil.ImageLoaderFactory
import coil.decode.VideoFrameDecoder
import coil.disk.DiskCache
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.foundation.imagepicker.PictureSelectorEngineImp
import com.dalvetro.foundation.language.qyAttachBaseContext
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityPoolManager
import com.dalvetro.foundation.mvvm_infrastructure.event.EventViewModel
import com.dalvetro.foundation.mvvm_infrastructure.lifecycle.ApplicationLifecycle
import com.dalvetro.funchat.data.network.NetworkUtils
import com.dalvetro.funchat.logger.log.DCLog
import com.luck.picture.lib.app.IApp
import com.luck.picture.lib.app.PictureAppMaster
import com.luck.picture.lib.engine.PictureSelectorEngine
import java.io.File

open class BaseApplication : Application(), ViewModelStoreOwner, IApp, ImageLoaderFactory {

    val activityManager: ActivityPoolManager = ActivityPoolManager
    private val mAppViewModelStore: ViewModelStore by lazy {
        ViewModelStore()
    }
    private var appViewModelFactory: ViewModelProvider.Factory? = null
    /**
     * Creates the AndroidViewModelFactory on first use and caches it in appViewModelFactory, so
     * later calls return that same factory.
     */
    private fun getAppViewModelFactory(): ViewModelProvider.Factory {
        return this.appViewModelFactory
            ?: ViewModelProvider.AndroidViewModelFactory.getInstance(this).also {
                appViewModelFactory = it
            }
    }

    private fun getAppViewModelStore(): ViewModelStore {
        return mAppViewModelStore
    }
    var configurationContext: Context? = null

    fun getAppViewModelProvider(): ViewModelProvider {
        // The Application itself is the owner, so this provider reads and writes
        // mAppViewModelStore; each call builds a new provider over the same store.
        return ViewModelProvider(this, getAppViewModelFactory())
    }

    companion object {

        /**
         * 应用是否在前台
         */
        var appInTop = false

        /**
         * 是否刷新系统配置
         */
        var needRefreshSysConfig = false

        const val TAG = "BaseApplication"
        /**
         * Assigned at the start of onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: BaseApplication //获取上下文
        /**
         * Set by initEventViewModel during onCreate; the top-level eventViewModel delegate reads
         * this field, so it must not be touched before onCreate has run.
         */
        lateinit var eventViewModelInstance: EventViewModel
    }

    /**
     * 初始化全局livedata
     * EventViewModel 类里添加即可使用
     */
    private fun initEventViewModel() {
        val appViewModelProvider = getAppViewModelProvider()
        eventViewModelInstance = appViewModelProvider[EventViewModel::class.java]
    }

    /**
     * 初始化工作
     */
    override fun onCreate() {
        super.onCreate()
        // Set before anything else here, so code run by the calls below can already reach
        // BaseApplication.instance.
        instance = this
        PictureAppMaster.getInstance().setApp(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(ApplicationLifecycle.instance)
        DCToast.init(this)

        //注册Activity生命周期回调
        registerActivityLifecycleCallbacks(activityManager)
        // Runs only after the lifecycle registrations; eventViewModelInstance is lateinit, so
        // nothing may read eventViewModel before this point.
        initEventViewModel()

        NetworkUtils.addSignalStrength(this)
    }

    override fun getAppContext(): Context {
        return this
    }

    override fun getViewModelStore(): ViewModelStore {
        return getAppViewModelStore()
    }


    override fun getPictureSelectorEngine(): PictureSelectorEngine {
        return PictureSelectorEngineImp()
    }


    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this)
            .components(ComponentRegistry().newBuilder().apply {
                // From API 28 ImageDecoderDecoder handles animated images; older versions fall
                // back to GifDecoder, which handles GIFs only.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
                // Added on every API level, so video files can also be loaded as a frame image.
                add(VideoFrameDecoder.Factory())
            }.build())
            .memoryCache(MemoryCache.Builder(this)
                .maxSizePercent(0.25) //设置可用内存的25 %用于内存缓存
                .build())
            .diskCache(
                DiskCache.Builder().directory(File(cacheDir, "image_cache"))
                    .maxSizePercent(0.02) //将最大缓存大小设置在存储空间的2 %。
                    .build()
            )
            .build()
    }

    override fun attachBaseContext(base: Context?) {
        Log.i(TAG, "BaseApplication attachBaseContext  configurationContext: $configurationContext")
        // The framework attaches the qyAttachBaseContext result instead of the raw base; a null
        // base stays null through the safe call.
        super.attachBaseContext(base?.qyAttachBaseContext())
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        DCLog.i(TAG, "onConfigurationChanged  newConfig: $newConfig")
        // Rebuilt from this application's context on each configuration change; within this class
        // it is assigned nowhere else.
        configurationContext = qyAttachBaseContext()
        DCLog.i(TAG, "onConfigurationChanged  configurationContext: $configurationContext")
    }
}
