/*
 * Holds one editable beauty category: its list of slider items, the currently chosen item, and a
 * conversion back to a protobuf message chosen by category.
 */
package com.dalvetro.funchat.service.chat.beauty_setting.models.sections

import com.google.protobuf.GeneratedMessageV3
import com.dalvetro.funchat.service.chat.beauty_setting.models.SectionCategory
import com.dalvetro.funchat.service.chat.beauty_setting.models.section_items.SectionItemBase

class BeautySection() {

    var category: SectionCategory = SectionCategory.filter
    val index get() = category.index

    val settings: MutableList<SectionItemBase> = arrayListOf()
    var selection: SectionItemBase? = null

    /**
     * Skin and shape use the position-based readers in their own files. Any category other than
     * skin, shape or filter yields null.
     */
    fun toProto(): GeneratedMessageV3? {
        return when (category) {
            SectionCategory.skin -> {
                asSkinConfig()
            }
            SectionCategory.shape -> {
                asShapeConfig()
            }
            SectionCategory.filter -> {
                asFilterConfig()
            }
            else -> {
                null
            }
        }
    }
}
