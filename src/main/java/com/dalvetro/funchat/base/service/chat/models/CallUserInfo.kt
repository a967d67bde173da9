/*
 * Holds call profile data for a user (ids, nickname, avatar, anchor flag, video and voice prices,
 * media strings and a picture list) and makes it Parcelable. A Parcel is read by position, so
 * writeToParcel and Creator.createFromParcel must handle the fields in exactly the same order.
 * equals, hashCode and toString are written by hand over all eleven fields.
 */
package com.dalvetro.funchat.base.service.chat.models

import android.os.Parcel
import android.os.Parcelable

class CallUserInfo(
    val uid: Long = 0L,
    val aliasNo: Long = 0L,
    val nick: String = "",
    val avatar: String = "",
    val anchor: Boolean = false,
    val videoPrice: Int = 0,
    val voicePrice: Int = 0,
    val photo: String = "",
    val video: String = "",
    val callVideo: String = "",
    val picture: List<PictureWallFrontVo> = emptyList()
) : Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // If other is null, other?.javaClass is null, so this class check also rejects null.
        if (javaClass != other?.javaClass) return false

        other as CallUserInfo

        if (uid != other.uid) return false
        if (aliasNo != other.aliasNo) return false
        if (nick != other.nick) return false
        if (avatar != other.avatar) return false
        if (anchor != other.anchor) return false
        if (videoPrice != other.videoPrice) return false
        if (voicePrice != other.voicePrice) return false
        if (photo != other.photo) return false
        if (video != other.video) return false
        if (callVideo != other.callVideo) return false
        // List equality compares the pictures element by element in order, using
        // PictureWallFrontVo's equals.
        if (picture != other.picture) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same fields that equals compares, using a 31 multiplier, so equal objects
        // get equal hashes; the Int prices are added directly.
        var result = uid.hashCode()
        result = 31 * result + aliasNo.hashCode()
        result = 31 * result + nick.hashCode()
        result = 31 * result + avatar.hashCode()
        result = 31 * result + anchor.hashCode()
        result = 31 * result + videoPrice
        result = 31 * result + voicePrice
        result = 31 * result + photo.hashCode()
        result = 31 * result + video.hashCode()
        result = 31 * result + callVideo.hashCode()
        result = 31 * result + picture.hashCode()
        return result
    }

    override fun toString(): String {
        return "CallUserInfo(uid=$uid, aliasNo=$aliasNo, nick='$nick', avatar='$avatar', anchor=$anchor, " +
                "videoPrice=$videoPrice, voicePrice=$voicePrice, photo='$photo', video='$video', " +
                "callVideo='$callVideo', picture=$picture)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(uid)
        out.writeLong(aliasNo)
        out.writeString(nick)
        out.writeString(avatar)
        // The Boolean is stored as Int 1 or 0 and is read back as true for any nonzero value.
        out.writeInt(if (anchor) 1 else 0)
        out.writeInt(videoPrice)
        out.writeInt(voicePrice)
        out.writeString(photo)
        out.writeString(video)
        out.writeString(callVideo)
        // The list is written as a count followed by each item's own data, so the reader must read
        // the count first and then exactly that many items.
        out.writeInt(picture.size)
        for (item in picture) {
            item.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<CallUserInfo> {

        override
        /**
         * Reads the values in the same order writeToParcel wrote them; the non-null assertions
         * match the string fields, which are never null when written.
         */
        fun createFromParcel(parcel: Parcel) = CallUserInfo(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.let {
                val size = it.readInt()
                // For example, a count of 2 builds a two-item list by calling the
                // PictureWallFrontVo creator twice, and each call reads one item's data.
                MutableList(size) {
                    PictureWallFrontVo.CREATOR.createFromParcel(parcel)
                }
            }
        )
        /**
         * Lets the framework allocate typed arrays, whose entries start as null.
         */
        override fun newArray(size: Int): Array<CallUserInfo?> = arrayOfNulls(size)
    }

    companion object{

        @JvmField
        val CREATOR: Parcelable.Creator<CallUserInfo> = Creator()
    }
}
