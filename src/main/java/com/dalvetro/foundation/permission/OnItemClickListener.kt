/*
 * Callback for a tap on a list row, giving its position and item.
 */
package com.dalvetro.foundation.permission

interface OnItemClickListener<T> {

    fun onItemClick(position: Int, item: T)

}
