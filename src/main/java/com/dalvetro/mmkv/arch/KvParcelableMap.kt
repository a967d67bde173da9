/*
 * The Parcel constructor refills a fresh map with readMap, resolving entry classes through this
 * class's loader. CREATOR builds maps typed Any? to Any?, so callers cast back to their own types.
 */
package com.dalvetro.mmkv.arch

import android.os.Parcel
import android.os.Parcelable

/**
 * A HashMap that MMKV can store as one Parcelable; keys and values are written with Parcel.writeMap.
 */
class KvParcelableMap<K, V>() : HashMap<K, V>(), Parcelable {

    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this() {
        parcel.readMap(this as MutableMap<Any?, Any?>, KvParcelableMap::class.java.classLoader)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeMap(this)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<KvParcelableMap<Any?, Any?>> {
            override fun createFromParcel(parcel: Parcel) = KvParcelableMap<Any?, Any?>(parcel)

            override fun newArray(size: Int) = arrayOfNulls<KvParcelableMap<Any?, Any?>>(size)
        }
    }
}
