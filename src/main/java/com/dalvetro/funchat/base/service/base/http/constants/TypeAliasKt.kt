/*
 * Names the decoder turning response bytes into a nullable result, and the header map shape.
 */
package com.dalvetro.funchat.base.service.base.http.constants

typealias ResponseBuilder<OUT> = (ByteArray) -> OUT?
typealias ResponseHeader = Map<String, String>
