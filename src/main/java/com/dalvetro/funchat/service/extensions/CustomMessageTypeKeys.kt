/*
 * Exposes three marker strings, each computed once on first access from the MD5.generate result of
 * a fixed label, falling back to an empty string when generation returns null.
 */
package com.dalvetro.funchat.service.extensions

import com.dalvetro.funchat.utils.MD5

object CustomMessageTypeKeys {
    private val inMemoryMessageKey by lazy {
       MD5.generate("MemoryOnlyMsg") ?: ""
    }

    private val remotePBMessageKey by lazy {
       MD5.generate("RemotePbMsg") ?: ""
    }

    private val localPBMessageKey by lazy {
       MD5.generate("localPbMsg") ?: ""
    }

    val inMemoryMessage: String
        get() = inMemoryMessageKey

    val localPBMessage: String
        get() = localPBMessageKey

    val remotePBMessage: String
        get() = remotePBMessageKey
}
