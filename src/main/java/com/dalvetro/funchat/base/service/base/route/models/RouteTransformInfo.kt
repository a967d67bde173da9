/*
 * Carries a route's address, arguments, request code and unique ID between Android components as a
 * Parcelable, built from a FlutterBoost option or copied with selective overrides. writeToParcel
 * stores the arguments map as one JSON string. The Parcel constructor parses that string back
 * through the nested GsonTypeAdapter, so nested objects, arrays and whole numbers come back as
 * HashMap, ArrayList and Int or Long. Both sides must keep the same field order: URL, arguments
 * JSON, request code, unique ID.
 */
package com.dalvetro.funchat.base.service.base.route.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.idlefish.flutterboost.FlutterBoostRouteOptions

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

        /**
         * Copies page name, arguments, request code and unique ID from the option one to one.
         */
        fun fromBoostOption(option: FlutterBoostRouteOptions): RouteTransformInfo {
            return RouteTransformInfo(option.pageName(), option.arguments(), option.requestCode(), option.uniqueId())
        }
    }

    /**
     * The parser is built with the custom adapter registered for Map<String, Any>, so the
     * nested-value handling in read applies to every argument value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        GsonBuilder().registerTypeAdapter(object : TypeToken<Map<String, Any>>() {}.type, GsonTypeAdapter()).create().fromJson(parcel.readString(), object : TypeToken<Map<String, Any>>() {}.type),
        parcel.readInt(),
        parcel.readString()) {
    }

    /**
     * A null parameter keeps the current value, so no field can be set to null through this
     * method; for example, clone(requestCode = 5) keeps URL, arguments and ID and changes only the
     * code.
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
        parcel.writeString(Gson().toJson(arguments))
        parcel.writeInt(requestCode)
        // A null uniqueID is written as an empty string, so after a round trip it reads back as ""
        // rather than null.
        parcel.writeString(uniqueID ?: "")
    }

    /**
     *  1. 重写GsonTypeAdapter, 使数据和格式不会在传递时丢失
     *  2. 可自行增加定制化需求
     */
    class GsonTypeAdapter : TypeAdapter<Any>() {

        /**
         * Gson's built-in adapter for Any, used only by write.
         */
        private val delegate = Gson().getAdapter(Any::class.java)

        override fun read(json: JsonReader): Any {
            //使用与 系统默认 TypeAdapters 一样的手段
            return when (json.peek()) {
                JsonToken.BEGIN_ARRAY -> {
                    val list = ArrayList<Any>()
                    json.beginArray()
                    while (json.hasNext()) {
                        list.add(read(json))
                    }
                    json.endArray()
                    return list
                }
                JsonToken.BEGIN_OBJECT -> {
                    val map = HashMap<String, Any>()
                    json.beginObject()
                    while (json.hasNext()) {
                        map[json.nextName()] = read(json)
                    }
                    json.endObject()
                    return map
                }
                JsonToken.STRING -> json.nextString()
                // Numbers are read as Double and then narrowed: 3.0 becomes Int 3, 5000000000
                // stays Long, and 2.5 stays Double. Values above Long.MAX_VALUE keep the Double,
                // because toLong would clamp them.
                JsonToken.NUMBER -> {
                    val double = json.nextDouble()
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
                JsonToken.BOOLEAN -> json.nextBoolean()
                // The null from this branch falls through to the trailing elvis, so a JSON null
                // anywhere becomes an empty HashMap.
                JsonToken.NULL -> {
                    json.nextNull()
                    null
                }
                else -> throw IllegalStateException()
            } ?: HashMap<String, Any>()
        }

        override fun write(writer: JsonWriter?, value: Any?) {
            //写就不用自己搞了, 直接交给系统处理就好
            delegate.write(writer, value)
        }
    }
}
