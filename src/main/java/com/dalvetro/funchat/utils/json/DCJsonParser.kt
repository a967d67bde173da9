/*
 * Turns JSON into objects and back through one shared Gson on which DataDeserializer is registered
 * for ByteString. Each parse method catches any exception, logs it with android.util.Log and
 * returns null, while toJson returns "{}" instead. The three parseJsonObject overloads differ only
 * in their input: text with a Class, text with a reflective Type, or an already parsed
 * JsonElement.
 */
package com.dalvetro.funchat.utils.json

import android.util.Log

import androidx.annotation.Keep

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.google.protobuf.ByteString

import java.io.StringReader
import java.lang.reflect.Type
import java.util.ArrayList

@Keep
object DCJsonParser {
    private val TAG = DCJsonParser::class.java!!.getSimpleName()

    /**
     * Values of type ByteString go through DataDeserializer, so a malformed ByteString field becomes null rather
     * than failing the whole parse.
     */
    private var gson: Gson = GsonBuilder().registerTypeAdapter(
        ByteString::class.java,
        DataDeserializer<ByteString>()
    )
        .create()

    /************************************** 同步方式 *************************************************************/
    /**
     * 解析json字符串，返回T的数组
     */
    fun <T> parseJsonArray(json: String, clz: Class<T>): Array<T>? {
        var arr: Array<T>? = null
        try {
            // TypeToken.getArray builds the T[] type at runtime, because the erased generic T
            // cannot name an array class on its own.
            arr = gson.fromJson<Any>(json, TypeToken.getArray(clz).getType()) as Array<T>?
        } catch (e: Exception) {
            Log.e(TAG, "parseJsonArray:" + json, e)
        }

        return arr
    }

    /**
     * 将json字符串解析成javabbean集合
     */
    fun <T> parseJsonList(json: String, clz: Class<T>): List<T>? {
        var list: MutableList<T>? = null
        try {
            // Parsing stops here unless the top level is a JSON array; each element is then
            // converted on its own against clz.
            val array = JsonParser.parseString(json).asJsonArray
            list = ArrayList()
            for (element in array) {
                val bean = gson.fromJson(element, clz)
                list.add(bean)
            }
        } catch (e: Exception) {
            Log.e(TAG, "parseJsonList json:" + json, e)
            // A partial list may already exist when a later element fails, and resetting it means
            // the caller gets null rather than some of the elements.
            list = null
        }

        return list
    }

    /**
     * Map json字符串解析成javabbean集合
     */
    fun <K, V> parseJsonMap(json: String, keyType: Class<K>, valueType: Class<V>): Map<K, V>? {
        var map: Map<K, V>? = null
        try {
            // getParameterized builds the Map<K, V> type, so Gson converts each JSON object name
            // into K and each value into V.
            map = gson.fromJson<Any>(json, TypeToken.getParameterized(Map::class.java, keyType, valueType).getType()) as Map<K, V>?
        } catch (e: Exception) {
            Log.e(TAG, "parseJsonMap json" + json, e)
        }

        return map
    }

    /**
     * 将json字符串解析成javabean
     */
    fun <T> parseJsonObject(json: String, clz: Class<T>): T? {
        var bean: T? = null
        try {
            // Gson returns null for empty input, so "" gives null without reaching the catch.
            bean = gson.fromJson(json, clz)
        } catch (e: Exception) {
            // Only the exception's toString is logged, without a stack trace.
            Log.e(TAG, "parseJsonObject:" + e + json)
        }

        return bean
    }

    /**
     * 将javabean转为json字符串
     */
    fun toJson(obj: Any): String {
        var json: String
        try {
            json = gson.toJson(obj)
        } catch (e: Exception) {
            // "{}" is returned even when obj would have serialised as an array or a primitive.
            json = "{}"
            Log.e("JsonParser", "toJson obj:" + obj, e)
        }

        return json
    }

    /**
     * 按给定的 Type 将json字符串解析成对象
     */
    fun <T> parseJsonObject(json: String, typeOfT: Type): T? {
        var bean: T? = null
        try {
            // This overload lets callers pass a full generic Type, such as one captured by a
            // TypeToken for List<Foo>, which a plain Class cannot express.
            val reader = StringReader(json)
            bean = gson.fromJson(reader, typeOfT)
        } catch (e: Exception) {
            Log.e(TAG, "parseJsonObject:" + json, e)
        }

        return bean
    }

    /**
     * 将JsonElement转为javabean
     */
    fun <T> parseJsonObject(json: JsonElement, clz: Class<T>): T? {
        var bean: T? = null
        try {
            // This overload takes an existing JsonElement, so no text is parsed again.
            bean = gson.fromJson(json, clz)
        } catch (e: Exception) {
            Log.e(TAG, json!!.toString(), e)
        }

        return bean
    }


}
