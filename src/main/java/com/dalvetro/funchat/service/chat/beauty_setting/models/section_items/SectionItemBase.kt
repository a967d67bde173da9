/*
 * Common contract for items of every section: value is the only mutable member, and the default
 * methods derive range, middle point and default status from it and the bounds.
 */
package com.dalvetro.funchat.service.chat.beauty_setting.models.section_items

import android.media.Image
import com.dalvetro.funchat.service.chat.beauty_setting.models.SectionCategory

public interface SectionItemBase {
    public val index: Int
    public var value: Double
    public val category: SectionCategory
    public val defaultValue: Double
    /**
     * With midValue null and bounds 0.0..1.0 this gives 1.0 * 0.5 = 0.5; the !! is reached only
     * after isCustomMidValue has confirmed midValue is non-null.
     */
    public fun getMiddleValue(): Double {
        return if (isCustomMidValue) midValue!! else getRange() * 0.5
    }
    public val midValue: Double?
    public val minValue: Double
    public val maxValue: Double
    public fun getRange(): Double {
        return maxValue - minValue
    }

    public val name: String
    public val showDefValueIndicator: Boolean
    public val icon: String
    public fun iconImage(isOn: Boolean): Image?

    public val isUsingDefault: Boolean
        get() = (value == defaultValue)

    public val isCustomMidValue: Boolean
        get() = (midValue != null)
}
