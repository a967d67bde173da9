/*
 * Converts a Parcelable to raw bytes and back through a pooled Parcel, recycling each Parcel after
 * use. The bytes hold only what writeToParcel wrote, with no type information, so reading them
 * back needs the matching Creator.
 */
package com.dalvetro.foundation.utils

import android.os.Parcel
import android.os.Parcelable

object ParcelableUtil {

    private fun toParcel(data: ByteArray): Parcel {
        val parcel = Parcel.obtain()
        parcel.unmarshall(data, 0, data.size)
        // unmarshall leaves the read position at the end of the data, so reading without this
        // rewind would start past every field.
        parcel.setDataPosition(0) // This is extremely important!
        return parcel
    }

    fun marshall(p: Parcelable): ByteArray {
        val parcel = Parcel.obtain()
        p.writeToParcel(parcel, 0)
        val data = parcel.marshall()
        parcel.recycle()
        return data
    }

    fun <T : Parcelable> unmarshall(bytes: ByteArray, creator: Parcelable.Creator<T>): T {
        val parcel = toParcel(bytes)
        try {
            // The finally block recycles the Parcel even when createFromParcel throws.
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }
}
