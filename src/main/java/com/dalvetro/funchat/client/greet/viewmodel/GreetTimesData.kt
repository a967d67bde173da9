/*
 * Pairs a date string with a times count as a mutable Parcelable value; writeToParcel writes the
 * string and then the int, and Creator reads them back in that order.
 */
package com.dalvetro.funchat.client.greet.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class GreetTimesData(var date: String, var times: Int) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(date)
        out.writeInt(times)
    }

    class Creator : Parcelable.Creator<GreetTimesData> {
        override fun createFromParcel(parcel: Parcel): GreetTimesData {
            // A null string read from the parcel becomes empty, because date is non-null.
            return GreetTimesData(parcel.readString() ?: "", parcel.readInt())
        }

        override fun newArray(size: Int): Array<GreetTimesData?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GreetTimesData> = Creator()
    }
}
