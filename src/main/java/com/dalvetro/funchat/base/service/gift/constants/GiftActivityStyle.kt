/*
 * Two values, passed as the style argument of openSendGiftActivity.
 */
package com.dalvetro.funchat.base.service.gift.constants

/**
 * 礼物选择界面的样式
 *
 */
enum class GiftActivityStyle {
    LIGHT,
    DARK
}
