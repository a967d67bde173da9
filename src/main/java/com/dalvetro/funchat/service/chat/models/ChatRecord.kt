/*
 * Pairs a time value with a ChatSession. @Parcelize generates the Parcelable code, so a record can
 * be put into Bundles.
 */
package com.dalvetro.funchat.service.chat.models

import android.os.Parcelable
import com.dalvetro.funchat.base.service.chat.models.ChatSession
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatRecord(val time: Long, val chatSession: ChatSession) : Parcelable
