/*
 * Serializes an AccessTokenRequest to bytes by opening a PayloadSerializer struct described by one
 * string field named AccessToken, writing that field, closing the struct and returning the
 * serializer's bytes.
 */
package com.faceunity.core

public fun serialize(context: OperationContext, input: AccessTokenRequest): ByteArray {
    return serializeRequest(context, input)
}

private fun serializeRequest(context: OperationContext, input: AccessTokenRequest): ByteArray {
    val serializer = PayloadSerializer()
    val descriptor = FieldDescriptor(SerialKind.StringKind, FieldName("AccessToken"))
    val ocBuilder = ObjectDescriptor.Builder()
    ocBuilder.field(descriptor)
    val struct = serializer.beginStruct(ocBuilder.build())
    val accessToken = input.accessToken()
    // A null token is skipped, so the struct is closed with no fields written.
    if (accessToken != null) {
        struct.field(descriptor, accessToken)
    }
    struct.endStruct()
    return serializer.toByteArray()
}
