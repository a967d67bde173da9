/*
 * Routes navigation requests by URL either to registered native Activity classes or to Flutter
 * pages hosted through FlutterBoost. Each push method looks the URL up in an in-memory registry.
 * Only classes extending BaseVmActivity are opened natively; anything else gets a finalized-route
 * flag and goes to a Flutter container. onCreate publishes the instance through ServiceController
 * and subscribes to application foreground changes, and onStop undoes both.
 */
package com.dalvetro.funchat.service.base.route_service

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.dalvetro.foundation.extension.filterAppSchemes
import com.dalvetro.foundation.extension.getParam
import com.dalvetro.foundation.extension.isAppSchemes
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityPoolManager
import com.dalvetro.foundation.mvvm_infrastructure.activity.BaseVmActivity
import com.dalvetro.foundation.mvvm_infrastructure.application.BaseApplication
import com.dalvetro.foundation.mvvm_infrastructure.lifecycle.ApplicationLifecycle
import com.dalvetro.foundation.route.DCFlutterBoostActivity
import com.dalvetro.funchat.base.service.base.route.IRouteService
import com.dalvetro.funchat.base.service.base.route.models.RouteTransformInfo
import com.dalvetro.funchat.base.service.base.route.node.IRouteNode
import com.dalvetro.library.base.ApplicationWrapper
import com.dalvetro.service.base.IComponent
import com.dalvetro.service.base.ServiceController
import com.idlefish.flutterboost.containers.FlutterBoostActivity

import io.flutter.embedding.android.FlutterActivityLaunchConfigs

class RouteService : IComponent, IRouteService, ApplicationLifecycle.Observer {
    
    companion object {
        const val TAG = "RouteService"
    }
    
    /**
     * Maps each route URL to one page class; registerRoute decides whether a new class may replace
     * an existing one.
     */
    private val routeRegistry: MutableMap<String, Class<out IRouteNode>> = mutableMapOf()
    
    /**
     * Mirrors the application's foreground state as reported to onApplicationStateUpdated; starts
     * as true.
     */
    private var foreground: Boolean = true
    
    override fun deregisterRoute(routeURL: String): Boolean {
        return if (routeRegistry.containsKey(routeURL)) {
            routeRegistry.remove(routeURL)
            true
        } else {
            false
        }
    }
    
    /**
     * Returns an empty string when the URL is not registered.
     */
    override fun getActivityClassName(routeURL: String): String {
        return routeRegistry[routeURL]?.name ?: ""
    }
    
    override fun onApplicationStateUpdated(foreground: Boolean) {
        this.foreground = foreground
    }
    
    override fun onCreate() {
        ServiceController.addService(IRouteService::class.java, this)
        ApplicationLifecycle.instance.addObserver(this)
    }
    
    override fun onStop() {
        ServiceController.removeService(IRouteService::class.java)
        ApplicationLifecycle.instance.removeObserver(this)
    }
    
    /**
     * Checks by class name whether an instance of the registered page is currently tracked; an
     * unregistered URL gives false.
     */
    override fun pageExists(routeURL: String): Boolean {
        routeRegistry[routeURL]?.run {
            return BaseApplication.instance.activityManager.exists(this.name)
        }
        return false
    }
    
    /**
     * Does nothing when the URL is unregistered, its class is not a BaseVmActivity, or there is no
     * top activity. The bundle is passed as is under extra_bundle, unlike startNativeRoute, which
     * wraps the route info.
     */
    override fun pushAndroidRoute(routeURL: String, bundle: Bundle?, requestCode: Int) {
        routeRegistry[routeURL]?.run {
            if(BaseVmActivity::class.java.isAssignableFrom(this)) {
                val activity: Activity? = ActivityPoolManager.topActivity
                if (null == activity) {
                    return
                }
                val intent: Intent = Intent(activity, this)
                intent.putExtra("extra_bundle", bundle)
                activity.startActivityForResult(intent, requestCode)
            }
        }
    }
    
    override fun pushFlutterRoute(option: FlutterBoostRouteOptions) {
        option ?: return
        startFlutterRoute(
            RouteTransformInfo.fromBoostOption(option)
        )
    }
    
    override fun pushNativeRoute(option: FlutterBoostRouteOptions) {
        Log.d(TAG, "pushNativeRoute: ")
        option ?: return
        startNativeRoute(
            RouteTransformInfo.fromBoostOption(option)
        )
    }
    
    /**
     * For /web, a k_web_url value with an app scheme becomes its own route: the scheme-filtered
     * base URL plus the parameters parsed from it. The value must be a String, or the cast throws.
     * Every other case routes the original URL and map unchanged.
     */
    override fun pushRoute(routeURL: String, map: Map<String, Any>?, requestCode: Int) {
        Log.d(TAG, "pushRoute: ")

        when (routeURL) {
            "/web" -> {
                map?.run {
                    if(this.containsKey("k_web_url")) {
                        val webRoute:String = this.get("k_web_url") as String;
                        if (webRoute.isAppSchemes()) {
                            val baseUrl:String = webRoute.filterAppSchemes
                            val param: Map<String, Any> = webRoute.getParam
                            startNativeRoute(
                                RouteTransformInfo(baseUrl, param, requestCode, null)
                            )
                        } else {
                            startNativeRoute(
                                RouteTransformInfo(routeURL, map, requestCode, null)
                            )
                        }
                    } else {
                        startNativeRoute(
                            RouteTransformInfo(routeURL, map, requestCode, null)
                        )
                    }
                } ?: kotlin.run {
                    startNativeRoute(
                        RouteTransformInfo(routeURL, map, requestCode, null)
                    )
                }
            }
            else -> {
                startNativeRoute(
                    RouteTransformInfo(routeURL, map, requestCode, null)
                )
            }
        }

    }

