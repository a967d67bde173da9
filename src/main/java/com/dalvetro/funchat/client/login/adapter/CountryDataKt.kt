/*
 * Sorts a `PbCountry` list in place by abbreviation, then splits it into `CountryData` groups
 * keyed by the upper-cased first character of each abbreviation. Sorting first puts countries that
 * share an initial next to each other, so each group keeps the sorted order. `test` builds a fixed
 * sample list, setting only the two name fields on each entry, and sorts it the same way without
 * grouping.
 */
@file:JvmName("CountryDataKt")

package com.dalvetro.funchat.client.login.adapter

import com.dc.pb.proto.PbConfig.PbCountry

import java.util.Comparator

/**
 * The receiver itself is reordered, not a copy of it.
 */
fun MutableList<PbCountry>.convertToCountryDataList(): List<CountryData> {
    if (this.size > 1) {
        sortWith(Comparator { lhs: PbCountry, rhs: PbCountry ->
            compareValues(lhs.abbreviation, rhs.abbreviation)
        })
    }
    val countryDataList = mutableListOf<CountryData>()
    this.forEach {
        try {
            // For example, an abbreviation "cn" gives the index "C"; an empty abbreviation makes
            // `first()` throw, and the catch below skips that country.
            val index = it.abbreviation.first().toString().uppercase()          //    首字母
            /* 将国家对象根据首字母放入对应index的CountryData对象中 */
            val indexData = CountryData(index, mutableListOf())
            // `firstOrNull` matches groups by index only. When a group exists, `add` returns true
            // and the country joins it. When none exists, the chain yields null, `== true` turns
            // that into false, and a new group is created holding this country. For example, "CA"
            // then "CN" make one C group holding both.
            if (!(countryDataList.firstOrNull { it == indexData }?.getData()?.add(it) == true)) {
                indexData.getData().add(it)
                countryDataList.add(indexData)
            }
        } catch (e: Exception) {

        }
    }
    // Groups appear in the order their first member appears in the sorted list.
    return countryDataList
}

/**
 * Builds 21 sample entries, several of which repeat the same name.
 */
fun test() :MutableList<PbCountry>{
    val  list = mutableListOf<PbCountry>(
        PbCountry.newBuilder().apply {
            setCountryName("Afghanistan")
            setCountryNameCh("+666")
        }.build(),
        PbCountry.newBuilder().apply {
            setCountryName("Bahamas")
            setCountryNameCh("+666")
        }.build(),
        PbCountry.newBuilder().apply {
            setCountryName("Algeria")
            setCountryNameCh("+666")
        }.build(),
        PbCountry.newBuilder().apply {
            setCountryName("Canada")
            setCountryNameCh("+666")
        }.build(),
        PbCountry.newBuilder().apply {
            setCountryName("China")
            setCountryNameCh("+666")
        }.build(),
        PbCountry.newBuilder().apply {
            setCountryName("Brunei")
            setCountryNameCh("+666")
        }.build(),
        PbCountry.newBuilder().apply {
            setCountryName("China")
            setCountryNameCh("+666")
        }.build(),
        PbCountry.newBuilder().apply {
            setCountryName("China")
            setCountryNameCh("+666")
        }.build(),
        PbCountry.newBuilder().apply {
            setCountryName("China")
            setCountryNameCh("+666")
        }.build(),
        PbCountry.newBuilder().apply {
            setCountryName("China")
            setCountryNameCh("+666")
        }.build(),
        PbCountry.newBuilder().apply {
            setCountryName("China")
            setCountryNameCh("+666")
        }.build(),
        PbCountry.newBuilder().apply {
            setCountryName("China")
            setCountryNameCh("+666")
        }.build(),
        PbCountry.newBuilder().apply {
            setCountryName("China")
            setCountryNameCh("+666")
        }.build(),
        PbCountry.newBuilder().apply {
            setCountryName("China")
            setCountryNameCh("+666")
        }.build(),
        PbCountry.newBuilder().apply {
            setCountryName("China")
            setCountryNameCh("+666")
        }.build(),
        PbCountry.newBuilder().apply {
            setCountryName("China")
            setCountryNameCh("+666")
        }.build(),
        PbCountry.newBuilder().apply {
            setCountryName("Ehina")
            setCountryNameCh("+666")
        }.build(),
        PbCountry.newBuilder().apply {
            setCountryName("Ehina")
            setCountryNameCh("+666")
        }.build(),
        PbCountry.newBuilder().apply {
            setCountryName("EEEhina")
            setCountryNameCh("+666")
        }.build(),
        PbCountry.newBuilder().apply {
            setCountryName("Dhina")
            setCountryNameCh("+666")
        }.build(),
        PbCountry.newBuilder().apply {
            setCountryName("Dhina")
            setCountryNameCh("+666")
        }.build(),
    )
    // Uses the same abbreviation comparator as `convertToCountryDataList`.
    list.apply {
        if (this.size > 1) {
            sortWith(Comparator { lhs: PbCountry, rhs: PbCountry ->
                compareValues(lhs.abbreviation, rhs.abbreviation)
            })
        }
    }
    return list
}
