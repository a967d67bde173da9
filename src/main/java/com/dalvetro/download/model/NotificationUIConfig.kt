/*
 * Describes the download notification as resource ids for a layout, its progress bar, icon and
 * title views, and an app icon, plus a display name. It parcels these as five ints and a string.
 * Defaults point at this module's notification layout and the platform's generic app icon.
 */
package com.dalvetro.download.model

import android.os.Parcel
import android.os.Parcelable
import com.dalvetro.download.R

data class NotificationUIConfig(
    val layoutID: Int = R.layout.layout_download_notification,
    val progressBarId: Int = R.id.notification_progress,
    val iconIvId: Int = R.id.notification_icon,
    val nameTvId: Int = R.id.notification_title,
    val launchIcon: Int = android.R.mipmap.sym_def_app_icon,
    val launchName: String = ""
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes; launchName is non-null, so writeString never
     * stores a null for the !! to reject.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(), // layoutID
        parcel.readInt(), // progressBarId
        parcel.readInt(), // iconIvId
        parcel.readInt(),  // nameTvId
        parcel.readInt(),  // launchIcon
        parcel.readString()!!,

    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(layoutID)
        parcel.writeInt(progressBarId)
        parcel.writeInt(iconIvId)
        parcel.writeInt(nameTvId)
        parcel.writeInt(launchIcon)
        parcel.writeString(launchName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationUIConfig> {
        override fun createFromParcel(parcel: Parcel): NotificationUIConfig {
            return NotificationUIConfig(parcel)
        }

        override fun newArray(size: Int): Array<NotificationUIConfig?> {
            return arrayOfNulls(size)
        }
    }
}
