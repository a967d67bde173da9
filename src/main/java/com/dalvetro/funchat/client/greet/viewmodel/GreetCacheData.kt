/*
 * Packs the three chosen ids into a Parcelable value, so the last combination can be passed
 * through an Intent or saved state and rebuilt by CREATOR.
 */
package com.dalvetro.funchat.client.greet.viewmodel

import android.os.Parcel
import android.os.Parcelable

/**
 *  打开招呼对话框界面时未选择构造参数选择上一次组合结构
 */
data class GreetCacheData(val wordId: Long, val voiceId: Long, val imageId: Long) : Parcelable {
    /**
     * Reads the longs in the order that writeToParcel writes them, so swapping any two would put
     * ids into the wrong fields without any error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(wordId)
        dest.writeLong(voiceId)
        dest.writeLong(imageId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GreetCacheData> {
        override fun createFromParcel(parcel: Parcel): GreetCacheData {
            return GreetCacheData(parcel)
        }

        override fun newArray(size: Int): Array<GreetCacheData?> {
            return arrayOfNulls(size)
        }
    }

}
