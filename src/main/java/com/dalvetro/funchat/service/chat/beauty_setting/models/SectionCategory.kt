/*
 * Defines a closed set of four section categories, since the private constructor allows no other
 * instances, each pairing an index, a display name and a cache key. Equality is by instance, which
 * the when in defaultValueFor relies on. Display names are fetched through AppResHelper once, when
 * the companion initializes, and keep that text afterwards.
 */
package com.dalvetro.funchat.service.chat.beauty_setting.models

import com.dalvetro.funchat.service.chat.R
import com.dalvetro.funchat.utils.helper.AppResHelper

/**
 * This class have category values to distinguish sections and their cache keys.
 */
class SectionCategory private constructor(public val index: Int, public val name: String, public val cacheKey: String) {

    companion object {
        @JvmStatic
        public val skin: SectionCategory =
            SectionCategory(
                0,
                AppResHelper.getStr(R.string.skin_beautification),
                "skin"
            )
        @JvmStatic
        public val shape: SectionCategory =
            SectionCategory(
                1,
                AppResHelper.getStr(R.string.shape_beautification),
                "shape"
            )
        @JvmStatic
        public val filter: SectionCategory =
            SectionCategory(
                2,
                AppResHelper.getStr(R.string.filter),
                "filter"
            )
        @JvmStatic
        public val style: SectionCategory =
            SectionCategory(
                3,
                AppResHelper.getStr(R.string.style_selection),
                "style"
            )
        /**
         * Excludes style, so iterating all covers only skin, shape and filter.
         */
        @JvmStatic
        public val all: List<SectionCategory> = listOf(skin, shape, filter)
    }

}
