/*
 * Fills a BeautySection with eighteen face-shape sliders and turns those sliders back into a
 * Beauty.BeautyShape message. loadShapeConfig takes stored values, or the defaults when none are
 * given, builds one BeautySectionItem per proto field in a fixed order, and selects the first
 * item. asShapeConfig later reads the items back by that same list position. The shared position
 * order is what ties the two functions together, so asShapeConfig gives correct output only after
 * this file's loader has filled the section.
 */
package com.dalvetro.funchat.service.chat.beauty_setting.models.sections

import com.dc.pb.proto.local.Beauty
import com.dalvetro.funchat.service.chat.R
import com.dalvetro.funchat.service.chat.beauty_setting.models.BeautyDefault
import com.dalvetro.funchat.service.chat.beauty_setting.models.SectionCategory
import com.dalvetro.funchat.service.chat.beauty_setting.models.section_items.BeautySectionItem
import com.dalvetro.funchat.utils.helper.AppResHelper

/**
 * Replaces the section's contents in place. A null input falls back entirely to
 * BeautyDefault.shape, so every item then starts at its own default value.
 */
fun BeautySection.loadShapeConfig(inputs: Beauty.BeautyShape?) {
    val defaults = BeautyDefault.shape
    // The defaults are kept apart from config because each item stores both. For example, with a
    // saved thinCheek the item shows the saved value and also records defaults.thinCheek as its
    // defaultValue.
    val config = inputs ?: defaults

    // The category must be set before the items are built, since each item copies the current
    // category. If it were set afterwards, the items would carry the previous category, which is
    // filter on a fresh section.
    category = SectionCategory.shape
    // Clearing first leaves exactly eighteen items, so a reload cannot leave older entries at
    // positions 0 to 17 for asShapeConfig to read.
    settings.clear()
    // Each item's index equals its position in the list, and this order must match the setters in
    // asShapeConfig. For example, mouth is index 11 and comes back through
    // setMouse(settings[11].value). Chin, forehead, mouth, eye space, eye angle, nose lengthen and
    // philtrum pass numberPartitions = 0.5, while the rest keep BeautySectionItem's default.
    settings.addAll(
        listOf(
            BeautySectionItem(
                title = AppResHelper.getStr(R.string.slim_face),
                index = 0,
                value = config.thinCheek,
                category = category,
                defaultValue = defaults.thinCheek,
                shader = "face_cheek_thinning"
            ),
            BeautySectionItem(
                title = AppResHelper.getStr(R.string.V_face),
                index = 1,
                value = config.cheekV,
                category = category,
                defaultValue = defaults.cheekV,
                shader = "face_cheek_v"
            ),
            BeautySectionItem(
                title = AppResHelper.getStr(R.string.narrow_face),
                index = 2,
                value = config.cheekNarrow,
                category = category,
                defaultValue = defaults.cheekNarrow,
                shader = "face_narrow"
            ),
            BeautySectionItem(
                title = AppResHelper.getStr(R.string.small_face),
                index = 3,
                value = config.cheekSmall,
                category = category,
                defaultValue = defaults.cheekSmall,
                shader = "face_small"
            ),
            BeautySectionItem(
                title = AppResHelper.getStr(R.string.slim_cheekbones),
                index = 4,
                value = config.thinCheekBone,
                category = category,
                defaultValue = defaults.thinCheekBone,
                shader = "face_cheek_bone"
            ),
            BeautySectionItem(
                title = AppResHelper.getStr(R.string.slim_mandibles),
                index = 5,
                value = config.thinLowJaw,
                category = category,
                defaultValue = defaults.thinLowJaw,
                shader = "face_low_jaw"
            ),
            BeautySectionItem(
                title = AppResHelper.getStr(R.string.big_eyes),
                index = 6,
                value = config.enlargeEyes,
                category = category,
                defaultValue = defaults.enlargeEyes,
                shader = "face_eye_enlarge"
            ),
            BeautySectionItem(
                title = AppResHelper.getStr(R.string.round_eyes),
                index = 7,
                value = config.eyeRound,
                category = category,
                defaultValue = defaults.eyeRound,
                shader = "face_eye_round"
            ),
            BeautySectionItem(
                title = AppResHelper.getStr(R.string.chin),
                index = 8,
                value = config.chin,
                category = category,
                defaultValue = defaults.chin,
                numberPartitions = 0.5,
                shader = "face_chin"
            ),
            BeautySectionItem(
                title = AppResHelper.getStr(R.string.forehead),
                index = 9,
                value = config.forehead,
                category = category,
                defaultValue = defaults.forehead,
                numberPartitions = 0.5,
                shader = "face_forehead"
            ),
            BeautySectionItem(
                title = AppResHelper.getStr(R.string.thin_nose),
                index = 10,
                value = config.thinNose,
                category = category,
                defaultValue = defaults.thinNose,
                shader = "face_nose_thinning"
            ),
            BeautySectionItem(
                title = AppResHelper.getStr(R.string.mouth),
                index = 11,
                value = config.mouse,
                category = category,
                defaultValue = defaults.mouse,
                numberPartitions = 0.5,
                shader = "face_mouth"
            ),
            BeautySectionItem(
                title = AppResHelper.getStr(R.string.canthus),
                index = 12,
                value = config.canthus,
                category = category,
                defaultValue = defaults.canthus,
                shader = "face_canthus"
            ),
            BeautySectionItem(
                title = AppResHelper.getStr(R.string.eye_space),
                index = 13,
                value = config.eyesSpace,
                category = category,
                defaultValue = defaults.eyesSpace,
                numberPartitions = 0.5,
                shader = "face_eye_space"
            ),
            BeautySectionItem(
                title = AppResHelper.getStr(R.string.eye_angle),
                index = 14,
                value = config.rotateEyes,
                category = category,
                defaultValue = defaults.rotateEyes,
                numberPartitions = 0.5,
                shader = "face_eye_rotate"
            ),
            BeautySectionItem(
                title = AppResHelper.getStr(R.string.nose_lengthen),
                index = 15,
                value = config.lengthenNose,
                category = category,
                defaultValue = defaults.lengthenNose,
                numberPartitions = 0.5,
                shader = "face_nose_lengthen"
            ),
            BeautySectionItem(
                title = AppResHelper.getStr(R.string.philtrum),
                index = 16,
                value = config.philtrum,
                category = category,
                defaultValue = defaults.philtrum,
                numberPartitions = 0.5,
                shader = "face_philtrum"
            ),
            BeautySectionItem(
                title = AppResHelper.getStr(R.string.smile_mouth),
                index = 17,
                value = config.smile,
                category = category,
                defaultValue = defaults.smile,
                shader = "face_smile"
            ),
        )
    )

    // first() cannot fail here because the list was just filled with eighteen items, and the first
    // of them, slim face, becomes the selected slider.
    selection = settings.first()
}

/**
 * Reads item values purely by position, so settings must hold the eighteen-item layout from
 * loadShapeConfig. With the eight-item skin layout, settings[8] throws IndexOutOfBoundsException.
 * Each value is read at call time, so the message reflects the items as they stand now.
 */
fun BeautySection.asShapeConfig(): Beauty.BeautyShape {
    return Beauty.BeautyShape.newBuilder()
        .setThinCheek(settings[0].value)
        .setCheekV(settings[1].value)
        .setCheekNarrow(settings[2].value)
        .setCheekSmall(settings[3].value)
        .setThinCheekBone(settings[4].value)
        .setThinLowJaw(settings[5].value)
        .setEnlargeEyes(settings[6].value)
        .setEyeRound(settings[7].value)
        .setChin(settings[8].value)
        .setForehead(settings[9].value)
        .setThinNose(settings[10].value)
        .setMouse(settings[11].value)
        .setCanthus(settings[12].value)
        .setEyesSpace(settings[13].value)
        .setRotateEyes(settings[14].value)
        .setLengthenNose(settings[15].value)
        .setPhiltrum(settings[16].value)
        .setSmile(settings[17].value)
        .build()
}
