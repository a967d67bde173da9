/*
 * Converts between GiftScenes and the protobuf scene enums in both directions.
 */
@file:JvmName("GiftScenesKt")

package com.dalvetro.funchat.base.service.gift.constants

import com.dc.pb.proto.PbGift
import com.dc.pb.proto.local.LocalGift

fun GiftScenes.asPbScenes(): PbGift.PbSendGiftScene {
    return when (this) {
        GiftScenes.IM -> PbGift.PbSendGiftScene.PbSendGiftScene_privatechat
        GiftScenes.CHAT -> PbGift.PbSendGiftScene.PbSendGiftScene_1v1chat
    }
}

/**
 * Reads the request's scene; any value other than im or call falls back to IM.
 */
fun LocalGift.PbShowGiftPanelRequest.coverToGiftScenes(): GiftScenes {
    return when (this.scene) {
        LocalGift.PbGiftScene.im -> GiftScenes.IM
        LocalGift.PbGiftScene.call -> GiftScenes.CHAT
        else -> GiftScenes.IM
    }
}
