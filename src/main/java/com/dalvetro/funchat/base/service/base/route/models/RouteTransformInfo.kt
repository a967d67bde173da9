package com.dalvetro.funchat.base.service.base.route.models

import android.os.Parcel
import android.os.Parcelable
import com.faceunity.core.bd1
import com.faceunity.core.cd1
import com.faceunity.core.fy1
import com.faceunity.core.i41
import com.faceunity.core.kx1
import com.faceunity.core.yu5
import com.faceunity.core.yx1
import com.google.gson.reflect.TypeToken

/**
 *  路由信息传递封装
 */
data class RouteTransformInfo(
    val routeURL: String,
    val arguments: Map<String, Any>?,
    val requestCode: Int,
    val uniqueID: String?)
    : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RouteTransformInfo> {
            override fun createFromParcel(parcel: Parcel): RouteTransformInfo {
                return RouteTransformInfo(parcel)
            }

            override fun newArray(size: Int): Array<RouteTransformInfo?> {
                return arrayOfNulls(size)
            }
        }

        fun fromBoostOption(option: i41): RouteTransformInfo {
            return RouteTransformInfo(option.b(), option.a(), option.c(), option.d())
        }
    }

    /**
     * Reads must follow the order writeToParcel writes: routeURL, arguments, requestCode,
     * uniqueID.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        cd1().c(object : TypeToken<Map<String, Any>>() {}.type, GsonTypeAdapter()).b().l(parcel.readString(), object : TypeToken<Map<String, Any>>() {}.type),
        parcel.readInt(),
        parcel.readString()) {
    }

    /**
     * Null arguments mean "keep the current value", so clone cannot reset a field to null.
     */
    fun clone(routeURL: String? = null, arguments: Map<String, Any>? = null, requestCode: Int? = null, uniqueID: String? = null)
            : RouteTransformInfo {
        return RouteTransformInfo(
            routeURL ?: this.routeURL,
            arguments ?: this.arguments,
            requestCode ?: this.requestCode,
            uniqueID ?: this.uniqueID)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(routeURL)
        parcel.writeString(bd1().t(arguments))
        parcel.writeInt(requestCode)
        // A null uniqueID is written as "", so after unparcelling it comes back as "" rather than
        // null.
        parcel.writeString(uniqueID ?: "")
    }

    /**
     *  1. 重写GsonTypeAdapter, 使数据和格式不会在传递时丢失
     *  2. 可自行增加定制化需求
     */
    class GsonTypeAdapter : yu5<Any>() {

        private val delegate = bd1().n(Any::class.java)

        override fun read(json: kx1): Any {
            //使用与 系统默认 TypeAdapters 一样的手段
            return when (json.w0()) {
                yx1.BEGIN_ARRAY -> {
                    val list = ArrayList<Any>()
                    json.a()
                    while (json.l()) {
                        list.add(read(json))
                    }
                    json.f()
                    return list
                }
                yx1.BEGIN_OBJECT -> {
                    val map = HashMap<String, Any>()
                    json.b()
                    while (json.l()) {
                        map[json.I()] = read(json)
                    }
                    json.g()
                    return map
                }
                yx1.STRING -> json.T()
                // Integral values become Int when they fit, otherwise Long, and fractions stay
                // Double: 3.0 gives 3, 5.0E9 gives 5000000000L, 2.5 stays 2.5.
                yx1.NUMBER -> {
                    val double = json.u()
                    // Values beyond Long range stay Double, since toLong() would clamp them to
                    // Long.MAX_VALUE.
                    if (double > Long.MAX_VALUE) {
                        return double
                    }
                    val long = double.toLong()
                    if (double == long.toDouble()) {
                        // 整数值: 能放进 Int 时用 Int, 否则保留 Long
                        if (long in Int.MIN_VALUE..Int.MAX_VALUE) long.toInt() else long
                    } else {
                        double
                    }
                }
                yx1.BOOLEAN -> json.r()
                // The null produced here is replaced by an empty HashMap by the elvis below, so
                // read never returns null.
                yx1.NULL -> {
                    json.L()
                    null
                }
                else -> throw IllegalStateException()
            } ?: HashMap<String, Any>()
        }

        /**
         * Only reading is customised; numbers read back as Int, Long or Double by the rules in
         * read.
         */
        override fun write(writer: fy1?, value: Any?) {
            //写就不用自己搞了, 直接交给系统处理就好
            delegate.write(writer, value)
        }
    }
}
