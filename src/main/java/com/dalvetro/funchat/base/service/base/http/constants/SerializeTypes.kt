/*
 * Lists the body encodings, JSON or protobuf, an IRequest declares through serializeType.
 */
package com.dalvetro.funchat.base.service.base.http.constants

enum class SerializeTypes {
    JSON, PROTO
}
