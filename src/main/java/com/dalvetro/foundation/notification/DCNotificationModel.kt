/*
 * Holds the data for one notification (avatar path, nickname, uid, message text and a type code)
 * and flattens it into a Parcel so it can ride in an Intent extra. The fields are written and read
 * back in one fixed order.
 */
package com.dalvetro.foundation.notification

import android.os.Parcel
import android.os.Parcelable

class DCNotificationModel(
    var avatarUrl: String = "",
    var nickname: String = "",
    var uid: Long = 0,
    var msg: String = "",
    var type: Int = 0
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel: avatarUrl, nickname, uid,
     * msg, type. Changing only one side shifts every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(avatarUrl)
        out.writeString(nickname)
        out.writeLong(uid)
        out.writeString(msg)
        out.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DCNotificationModel> {

        /**
         * The !! reads rely on writeToParcel having written non-null strings, which holds because
         * the three String fields are non-nullable.
         */
        override fun createFromParcel(parcel: Parcel): DCNotificationModel {
            return DCNotificationModel(
                parcel.readString()!!, parcel.readString()!!,
                parcel.readLong(), parcel.readString()!!, parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DCNotificationModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DCNotificationModel> = Creator()
    }

}
