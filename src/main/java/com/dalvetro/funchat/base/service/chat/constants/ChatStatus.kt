/*
 * Four call lifecycle states, each with a boolean shortcut property; Parcelable so a state can be
 * written into a Parcel.
 */
package com.dalvetro.funchat.base.service.chat.constants

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ChatStatus: Parcelable {
    NONE, ANSWERING, CALLING, CHATTING;

    val isAnswering get() = this == ANSWERING

    val isCalling get() = this == CALLING

    val isChatting get() = this == CHATTING

    val isIdle get() = this == NONE
}
