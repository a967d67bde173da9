/*
 * Describes one call: api path, optional body and headers, HTTP method, body encoding, and a
 * decoder from response bytes to T. domain is the only mutable member, so it can be reassigned
 * after the request is built.
 */
package com.dalvetro.funchat.base.service.base.http.interf

import com.dalvetro.funchat.base.service.base.http.constants.Methods
import com.dalvetro.funchat.base.service.base.http.constants.ResponseBuilder
import com.dalvetro.funchat.base.service.base.http.constants.SerializeTypes

interface IRequest<T> {
    /** RPC address */
    val api: String
    /** request body */
    val body: Any?
    var domain: String

    val headers: Map<String, String>?

    /**
     * Null leaves the response data unset.
     */
    val dataBuilder: ResponseBuilder<T>?

    val serializeType: SerializeTypes

    val method: Methods
}
