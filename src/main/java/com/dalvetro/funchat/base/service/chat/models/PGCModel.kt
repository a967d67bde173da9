/*
 * Holds a call partner's profile and media URLs, filled in place from a PbPrivateCallUserInfo
 * protobuf by fromPb, and times a wait. A caller marks the start with startConsumeDelayTime and
 * later asks getRealDelay how much of the delay is left. Only the six constructor fields go
 * through the parcel, so needsDelay, videoFilePath and the timer start at their defaults in a
 * recreated instance.
 */
package com.dalvetro.funchat.base.service.chat.models

import android.os.Parcel
import android.os.Parcelable
import com.dc.pb.proto.PbPrivatecall
import kotlin.random.Random

data class PGCModel(
        var uid: Long,
        var nickName: String = "",
        var avatar: String = "",
        var videoURL: String = "",
        var videoCover: String = "",
        var photoCover: String = ""
) : Parcelable {
    /**
     * Drawn once per instance in the range 3000..7999 ms. Because it is a body property, equals
     * and hashCode ignore it, and a copy draws its own value.
     */
    private val  randomDelay = Random.nextLong(3000,8000)
    private var beginTime = 0L
    var needsDelay = false
    fun fromPb(data: PbPrivatecall.PbPrivateCallUserInfo) = this.apply {
        uid = data.uid
        nickName = data.nick
        avatar = data.avatar
        videoURL = data.callVideo
        videoCover = data.video
        photoCover = data.photo
    }
    fun startConsumeDelayTime() {
        beginTime = System.currentTimeMillis()
    }
    var videoFilePath : String?  = null
    fun getDelay() = if (needsDelay){ randomDelay }else{3000L}
    /**
     * Returns the remaining wait, floored at 0. With a 3000 ms delay and 1200 ms elapsed it
     * returns 1800. Without an earlier startConsumeDelayTime call, beginTime stays 0, so the
     * elapsed time is huge and the result is 0.
     */
    fun  getRealDelay() = (getDelay() - (System.currentTimeMillis() - beginTime)).let {
        if (it <= 0) 0L else it
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uid)
        parcel.writeString(nickName)
        parcel.writeString(avatar)
        parcel.writeString(videoURL)
        parcel.writeString(videoCover)
        parcel.writeString(photoCover)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PGCModel> {
        override fun createFromParcel(parcel: Parcel): PGCModel {
            return PGCModel(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PGCModel?> {
            return arrayOfNulls(size)
        }
    }

}
