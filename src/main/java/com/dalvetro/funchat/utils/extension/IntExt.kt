/*
 * Converts megabytes to bytes in Long arithmetic, so 4096.MB does not overflow.
 */
package com.dalvetro.funchat.utils.extension

/**
 * 获取MB的size
 *
 */
val Int.MB: Long
    get() {
        return 1024L * 1024L * this
    }
