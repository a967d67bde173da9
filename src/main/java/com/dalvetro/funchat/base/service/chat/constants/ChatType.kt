/*
 * Media kind of a chat, converted to and from the protobuf private-call type, the protobuf chat
 * type and a raw integer. The conversions lose information: only VIDEO and AUDIO map to a call
 * type, and any unrecognised input becomes NONE rather than an error.
 */
package com.dalvetro.funchat.base.service.chat.constants

import android.os.Parcelable
import com.dc.pb.proto.PbPrivatecall.PbPrivateCallType as PrivateCallType
import com.dc.pb.proto.local.PbChat.PbChatType
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ChatType : Parcelable {
    NONE, VIDEO, AUDIO, VIDEO_ROOM, AUDIO_ROOM;

    /**
     * The room kinds and NONE all give PbPrivateCallType_none.
     */
    fun asCallType(): PrivateCallType {
        return when (this) {
            VIDEO -> PrivateCallType.PbPrivateCallType_video
            AUDIO -> PrivateCallType.PbPrivateCallType_voice
            else -> PrivateCallType.PbPrivateCallType_none
        }
    }


    companion object {
        /**
         * For example, 3 gives VIDEO_ROOM and 7 gives NONE.
         */
        fun fromInt(type: Int): ChatType {
            return when (type) {
                0 -> NONE
                1 -> VIDEO
                2 -> AUDIO
                3 -> VIDEO_ROOM
                4 -> AUDIO_ROOM
                else -> NONE
            }
        }

        fun fromPBChatType(type: PbChatType): ChatType {
            return when (type) {
                PbChatType.video -> VIDEO
                PbChatType.audio -> AUDIO
                else -> NONE
            }
        }

        fun fromCallType(type: PrivateCallType): ChatType {
            return when (type) {
                PrivateCallType.PbPrivateCallType_video -> VIDEO
                PrivateCallType.PbPrivateCallType_voice -> AUDIO
                // Because callVideo also maps to VIDEO, asCallType on the result gives
                // PbPrivateCallType_video, not callVideo.
                PrivateCallType.PbPrivateCallType_callVideo -> VIDEO
                else -> NONE
            }
        }
    }

}
