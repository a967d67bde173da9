/*
 * Sets up the app process in three stages. Construction publishes the instance as a static
 * reference, and attachBaseContext installs an ApplicationWrapper handler through which other code
 * reaches the application, the top and main activities, toasts and app exit. onCreate then
 * initializes storage, an HTTP cache, services, the Flutter bridge and utilities, but only in the
 * main process. The order matters where one step reads what another installs: the wrapper handler
 * exists before KVUtils reads ApplicationWrapper.getApplication(), and channel handlers are
 * registered before Flutter and the channel service are set up.
 */
package com.dalvetro.funchat.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.http.HttpResponseCache
import android.os.Process
import android.util.Log

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.dc.pb.proto.local.Channel
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.foundation.file_cleaner.FileCleaner
import com.dalvetro.foundation.file_transfer.FileTransfer
import com.dalvetro.foundation.language.LanguagePreferences
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityPoolManager
import com.dalvetro.foundation.mvvm_infrastructure.application.BaseApplication
import com.dalvetro.foundation.notification.NotificationUtils
import com.dalvetro.foundation.utils.translator.Translator
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.data.network.NetworkUtils
import com.dalvetro.funchat.extensions.foundation.service_center.prepare
import com.dalvetro.funchat.handlers.AppCheckUpdateHandler
import com.dalvetro.funchat.handlers.ChangeLanguageHandler
import com.dalvetro.funchat.handlers.ChangeStatusBarHandler
import com.dalvetro.funchat.handlers.FlutterMainFinishHandler
import com.dalvetro.funchat.handlers.MainPageHandler
import com.dalvetro.funchat.handlers.MomentHandler
import com.dalvetro.funchat.handlers.PackageInfoHandler
import com.dalvetro.funchat.handlers.PageStatisticsHandler
import com.dalvetro.funchat.handlers.QuickChatHandler
import com.dalvetro.funchat.handlers.ResendSysConfigHandler
import com.dalvetro.funchat.handlers.ToastHandler
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.service.base.channel_service.handlers.AccountHandler
import com.dalvetro.funchat.service.base.channel_service.handlers.ActionSheetHandler
import com.dalvetro.funchat.service.base.channel_service.handlers.BugReportHandler
import com.dalvetro.funchat.service.base.channel_service.handlers.DoKitHandler
import com.dalvetro.funchat.service.base.channel_service.handlers.FileTransferHandler
import com.dalvetro.funchat.service.base.channel_service.handlers.FirebaseAnalyticsHandler
import com.dalvetro.funchat.service.base.channel_service.handlers.HTTPHandler
import com.dalvetro.funchat.service.base.channel_service.handlers.NetworkHandler
import com.dalvetro.funchat.service.base.channel_service.handlers.OKCancelDialogHandler
import com.dalvetro.funchat.service.base.channel_service.handlers.PermissionHandler
import com.dalvetro.funchat.service.base.channel_service.handlers.PhotoAlbumHandler
import com.dalvetro.funchat.service.base.channel_service.handlers.PickerHandler
import com.dalvetro.funchat.service.base.channel_service.handlers.WalletHandler
import com.dalvetro.funchat.service.extensions.channel_handlers.FriendsChannelHandler
import com.dalvetro.funchat.service.extensions.channel_handlers.GiftPanelHandler
import com.dalvetro.funchat.service.extensions.channel_handlers.IMChannelHandler
import com.dalvetro.funchat.service.extensions.channel_handlers.NotifyChannelHandler
import com.dalvetro.funchat.utils.AppUtil
import com.dalvetro.funchat.utils.DCSPUtils
import com.dalvetro.library.base.ApplicationWrapper
import com.dalvetro.mmkv.KVUtils

import com.idlefish.flutterboost.FlutterBoost
import io.flutter.embedding.engine.FlutterEngine
import io.realm.Realm
import io.rong.common.SystemUtils

import java.io.File

class DCApplication : BaseApplication() {

    /**
     * Runs during construction, before attachBaseContext, so appContext already has a value when
     * the wrapper handler is installed.
     */
    init {

        app = this
    }

    /**
     * Ends the process: killProcess on its own pid, then System.exit. exitApp calls
     * ActivityPoolManager.exit first, so activities are finished before this runs.
     */
    private fun forceExitVM() {
        DCLog.i(DCApplication::class.java.simpleName, "exit forceExitVM before")
        Process.killProcess(Process.myPid());
        System.exit(0)
        DCLog.i(DCApplication::class.java.simpleName, "exit forceExitVM after")
    }

