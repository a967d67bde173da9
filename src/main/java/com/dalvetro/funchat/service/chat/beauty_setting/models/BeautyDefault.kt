/*
 * Supplies fallback protobuf settings for skin, shape and filter, each built once when the
 * companion is first used and then shared by every caller. defaultValueFor picks one by category;
 * the filter default names "origin" at level 0.0, which loadFilterConfig resolves to its first
 * catalogue item.
 */
package com.dalvetro.funchat.service.chat.beauty_setting.models

import com.dc.pb.proto.local.Beauty
import com.google.protobuf.GeneratedMessageV3

/**
 * user beauty default values
 */
class BeautyDefault {

    companion object {
        val skin: Beauty.BeautySkin =
            Beauty.BeautySkin.newBuilder().setWhiten(0.3).setBlur(4.2).setRed(0.3).setSharpen(0.2)
                .setEyeBright(0.0).setToothWhiten(1.0).setPouchReduce(1.0)
                .setNasolabialFoldsReduce(1.0).build()
        val shape: Beauty.BeautyShape =
            Beauty.BeautyShape.newBuilder().setEnlargeEyes(0.4).setEyeRound(0.0).setRotateEyes(0.5)
                .setEyesSpace(0.5).setChin(0.3).setForehead(0.3).setMouse(0.4).setCheekV(0.5)
                .setThinCheek(0.0).setThinCheekBone(0.0).setCheekNarrow(0.0).setCheekSmall(0.0)
                .setThinNose(0.5).setLengthenNose(0.5).setPhiltrum(0.5).setSmile(0.0)
                .setCanthus(0.0).setThinLowJaw(0.0).build()
        val filter: Beauty.BeautyFilter =
            Beauty.BeautyFilter.newBuilder().setName("origin").setLevel(0.0).build()

        /**
         * SectionCategory is a class, not an enum, so the else branch is required; style and any
         * other category fall back to the filter message.
         */
        fun defaultValueFor(category: SectionCategory): GeneratedMessageV3 = when (category) {
            SectionCategory.skin -> skin
            SectionCategory.shape -> shape
            SectionCategory.filter -> filter
            else -> filter
        }

    }
}
