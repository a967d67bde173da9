package com.dalvetro.funchat.base.service.base.route

import android.os.Bundle
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.idlefish.flutterboost.FlutterBoostDelegate
import com.dalvetro.funchat.base.service.base.route.node.IRouteNode
import com.dalvetro.service.ComponentService

/**
 *  路由服务
 */
interface IRouteService : ComponentService, FlutterBoostDelegate {

    /**
     *  用路由地址跳转
     */
    override fun pushNativeRoute(option: FlutterBoostRouteOptions)

    /**
     *  通过路由地址push flutter页面
     */
    override fun pushFlutterRoute(option: FlutterBoostRouteOptions)

    /**
     *  用路由地址跳转
     *
     *  - Parameters
     *  - - routeURL 路由地址
     *  - - arguments 需要传递的参数
     *  - - requestCode 请求码
     */
    fun pushRoute(routeURL: String, arguments: Map<String, Any>? = null, requestCode: Int = 0)

    /**
     *  用路由地址跳转, 并关闭之前的其他页面.
     *
     *  - Parameters
     *  - - routeURL 路由地址
     *  - - arguments 需要传递的参数
     *  - - requestCode 请求码
     */
    fun pushRoutePopOther(routeURL: String, arguments: Map<String, Any>? = null, requestCode: Int = 0)

    /**
     *  用路由地址跳转, 并将该页面设置为唯一的单例页面.
     *
     *  - Parameters
     *  - - routeURL 路由地址
     *  - - arguments 需要传递的参数
     */
    fun pushSingleTaskRoute(routeURL: String, arguments: Map<String, Any>? = null)

    /**
     *  用路由地址跳转
     *
     *  - Parameters
     *  - - routeURL 路由地址
     *  - - bundle 需要传递的参数
     *  - - requestCode 请求码
     */
    fun pushAndroidRoute(routeURL: String, bundle: Bundle? = null, requestCode: Int = 0)

    /**
     *  通过注册路由信息, 添加路由请求的处理方法.
     *
     *  - Parameters
     *  - - routeURL 路由地址
     *  - - routeImpl 路由处理的实现
     *  - - allowCover 是否允许覆盖
     */
    fun registerRoute(routeURL: String, routeImpl: Class<out IRouteNode>, allowCover: Boolean = false): Boolean

    /**
     *  移除该路由信息
     *
     *  - Parameters
     *  - - routeURL 路由地址
     */
    fun deregisterRoute(routeURL: String): Boolean

    /**
     *  检查路由是否已注册
     */
    fun pageExists(routeURL: String): Boolean

    /**
     *  获取路由地址对应的 activity
     */
    fun getActivityClassName(routeURL: String): String
}
