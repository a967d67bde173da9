package com.dalvetro.uikit.custom.index_recycleview

/**
 * A group of rows under one index heading; the group says how many rows it holds.
 */
abstract class SampleIndex(val index: String) {

    abstract fun getDataCount(): Int
}
