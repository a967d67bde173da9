/*
 * Holds one letter group of countries, with equality and hash based only on `index`, so two groups
 * with the same letter count as equal whatever their lists hold; `convertToCountryDataList` relies
 * on this to find an existing group.
 */
package com.dalvetro.funchat.client.login.adapter

import com.dc.pb.proto.PbConfig.PbCountry
import com.dalvetro.uikit.custom.index_recycleview.SampleIndex

/**
 * 以首字母为索引、包含该首字母下所有国家的分组数据
 */
class CountryData(
    index: String,
    private val data: MutableList<PbCountry>) : SampleIndex(index) {

    override fun getDataCount(): Int {
        return data.size
    }

    /**
     * Returns the backing list itself, so adding to it changes this group.
     */
    fun getData(): MutableList<PbCountry> {
        return data
    }

    override fun hashCode(): Int {
        return index.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is CountryData -> index == other.index
            else -> false
        }
    }
}
