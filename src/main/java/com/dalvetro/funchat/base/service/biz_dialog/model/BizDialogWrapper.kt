/*
 * Wraps an IWindow with a priority and an index for ordering pending dialogs. Equality and hash
 * use only priority, so wrappers with the same priority collide in sets or maps.
 */
package com.dalvetro.funchat.base.service.biz_dialog.model

import com.dalvetro.funchat.base.service.biz_dialog.IWindow

data class BizDialogWrapper(
    var index: Int = 0,
    var isShowing: Boolean = false,
    var priority: Int,
    var window: IWindow
) : Comparable<BizDialogWrapper> {
    /**
     * 同类且优先级相同即视为相等
     */
    override fun equals(other: Any?): Boolean {
        if (BizDialogWrapper::class.java != other?.javaClass) {
            return false
        }
        return priority == (other as BizDialogWrapper).priority
    }

    override fun hashCode(): Int {
        return priority
    }

    override fun toString(): String {
        return "priority:${priority} index:${index}"
    }

    /**
     * 优先级高的在前，优先级相同时 index 小的在前
     */
    override fun compareTo(other: BizDialogWrapper): Int {
        return if (other.priority != priority) {
            // Reversed subtraction sorts higher priority first: this 5, other 3 gives 3 - 5 = -2.
            other.priority - priority
        } else {
            if (other.index != index) {
                // Equal priorities fall back to ascending index.
                index - other.index
            } else {
                0
            }
        }
    }
}
