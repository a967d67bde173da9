/*
 * Wraps gifts as unselected UI items, styles the panel dark only for calls, and sets selection by
 * id.
 */
@file:JvmName("GiftUIWrapKt")

package com.dalvetro.funchat.base.service.gift.models

import com.dc.pb.proto.local.LocalGift
import com.dalvetro.funchat.base.service.gift.constants.GiftActivityStyle

fun List<Gift>.coverToWrap(): List<GiftUIWrap> {
    return map { gift ->
        GiftUIWrap(selected = false, data = gift)
    }
}

fun LocalGift.PbShowGiftPanelRequest.getStyle(): GiftActivityStyle {
    return when (scene) {
        LocalGift.PbGiftScene.call -> GiftActivityStyle.DARK
        else -> GiftActivityStyle.LIGHT
    }
}

/**
 * Resets every other item, so an unknown id leaves none selected and duplicate ids all stay
 * selected.
 */
fun List<GiftUIWrap>.selectGift(id: Long) {
    forEach {
        it.selected = it.data.id == id
    }
}
