package com.dalvetro.funchat.base.pb.extension

import com.faceunity.core.bd1
import com.faceunity.core.cd1
import com.faceunity.core.uw1
import com.google.protobuf.GeneratedMessageV3
import com.google.protobuf.InvalidProtocolBufferException
import com.google.protobuf.Message
import com.dalvetro.funchat.utils.json.DCJsonParser

inline fun <reified T : GeneratedMessageV3> String.json2Pb(builder: Message.Builder): T {
    try {
        uw1.e().a().b(this, builder)
        // Because T is reified, this cast is checked, so a builder of another message type throws
        // ClassCastException.
        return builder.build() as T
    } catch (e: InvalidProtocolBufferException) {
        // The rethrow carries the input text and builder class but drops the original cause.
        throw InvalidProtocolBufferException("$this is not ${builder::class.java}")
    }
}

inline fun <reified T : GeneratedMessageV3> Any.object2Pb(builder: Message.Builder): T {
    try {
        val jsonString = DCJsonParser.toJson(this)
        try {
            uw1.e().a().b(jsonString, builder)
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
    return uw1.f().b(this)
}

/**
 * This goes through the same string as pb2Json. Without an argument, a new cd1 result is built on
 * every call.
 */
inline fun <reified T : Any> GeneratedMessageV3.pb2Obj(gson: bd1 = cd1().b()): T? {
    val model = uw1.f().b(this)
    return gson.k(model, T::class.java)
}
