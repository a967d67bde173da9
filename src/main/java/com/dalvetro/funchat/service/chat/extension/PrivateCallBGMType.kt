/*
 * Lists the three private-call background kinds: video, photo and avatar.
 */
package com.dalvetro.funchat.service.chat.extension

enum class PrivateCallBGMType {
    VIDEO, PHOTO, AVATAR
}