    /**
     * The handler reads the activity pool and Services when each method is called rather than
     * caching them, so its results track current state.
     */
    private fun initApplicationWrapper() {
        val processName = SystemUtils.getCurrentProcessName(this);
        Log.i("BaseApplication", "Application-> initApplicationWrapper application: ${app} processName: ${processName}")

        val handler = object : ApplicationWrapper.ApplicationWrapperHandler {

            override fun getApplication(): Application {
                // Goes through appContext, whose getter throws NullPointerException with a message
                // when app is null, so the !! never receives null.
                return DCApplication.appContext!!
            }

            override fun getApplicationId(): String {
                // Returns a fixed literal rather than packageName, so the value does not depend on
                // the installed package.
                return "com.hoey.woohu"
            }

            override fun getTopActivity(): Activity? {
                return ActivityPoolManager.topActivity
            }

            override fun getConfigContext(): Context? {
                return configurationContext
            }

            override fun getAppViewModelProvider(): ViewModelProvider {
                return this@DCApplication.getAppViewModelProvider()
            }

            // Returns true only when the activity is in the pool and its runtime class equals the
            // main activity class. The Class objects are compared with ==, so a subclass does not
            // match. For example, a pooled main activity gives true, and one not in the pool gives
            // false.
            override fun isMainPageActivity(activity: Activity?): Boolean {

                val mainActivityClass = Services.main.mainActivityClass;

                var isShow = false
                if (ActivityPoolManager.exists(activity)) {
                    if (activity!!.javaClass == mainActivityClass) {
                        isShow = true
                    }
                }
                DCLog.i(
                    DCApplication::class.java.simpleName,
                    "isExistMainActivity: $isShow"
                )
                return isShow
            }

            // Looks up the main activity by class name and returns null when it is not pooled.
            // When it is pooled, the as cast requires it to be a FragmentActivity, or it throws.
            override fun getMainActivity(): FragmentActivity? {

                val mainActivityClass = Services.main.mainActivityClass;
                val isExistMainActivity = ActivityPoolManager.exists(mainActivityClass.name)

                DCLog.i(
                    DCApplication::class.java.simpleName,
                    "isExistMainActivity: $isExistMainActivity"
                )

                return if (isExistMainActivity)
                    (ActivityPoolManager.getActivity(mainActivityClass)) as FragmentActivity
                else null

            }

            //退出app
            override fun exitApp() {
                // The pool exit must come first, because forceExitVM ends the process.
                ActivityPoolManager.exit();
                forceExitVM()
            }

            override fun showToast(message: String) {
                DCToast.show(message)
            }

        }

        // Installed from attachBaseContext, so it is in place before onCreate in every process,
        // including ones where onCreate returns early.
        ApplicationWrapper.setHandler(handler)
        println("Application-> initApplicationWrapper ApplicationWrapper.setHandler processName: ${processName}")
    }

    /**
     * Maps each Flutter channel method to the object that answers it. Handlers held in a local
     * variable are one instance shared by several methods: toast, loading and loadingDialog share
     * one, as do the three IM methods and the three page-statistics methods. Each inline
     * constructor call makes its own instance, so momentLike and momentPublish get separate
     * MomentHandler objects. Some entries pass existing objects such as Services.account,
     * Services.gift and DCLog.impl.
     */
    private fun registerChannelHandlers() {
        val toastHandler = ToastHandler()
        val imChannelHandler = IMChannelHandler()
        val pageStatisticsHandler = PageStatisticsHandler()

        Services.channel.addHandlers(
                mapOf(
                        Channel.ChannelMethods.toast to toastHandler,
                        Channel.ChannelMethods.loading to toastHandler,
                        Channel.ChannelMethods.loadingDialog to toastHandler,
                        Channel.ChannelMethods.showDesignateAlertView to OKCancelDialogHandler(),
                        Channel.ChannelMethods.showDesignateActionSheet to ActionSheetHandler(),
                        Channel.ChannelMethods.http to HTTPHandler(),
                        Channel.ChannelMethods.account to AccountHandler(),
                        Channel.ChannelMethods.picker to PickerHandler(),
                        Channel.ChannelMethods.contactsServices to FriendsChannelHandler(),
                        Channel.ChannelMethods.logout to Services.account,
                        Channel.ChannelMethods.updateNativeUserDeploy to Services.account,
                        Channel.ChannelMethods.photoAlbum to PhotoAlbumHandler(),
                        Channel.ChannelMethods.updateTotalUnreadCount to imChannelHandler,
                        Channel.ChannelMethods.onReceiveIMMessage to imChannelHandler,
                        Channel.ChannelMethods.sendPGCAutoMsg to imChannelHandler,
                        Channel.ChannelMethods.notifyService to NotifyChannelHandler(),
                        Channel.ChannelMethods.showGiftPanel to GiftPanelHandler(),
                        Channel.ChannelMethods.wallet to WalletHandler(),
                        Channel.ChannelMethods.sendGift to Services.gift,
                        Channel.ChannelMethods.startChat to Services.chat.getNotifyBridge(),
                        Channel.ChannelMethods.uploadLogs to BugReportHandler(),
                        Channel.ChannelMethods.checkNetwork to NetworkHandler(),
                        Channel.ChannelMethods.permission to PermissionHandler(),
                        Channel.ChannelMethods.doKitLog to DoKitHandler(),
                        Channel.ChannelMethods.debugLog to DCLog.impl,
                        Channel.ChannelMethods.changeLanguage to ChangeLanguageHandler(),
                        Channel.ChannelMethods.quickChat to QuickChatHandler(),
                        Channel.ChannelMethods.fileTransfer to FileTransferHandler(),
                        Channel.ChannelMethods.statistic to FirebaseAnalyticsHandler(),
                        Channel.ChannelMethods.checkAppUpdate to AppCheckUpdateHandler(),
                        Channel.ChannelMethods.changeStatusBar to ChangeStatusBarHandler(),
                        Channel.ChannelMethods.resendSysConfig to ResendSysConfigHandler(),
                        Channel.ChannelMethods.changeMainPage to MainPageHandler(),
                        Channel.ChannelMethods.momentLike to MomentHandler(),
                        Channel.ChannelMethods.momentPublish to MomentHandler(),
                        Channel.ChannelMethods.getPackageInfo to PackageInfoHandler(),
                        Channel.ChannelMethods.onStartPageEvent to pageStatisticsHandler,
                        Channel.ChannelMethods.onEndPageEvent to pageStatisticsHandler,
                        Channel.ChannelMethods.clearStatisticsEvent to pageStatisticsHandler,
                        Channel.ChannelMethods.flutterMainFinishEvent to FlutterMainFinishHandler()
                )
        )
    }

