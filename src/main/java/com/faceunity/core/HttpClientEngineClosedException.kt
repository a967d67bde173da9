/*
 * A ClientException with the fixed message that the engine is already closed, plus an optional
 * cause.
 */
package com.faceunity.core

public class HttpClientEngineClosedException(
    override val cause: Throwable? = null,
) : ClientException("HttpClientEngine already closed")
