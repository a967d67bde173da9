/*
 * Describes one selectable filter; its category defaults to filter, its default value to 0.4 and
 * its indicator flag to false, and iconImage always returns null. The icon string is also the
 * filter name that asFilterConfig writes and loadFilterConfig matches.
 */
package com.dalvetro.funchat.service.chat.beauty_setting.models.section_items

import android.media.Image
import com.dalvetro.funchat.service.chat.beauty_setting.models.SectionCategory

/**
 * This model is used to filter section items, each item has a image filter value icon.
 */
class FilterSectionItem constructor(
    public override val index: Int,
    public override var value: Double = 0.0,
    public override val category: SectionCategory = SectionCategory.filter,
    public override val defaultValue: Double = 0.4,
    public override val midValue: Double? = null,
    public override val minValue: Double = 0.0,
    public override val maxValue: Double = 1.0,
    public override val name: String,
    public override val showDefValueIndicator: Boolean = false,
    public override val icon: String
) :
    SectionItemBase {
    override fun iconImage(isOn: Boolean): Image? {
        return null
    }
}
