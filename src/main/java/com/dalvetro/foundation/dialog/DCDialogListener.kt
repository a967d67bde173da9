/*
 * Confirm/cancel callbacks; only positive must be implemented, and negative does nothing by
 * default.
 */
package com.dalvetro.foundation.dialog

interface DCDialogListener {
    /** 确认回调 */
    fun positive()

    /** 取消回调，默认不处理 */
    fun negative() {
    }
}
