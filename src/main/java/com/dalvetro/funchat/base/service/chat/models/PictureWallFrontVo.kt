/*
 * Wraps a PictureWall with a show flag and parcels both in one stream. writeToParcel writes the
 * wall's fields inline and then the flag. createFromParcel reads them back through PictureWall's
 * creator, so the order of the two halves must match.
 */
package com.dalvetro.funchat.base.service.chat.models

import android.os.Parcel
import android.os.Parcelable

/**
 * 相册返回给前端数据
 */
data class PictureWallFrontVo(
    val personalPicWall: PictureWall,
    val show: Boolean,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        personalPicWall.writeToParcel(parcel, flags)
        // True is stored as 1 and false as 0. On reading, any nonzero int becomes true.
        parcel.writeInt(if (show) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PictureWallFrontVo

        if (personalPicWall != other.personalPicWall) return false
        return show == other.show
    }

    companion object CREATOR : Parcelable.Creator<PictureWallFrontVo> {
        override fun createFromParcel(parcel: Parcel): PictureWallFrontVo {
            return PictureWallFrontVo(
                PictureWall.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PictureWallFrontVo?> {
            return arrayOfNulls(size)
        }
    }
}
