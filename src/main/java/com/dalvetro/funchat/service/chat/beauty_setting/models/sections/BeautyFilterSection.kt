/*
 * Extension functions that convert a BeautySection to and from the protobuf filter message.
 * loadFilterConfig refills settings with a fixed catalogue, marks the section as the filter
 * category and selects the item whose icon equals the stored name, copying the level into its
 * value. asFilterConfig reads that selection back, so feeding its output to loadFilterConfig again
 * restores the same item and level.
 */
package com.dalvetro.funchat.service.chat.beauty_setting.models.sections

import com.dc.pb.proto.local.Beauty
import com.dalvetro.funchat.service.chat.R
import com.dalvetro.funchat.service.chat.beauty_setting.models.BeautyDefault
import com.dalvetro.funchat.service.chat.beauty_setting.models.SectionCategory
import com.dalvetro.funchat.service.chat.beauty_setting.models.section_items.FilterSectionItem
import com.dalvetro.funchat.service.chat.beauty_setting.models.section_items.SectionItemBase
import com.dalvetro.funchat.utils.helper.AppResHelper

/**
 * Returns null when nothing is selected; otherwise the selected item's icon becomes the filter
 * name and its value the level, for example the "ziran1" item at value 0.7 gives name "ziran1",
 * level 0.7.
 */
fun BeautySection.asFilterConfig() : Beauty.BeautyFilter? {
    return this.selection?.let {
        Beauty.BeautyFilter
            .newBuilder()
            .setName(it.icon)
            .setLevel(it.value)
            .build()
    }
}

/**
 * Rebuilds the filter catalogue and applies beautyFilterConfig to it, using BeautyDefault.filter
 * when the argument is null.
 */
