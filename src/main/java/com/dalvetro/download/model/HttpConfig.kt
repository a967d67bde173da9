/*
 * Carries connection and read timeouts and a retry count, defaulting to 5000, 5000 and 3. These
 * values are parceled as two longs followed by an int.
 */
package com.dalvetro.download.model

import android.os.Parcel
import android.os.Parcelable

data class HttpConfig(
    var connectionTimeout: Long = 5000L,
    var readTimeout: Long = 5000L,
    var maxRetries: Int = 3
) : Parcelable {
    /**
     * Order must mirror writeToParcel, two longs then an int, or every value shifts into the wrong
     * field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(), parcel.readLong(), parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(connectionTimeout)
        parcel.writeLong(readTimeout)
        parcel.writeInt(maxRetries)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HttpConfig> {
        override fun createFromParcel(parcel: Parcel): HttpConfig {
            return HttpConfig(parcel)
        }

        override fun newArray(size: Int): Array<HttpConfig?> {
            return arrayOfNulls(size)
        }
    }
}
