/*
 * Carries one entry of a user's photo wall and moves it between Android components as a
 * Parcelable. The numeric flags stay raw Ints. The data class derives hashCode and copy from the
 * same six fields that equals compares.
 */
package com.dalvetro.funchat.base.service.chat.models

import android.os.Parcel
import android.os.Parcelable

/**
 * 用户相册
 */
data class PictureWall(
    val id: Long = 0L,
    val uid: Long = 0L,
    val url: String = "",
    val px: Int = 0,
    val isPrivate: Int = 0,
    val audit: Int = 0,
) : Parcelable {

    /**
     * The write order is id, uid, url, px, isPrivate, audit. createFromParcel reads in exactly
     * this order, so both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(uid)
        parcel.writeString(url)
        parcel.writeInt(px)
        parcel.writeInt(isPrivate)
        parcel.writeInt(audit)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PictureWall

        if (id != other.id) return false
        if (uid != other.uid) return false
        if (url != other.url) return false
        if (px != other.px) return false
        if (isPrivate != other.isPrivate) return false
        return audit == other.audit
    }

    override fun toString(): String {
        return "PictureWall(id=$id, uid=$uid, url='$url', px=$px, isPrivate=$isPrivate, audit=$audit)"
    }

    companion object CREATOR : Parcelable.Creator<PictureWall> {
        /**
         * The !! throws if the parcel holds a null url. writeToParcel writes the non-null url
         * field, so a parcel it produced never triggers this.
         */
        override fun createFromParcel(parcel: Parcel): PictureWall {
            return PictureWall(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PictureWall?> {
            return arrayOfNulls(size)
        }
    }
}
