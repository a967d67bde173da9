/*
 * Declares how a route destination exposes its bundle, RouteTransformInfo and unique ID, and
 * parses route information from an Intent.
 */
package com.dalvetro.funchat.base.service.base.route.node

import android.content.Intent
import android.os.Bundle
import com.dalvetro.funchat.base.service.base.route.models.RouteTransformInfo

/**
 *  路由信息获取
 */
interface IRouteNode {

    fun getBundle(): Bundle?

    fun getRouteInfo(): RouteTransformInfo?

    fun getUniqueID(): String?

    /**
     *  路由信息解析
     */
    public fun parseTransformInfo(itnet: Intent)
}
