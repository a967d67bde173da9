package com.dalvetro.uikit.custom.index_recycleview

/**
 * One entry of an index bar, e.g. the letter "A".
 */
data class IndexData(val index: String)
