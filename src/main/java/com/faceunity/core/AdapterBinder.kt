/*
 * Turns a BaseQuickAdapter of any element and holder types into an AdapterModule.
 */
package com.faceunity.core

import com.chad.library.adapter.base.BaseQuickAdapter

interface AdapterBinder {
    fun bind(adapter: BaseQuickAdapter<*, *>): AdapterModule
}