    /**
     * onCreate calls this after registerChannelHandlers, so the handler map is filled before
     * Services.channel.setup. FlutterBoost gets Services.route and an empty ready callback, then
     * the channel and the IM event listener are prepared in that order.
     */
    private fun initFlutter() {
        // Flutter 引擎就绪回调，无需处理
        FlutterBoost.instance().setup(this, Services.route) {
        }

        Services.channel.setup()
        Services.im.initFlutterBoostAddEventListener()
    }

    companion object {

        /**
         * Private, and written only by init, so it stays set for the life of the instance.
         */
        private var app: Application? = null

        /**
         * Never returns null, because a null app throws instead.
         */
        private val appContext: Application?
            get() {
                if (app == null) {
                    throw NullPointerException("appcontext not create or destroy");
                }
                return app
            }
    }

    /**
     * The framework calls this before onCreate. super runs first so the base context exists before
     * the wrapper handler is installed.
     */
    override fun attachBaseContext(base: Context?) {
        Log.i("BaseApplication", "DCApplication attachBaseContext")
        super.attachBaseContext(base)
        initApplicationWrapper()
    }

    override fun onCreate() {
        super.onCreate()

        // Continues only when packageName equals AppUtil.mainProcessName. Otherwise it returns
        // right after super.onCreate and skips every step below.
        if (this.packageName != AppUtil.mainProcessName) {
            return
        }

        DCSPUtils.init(this);

        // Relies on ApplicationWrapper.getApplication(), which is ready here because
        // attachBaseContext already installed the handler.
        KVUtils.init(ApplicationWrapper.getApplication())

        .also {
            // Passes the current configuration through onConfigurationChanged once at startup,
            // after KVUtils is ready. Whatever that override does therefore also happens at
            // launch, not only on later configuration changes.
            val configuration = ApplicationWrapper.getContext().resources.configuration
            onConfigurationChanged(configuration)
        }

        //初始化权限
        ActivityPoolManager.initPermission(this)

        // Installs a process-wide response cache for HttpURLConnection in cacheDir/svga, capped at
        // 128 × 1024 × 1024 = 134,217,728 bytes.
        HttpResponseCache.install(
            File(applicationContext.cacheDir, "svga"),
            128L * 1024 * 1024 // 128 MB
        )

        // Realm is initialized here, before prepare() sets up the services.
        Realm.init(this)

        //初始化相关服务
        prepare()

        //国际化
        LanguagePreferences.init()

        //Flutter channel 服务
        registerChannelHandlers()
        //Flutter 初始化
        initFlutter()

        // Runs after initFlutter, so FlutterBoost and the channel service are already set up when
        // the gift service starts.
        Services.gift.setup()

        //设置Toast上下文

        DCToast.init(this)


        //set notification channel
        NotificationUtils.createMsgNotificationChannel(this)

        //init network
        NetworkUtils.updateContext(this)

        // FileTransfer receives this application as its context, while FileCleaner and Translator
        // are initialized without one.
        FileTransfer.init(this)

        //cleaner init
        FileCleaner.init()


        // Translator.init
        Translator.init();

        // Reached only in the main process, and only after every step above returns without
        // throwing.
        DCLog.i(DCApplication::class.java.simpleName, "DCApplication onCreate app进程启动完毕")

    }
}
