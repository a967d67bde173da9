/*
 * Bundles the settings for one download and flattens them into a Parcel so they can ride in an
 * Intent extra. The nested notification and HTTP configs are written inline by their own
 * writeToParcel and read back through their CREATORs.
 */
package com.dalvetro.download.model

import android.os.Parcel
import android.os.Parcelable

data class DownloadFileConfig(
    val downLoadUrl: String = "",
    val packageName: String = "",
    val isSilentDownload: Boolean = false,
    var notificationUiConfig: NotificationUIConfig = NotificationUIConfig(),
    val httpConfig: HttpConfig = HttpConfig(),
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so both sides must change
     * together; the boolean travels as 1 or 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        NotificationUIConfig.CREATOR.createFromParcel(parcel),
        HttpConfig.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(downLoadUrl)
        parcel.writeString(packageName)
        parcel.writeInt(if (isSilentDownload) 1 else 0)
        notificationUiConfig.writeToParcel(parcel, flags)
        httpConfig.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Calling super here uses Any.toString, so the result is the class name and hash code, not the
     * field values a data class would print.
     */
    override fun toString(): String {
        return super.toString()
    }

    companion object CREATOR : Parcelable.Creator<DownloadFileConfig> {
        override fun createFromParcel(parcel: Parcel): DownloadFileConfig {
            return DownloadFileConfig(parcel)
        }

        override fun newArray(size: Int): Array<DownloadFileConfig?> {
            return arrayOfNulls(size)
        }
    }
}
