package com.faceunity.core

/**
 * Copies the response with a body made from [bs], or a fallback body when [bs] is null.
 */
internal fun HttpResponseData.withBody(bs: ByteArray?): HttpResponseData {
    val body = bs?.let { aws.smithy.kotlin.runtime.http.f.Companion.a(it) }
        ?: aws.smithy.kotlin.runtime.http.f.d.a
    // Status and headers are carried over unchanged, and only the body is replaced.
    return aws.smithy.kotlin.runtime.http.response.b.a(this.status, this.headers, body)
}
