/*
 * Lets one bad field of the registered type become null while the rest of the enclosing object
 * still parses. Gson adapters registered elsewhere are not applied inside this conversion.
 */
package com.dalvetro.funchat.utils.json

import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException

import java.lang.reflect.Type

/*
 * 用新的 Gson 实例反序列化，失败时返回 null
 */
open class DataDeserializer<T> : JsonDeserializer<T> {

    /**
     * The supplied context is ignored; with this adapter registered for the same type,
     * context.deserialize would call back into it. All exceptions are caught, so
     * JsonParseException never escapes despite the annotation.
     */
    @Throws(JsonParseException::class)
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        jsonDeserializationContext: JsonDeserializationContext
    ): T? {
        return try {
            Gson().fromJson<T>(jsonElement, type)

        } catch (e: Exception) {

            Log.e("DataDeserializer", "deserialize:" + e + " ")
            null
        }

    }
}