fun BeautySection.loadFilterConfig(beautyFilterConfig: Beauty.BeautyFilter?) {
    // run makes settings the receiver, so clear and addAll act on the section's own list.
    this.settings.run {
        // Clearing first keeps repeated calls from appending duplicates; every call creates new
        // item objects, so values set on the old items, and any selection pointing at them, do not
        // carry over.
        clear()
        // Sixty items, each starting with value 0.0, defaultValue 0.4 and category filter from the
        // FilterSectionItem defaults, with names read through AppResHelper at load time. The index
        // values are grouped by tens per filter family and are not positions in the list, so the
        // item with index 10 sits at position 1; the lookup below uses icon, not index.
        addAll(
            listOf<SectionItemBase>(
                FilterSectionItem(index = 0, name = AppResHelper.getStr(R.string.original), icon = "origin"),
                FilterSectionItem(index = 10, name = AppResHelper.getStr(R.string.nature_1), icon = "ziran1"),
                FilterSectionItem(index = 11, name = AppResHelper.getStr(R.string.nature_2), icon = "ziran2"),
                FilterSectionItem(index = 12, name = AppResHelper.getStr(R.string.nature_3), icon = "ziran3"),
                FilterSectionItem(index = 13, name = AppResHelper.getStr(R.string.nature_4), icon = "ziran4"),
                FilterSectionItem(index = 14, name = AppResHelper.getStr(R.string.nature_5), icon = "ziran5"),
                FilterSectionItem(index = 15, name = AppResHelper.getStr(R.string.nature_6), icon = "ziran6"),
                FilterSectionItem(index = 16, name = AppResHelper.getStr(R.string.nature_7), icon = "ziran7"),
                FilterSectionItem(index = 17, name = AppResHelper.getStr(R.string.nature_8), icon = "ziran8"),

                FilterSectionItem(index = 20, name = AppResHelper.getStr(R.string.texture_gray_1), icon = "zhiganhui1"),
                FilterSectionItem(index = 21, name = AppResHelper.getStr(R.string.texture_gray_2), icon = "zhiganhui2"),
                FilterSectionItem(index = 22, name = AppResHelper.getStr(R.string.texture_gray_3), icon = "zhiganhui3"),
                FilterSectionItem(index = 23, name = AppResHelper.getStr(R.string.texture_gray_4), icon = "zhiganhui4"),
                FilterSectionItem(index = 24, name = AppResHelper.getStr(R.string.texture_gray_5), icon = "zhiganhui5"),
                FilterSectionItem(index = 26, name = AppResHelper.getStr(R.string.texture_gray_6), icon = "zhiganhui6"),
                FilterSectionItem(index = 27, name = AppResHelper.getStr(R.string.texture_gray_7), icon = "zhiganhui7"),
                FilterSectionItem(index = 28, name = AppResHelper.getStr(R.string.texture_gray_8), icon = "zhiganhui8"),

                FilterSectionItem(index = 30, name = AppResHelper.getStr(R.string.peach_1), icon = "mitao1"),
                FilterSectionItem(index = 31, name = AppResHelper.getStr(R.string.peach_2), icon = "mitao2"),
                FilterSectionItem(index = 32, name = AppResHelper.getStr(R.string.peach_3), icon = "mitao3"),
                FilterSectionItem(index = 33, name = AppResHelper.getStr(R.string.peach_4), icon = "mitao4"),
                FilterSectionItem(index = 34, name = AppResHelper.getStr(R.string.peach_5), icon = "mitao5"),
                FilterSectionItem(index = 35, name = AppResHelper.getStr(R.string.peach_6), icon = "mitao6"),
                FilterSectionItem(index = 36, name = AppResHelper.getStr(R.string.peach_7), icon = "mitao7"),
                FilterSectionItem(index = 37, name = AppResHelper.getStr(R.string.peach_8), icon = "mitao8"),

                FilterSectionItem(index = 40, name = AppResHelper.getStr(R.string.bright_1), icon = "bailiang1"),
                FilterSectionItem(index = 41, name = AppResHelper.getStr(R.string.bright_2), icon = "bailiang2"),
                FilterSectionItem(index = 42, name = AppResHelper.getStr(R.string.bright_3), icon = "bailiang3"),
                FilterSectionItem(index = 43, name = AppResHelper.getStr(R.string.bright_4), icon = "bailiang4"),
                FilterSectionItem(index = 44, name = AppResHelper.getStr(R.string.bright_5), icon = "bailiang5"),
                FilterSectionItem(index = 45, name = AppResHelper.getStr(R.string.bright_6), icon = "bailiang6"),
                FilterSectionItem(index = 46, name = AppResHelper.getStr(R.string.bright_7), icon = "bailiang7"),

                FilterSectionItem(index = 50, name = AppResHelper.getStr(R.string.pink_1), icon = "fennen1"),
                FilterSectionItem(index = 51, name = AppResHelper.getStr(R.string.pink_2), icon = "fennen2"),
                FilterSectionItem(index = 52, name = AppResHelper.getStr(R.string.pink_3), icon = "fennen3"),
                FilterSectionItem(index = 53, name = AppResHelper.getStr(R.string.pink_4), icon = "fennen4"),
                FilterSectionItem(index = 54, name = AppResHelper.getStr(R.string.pink_5), icon = "fennen5"),
                FilterSectionItem(index = 55, name = AppResHelper.getStr(R.string.pink_6), icon = "fennen6"),
                FilterSectionItem(index = 56, name = AppResHelper.getStr(R.string.pink_7), icon = "fennen7"),

                FilterSectionItem(index = 60, name = AppResHelper.getStr(R.string.cool_color_1), icon = "lengsediao1"),
                FilterSectionItem(index = 61, name = AppResHelper.getStr(R.string.cool_color_2), icon = "lengsediao2"),
                FilterSectionItem(index = 62, name = AppResHelper.getStr(R.string.cool_color_3), icon = "lengsediao3"),
                FilterSectionItem(index = 63, name = AppResHelper.getStr(R.string.cool_color_4), icon = "lengsediao4"),
                FilterSectionItem(index = 64, name = AppResHelper.getStr(R.string.cool_color_5), icon = "lengsediao5"),
                FilterSectionItem(index = 65, name = AppResHelper.getStr(R.string.cool_color_6), icon = "lengsediao6"),
                FilterSectionItem(index = 66, name = AppResHelper.getStr(R.string.cool_color_7), icon = "lengsediao7"),

                FilterSectionItem(index = 70, name = AppResHelper.getStr(R.string.warm_color_1), icon = "nuansediao1"),
                FilterSectionItem(index = 71, name = AppResHelper.getStr(R.string.warm_color_2), icon = "nuansediao2"),

                FilterSectionItem(index = 80, name = AppResHelper.getStr(R.string.personality_1), icon = "gexing1"),
                FilterSectionItem(index = 81, name = AppResHelper.getStr(R.string.personality_2), icon = "gexing2"),
                FilterSectionItem(index = 82, name = AppResHelper.getStr(R.string.personality_3), icon = "gexing3"),
                FilterSectionItem(index = 83, name = AppResHelper.getStr(R.string.personality_4), icon = "gexing4"),
                FilterSectionItem(index = 84, name = AppResHelper.getStr(R.string.personality_5), icon = "gexing5"),
                FilterSectionItem(index = 85, name = AppResHelper.getStr(R.string.personality_6), icon = "gexing6"),
                FilterSectionItem(index = 86, name = AppResHelper.getStr(R.string.personality_7), icon = "gexing7"),
                FilterSectionItem(index = 87, name = AppResHelper.getStr(R.string.personality_8), icon = "gexing8"),

                FilterSectionItem(index = 90, name = AppResHelper.getStr(R.string.little_fresh_1), icon = "xiaoqingxin1"),
                FilterSectionItem(index = 91, name = AppResHelper.getStr(R.string.little_fresh_2), icon = "xiaoqingxin2"),
                FilterSectionItem(index = 92, name = AppResHelper.getStr(R.string.little_fresh_3), icon = "xiaoqingxin3"),
                FilterSectionItem(index = 93, name = AppResHelper.getStr(R.string.little_fresh_4), icon = "xiaoqingxin4"),
            )
        )
    }

    (beautyFilterConfig ?: BeautyDefault.filter).let { config ->
        this.category = SectionCategory.filter
        // Must follow the refill above, since the selection is searched for in the new settings.
        this.let {
            // first throws NoSuchElementException when no item has an icon equal to config.name,
            // for example a stored name missing from the catalogue; with a null config the name
            // "origin" matches the index 0 item. The selection is the same object as that list
            // entry, so later changes to selection.value also show in settings.
            this.selection = settings.first { it.icon == config.name }
            // The selection was just assigned, so the ?. always proceeds; the level is copied as
            // is, without clamping to minValue or maxValue, so a null config leaves the origin
            // item at 0.0.
            this.selection?.value = config.level
        }
    }
}
