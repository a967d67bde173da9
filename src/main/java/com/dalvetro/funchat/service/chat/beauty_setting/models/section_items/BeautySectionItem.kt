/*
 * Holds one adjustable beauty parameter whose value moves between minValue and maxValue, 0.0..1.0
 * by default. The constructor maps title to name, numberPartitions to midValue and shader to icon,
 * and iconImage always returns null.
 */
package com.dalvetro.funchat.service.chat.beauty_setting.models.section_items

import android.media.Image
import com.dalvetro.funchat.service.chat.beauty_setting.models.SectionCategory

/**
 * This model is used to store beauty object items which has range values
 */
class BeautySectionItem(
    title: String,
    public override val index: Int,
    public override var value: Double = 0.0,
    public override val category: SectionCategory,
    public override val defaultValue: Double = 0.0,
    numberPartitions: Double? = null,
    public override val minValue: Double = 0.0,
    public override val maxValue: Double = 1.0,
    public override val showDefValueIndicator: Boolean = true,
    shader: String
) :
    SectionItemBase {
    override val name = title
    /**
     * A non-null value makes isCustomMidValue true and replaces the half-range middle.
     */
    override val midValue = numberPartitions
    override val icon = shader
    override fun iconImage(isOn: Boolean): Image? {
        return null
    }
}
