/*
 * Callbacks for a sent gift and for animation state; both default to empty bodies, so implementers
 * override only what they need.
 */
package com.dalvetro.funchat.base.service.gift.protocols

import com.dalvetro.funchat.base.service.gift.constants.GiftScenes
import com.dalvetro.funchat.base.service.gift.models.Gift

interface IGiftObserver {
    fun didSendGift(gift: Gift, comboCount: Int, scene: GiftScenes) {}

    fun onGiftAnimationUpdate(animating: Boolean) {}
}
