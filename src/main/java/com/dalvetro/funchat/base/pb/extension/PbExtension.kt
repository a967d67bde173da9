/*
 * Converts between protobuf messages, JSON strings and other objects using protobuf's JsonFormat.
 * Parsing merges into a builder the caller supplies and skips unknown JSON fields. Plain objects
 * are first turned into JSON by DCJsonParser, and messages become objects by printing JSON and
 * reading it back with Gson.
 */
package com.dalvetro.funchat.base.pb.extension

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.protobuf.GeneratedMessageV3
import com.google.protobuf.InvalidProtocolBufferException
import com.google.protobuf.Message
import com.google.protobuf.util.JsonFormat
import com.dalvetro.funchat.utils.json.DCJsonParser

/**
 * Merges into the given builder, so fields already set on it stay unless the JSON overrides them;
 * a parse error is replaced by one quoting the whole input string.
 */
inline fun <reified T : GeneratedMessageV3> String.json2Pb(builder: Message.Builder): T {
    try {
        JsonFormat.parser().ignoringUnknownFields().merge(this, builder)
        return builder.build() as T
    } catch (e: InvalidProtocolBufferException) {
        throw InvalidProtocolBufferException("$this is not ${builder::class.java}")
    }
}

inline fun <reified T : GeneratedMessageV3> Any.object2Pb(builder: Message.Builder): T {
    try {
        val jsonString = DCJsonParser.toJson(this)
        try {
            JsonFormat.parser().ignoringUnknownFields().merge(jsonString, builder)
            return builder.build() as T
        } catch (e: InvalidProtocolBufferException) {
            throw InvalidProtocolBufferException("$jsonString is not ${builder::class.java}")
        }
    } catch (e: InvalidProtocolBufferException) {
        // rethrown with the source object instead of its JSON form
        throw InvalidProtocolBufferException("$this is not ${builder::class.java}")
    }
}

fun GeneratedMessageV3.pb2Json(): String {
    return JsonFormat.printer().print(this)
}

/**
 * This goes through the same string as pb2Json. Without an argument, a new Gson is built on
 * every call.
 */
inline fun <reified T : Any> GeneratedMessageV3.pb2Obj(gson: Gson = GsonBuilder().create()): T? {
    val model = JsonFormat.printer().print(this)
    // Gson matches T's fields against the lowerCamelCase names the printer writes, and fields the
    // printer leaves out at their default are not set from the JSON.
    return gson.fromJson(model, T::class.java)
}
