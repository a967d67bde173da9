/*
 * Receiver-style forms of the validity check and the destroyed test, following the same rules: a
 * null, finishing or destroyed activity is invalid, and a context that is not an activity is
 * valid.
 */
package com.dalvetro.funchat.utils.extension

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * Description:Context拓展
 */

fun Context?.assertValidRequest(): Boolean {
    // A null receiver matches no branch and therefore counts as valid.
    return when (this) {
        is Activity -> {
            !this.isDestroy()
        }
        is ContextWrapper -> {
            when (val baseContext = this.baseContext) {
                is Activity -> {
                    !baseContext.isDestroy()
                }
                else -> {
                    true
                }
            }
        }
        else -> {
            true
        }
    }
}

/**
 * Detect whether the current page has been destroyed
 * 检测当前页面是否已经被销毁了
 */
fun Activity?.isDestroy() = this == null || this.isFinishing || this.isDestroyed
