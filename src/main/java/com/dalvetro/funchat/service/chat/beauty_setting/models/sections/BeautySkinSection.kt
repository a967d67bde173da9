/*
 * Fills a BeautySection with eight skin sliders and converts them back into a Beauty.BeautySkin
 * message, in the same way the shape file does. loadSkinConfig uses the stored values or
 * BeautyDefault.skin, sets the skin category, rebuilds the list and selects the first item.
 * asSkinConfig reads the values back by list position, so the item order in both functions must
 * stay identical.
 */
package com.dalvetro.funchat.service.chat.beauty_setting.models.sections

import com.dc.pb.proto.local.Beauty
import com.dalvetro.funchat.service.chat.R
import com.dalvetro.funchat.service.chat.beauty_setting.models.BeautyDefault
import com.dalvetro.funchat.service.chat.beauty_setting.models.SectionCategory
import com.dalvetro.funchat.service.chat.beauty_setting.models.section_items.BeautySectionItem
import com.dalvetro.funchat.utils.helper.AppResHelper

fun BeautySection.loadSkinConfig(inputs: Beauty.BeautySkin?) {
    val defaults = BeautyDefault.skin
    // A null input means every item starts at its default. Either way, each item also records the
    // default separately as its defaultValue.
    val config = inputs ?: defaults
    // Set before the items are built, since each item copies the current category.
    category = SectionCategory.skin
    settings.clear()
    // Blur passes maxValue 6.0, and whitening and ruddy pass 2.0, while the other five keep
    // BeautySectionItem's default maximum. Indexes 0 to 7 match list positions and the setter
    // order in asSkinConfig. For example, nasolabial folds at index 7 comes back through
    // setNasolabialFoldsReduce.
    settings.addAll(
        listOf(
            BeautySectionItem(
                title = AppResHelper.getStr(R.string.dermabrasion),
                index = 0,
                value = config.blur,
                category = category,
                defaultValue = defaults.blur,
                maxValue = 6.0,
                shader = "face_blur"
            ),
            BeautySectionItem(
                title = AppResHelper.getStr(R.string.whitening),
                index = 1,
                value = config.whiten,
                category = category,
                defaultValue = defaults.whiten,
                maxValue = 2.0,
                shader = "face_whiten"
            ),
            BeautySectionItem(
                title = AppResHelper.getStr(R.string.ruddy),
                index = 2,
                value = config.red,
                category = category,
                defaultValue = defaults.red,
                maxValue = 2.0,
                shader = "face_red"
            ),
            BeautySectionItem(
                title = AppResHelper.getStr(R.string.sharpen),
                index = 3,
                value = config.sharpen,
                category = category,
                defaultValue = defaults.sharpen,
                shader = "face_sharpen"
            ),
            BeautySectionItem(
                title = AppResHelper.getStr(R.string.eye_bright),
                index = 4,
                value = config.eyeBright,
                category = category,
                defaultValue = defaults.eyeBright,
                shader = "face_eye_bright"
            ),
            BeautySectionItem(
                title = AppResHelper.getStr(R.string.teeth_beauty),
                index = 5,
                value = config.toothWhiten,
                category = category,
                defaultValue = defaults.toothWhiten,
                shader = "face_tooth"
            ),
            BeautySectionItem(
                title = AppResHelper.getStr(R.string.dark_circles),
                index = 6,
                value = config.pouchReduce,
                category = category,
                defaultValue = defaults.pouchReduce,
                shader = "face_pouch"
            ),
            BeautySectionItem(
                title = AppResHelper.getStr(R.string.nasolabial_folds),
                index = 7,
                value = config.nasolabialFoldsReduce,
                category = category,
                defaultValue = defaults.nasolabialFoldsReduce,
                shader = "face_nasolabial_folds"
            )
        )
    )

    // The list always holds eight items at this point, so first() selects dermabrasion and cannot
    // hit an empty list.
    selection = settings.first()
}

/**
 * Requires the eight-item skin layout. A section with fewer items throws IndexOutOfBoundsException
 * on the first index past its end, and a section loaded with shape items yields shape values under
 * skin fields.
 */
fun BeautySection.asSkinConfig(): Beauty.BeautySkin {
    return Beauty.BeautySkin.newBuilder()
        .setBlur(settings[0].value)
        .setWhiten(settings[1].value)
        .setRed(settings[2].value)
        .setSharpen(settings[3].value)
        .setEyeBright(settings[4].value)
        .setToothWhiten(settings[5].value)
        .setPouchReduce(settings[6].value)
        .setNasolabialFoldsReduce(settings[7].value)
        .build()
}