    /**
     * The new page is started first, then the registered class is passed to the activity manager's
     * pushNamedAndRemoveUntil. For an unregistered URL only the start happens.
     */
    override fun pushRoutePopOther(routeURL: String, map: Map<String, Any>?, requestCode: Int) {
        Log.d("TAG", "pushRoutePopOther")
        startNativeRouteOnTop(
            RouteTransformInfo(routeURL, map, requestCode, null)
        )
        routeRegistry[routeURL]?.run {
            BaseApplication.instance.activityManager.pushNamedAndRemoveUntil(this)
        }
    }

    /**
     * Same /web handling as pushRoute, but it uses startNativeRouteOnTop with request code 0, so
     * no result is requested.
     */
    override fun pushSingleTaskRoute(routeURL: String, map: Map<String, Any>?) {
        when (routeURL) {
            "/web" -> {
                map?.run {
                   if(this.containsKey("k_web_url")) {
                       val webRoute:String = this.get("k_web_url") as String
                       if (webRoute.isAppSchemes()) {
                           val baseUrl:String = webRoute.filterAppSchemes
                           val param: Map<String, Any> = webRoute.getParam
                           startNativeRouteOnTop(
                               RouteTransformInfo(baseUrl, param, 0, null)
                           )
                       } else {
                           startNativeRouteOnTop(
                               RouteTransformInfo(routeURL, map, 0, null)
                           )
                       }
                   } else {
                       startNativeRouteOnTop(
                           RouteTransformInfo(routeURL, map, 0, null)
                       )
                   }
                } ?: kotlin.run {
                    startNativeRouteOnTop(
                        RouteTransformInfo(routeURL, map, 0, null)
                    )
                }
            }
            else -> {
                startNativeRouteOnTop(
                    RouteTransformInfo(routeURL, map, 0, null)
                )
            }
        }
    }

    /**
     * With allowCover false, an existing mapping is kept and false is returned. Otherwise the
     * class is stored, replacing any previous one, and true is returned.
     */
    override fun registerRoute(routeURL: String, routeImpl: Class<out IRouteNode>, allowCover: Boolean): Boolean {
        return if (!allowCover && routeRegistry.containsKey(routeURL)) {
            false
        } else {
            routeRegistry[routeURL] = routeImpl
            true
        }
    }
    
    /**
     * 跳转到flutter页面
     */
    private fun startFlutterRoute(
        info: RouteTransformInfo?
    ) {
        if (null == info) {
            return
        }
        val activity = FlutterBoost.instance().currentActivity()
        activity ?: return
        // Always targets DCFlutterBoostActivity on the cached engine with an opaque background,
        // and the engine stays alive when the activity is destroyed. The unique id, URL and
        // arguments travel in the intent.
        val newEngineIntent: Intent = FlutterBoostActivity.CachedEngineIntentBuilder(DCFlutterBoostActivity::class.java)
            .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
            .destroyEngineWithActivity(false)
            .uniqueId(info.uniqueID)
            .url(info.routeURL)
            .urlParams(info.arguments)
            .build(activity)
        FlutterBoost.instance().currentActivity()?.run {
            this.startActivity(newEngineIntent)
        }
    }
    
    /**
     * 跳转到native页面
     */
    private fun startNativeRoute(info: RouteTransformInfo) {
        // Native pages are launched from FlutterBoost's current activity with
        // startActivityForResult, so the info's requestCode reaches that activity's result
        // callback. The whole route info is parcelled under extra_arguments inside extra_bundle.
        val routeClass = routeRegistry[info.routeURL]
        if (routeClass != null && BaseVmActivity::class.java.isAssignableFrom(routeClass)) {
            val activity: Activity? = FlutterBoost.instance().currentActivity()
            if (null == activity) {
                return
            }
            val intent: Intent = Intent(activity, routeClass)
            val bundle = Bundle()
            bundle.putParcelable("extra_arguments", info)
            intent.putExtra("extra_bundle", bundle)
            activity.startActivityForResult(intent, info.requestCode)
        } else {
            // Copies the arguments into a new map before adding the finalized_route flag, leaving
            // the info's own map untouched. Unregistered URLs and non-BaseVmActivity classes both
            // end up here.
            val argumentsNew = mutableMapOf<String, Any>()
            info.arguments?.apply {
                argumentsNew.putAll(this)
            }
            argumentsNew["com.dalvetro.funchat.finalized_route"] = true
            startFlutterRoute(info.clone(arguments = argumentsNew))
        }
    }
    
    /**
     * 基于栈顶Activity跳转页面
     */
    private fun startNativeRouteOnTop(info: RouteTransformInfo) {
        val routeClass = routeRegistry[info.routeURL]
        if (routeClass != null && BaseVmActivity::class.java.isAssignableFrom(routeClass)) {
            // Unlike startNativeRoute, the launching activity comes from ApplicationWrapper's top
            // activity and startActivity is used, so requestCode travels in the info but no result
            // is requested.
            val activity: Activity? = ApplicationWrapper.getTopActivity()
            if (null == activity) {
                return
            }
            val intent: Intent = Intent(activity, routeClass)
            val bundle = Bundle()
            bundle.putParcelable("extra_arguments", info)
            intent.putExtra("extra_bundle", bundle)
            activity.startActivity(intent)
        } else {
            val argumentsNew = mutableMapOf<String, Any>()
            info.arguments?.apply {
                argumentsNew.putAll(this)
            }
            argumentsNew["com.dalvetro.funchat.finalized_route"] = true
            startFlutterRoute(info.clone(arguments = argumentsNew))
        }
    }
    
}
