/*
 * Holds the four display fields of a video action's show config, copied out of a protobuf
 * PbBodyShowConfig. The constructor is private, so pb2Model is the only way to build one, and the
 * getters expose the fields read-only.
 */
package com.dalvetro.funchat.client.chat.model

import com.dc.pb.proto.PbPrivatecall
import java.io.Serializable

class VideoActionModel private constructor(
    private val showName: String,
    private val showImg: String,
    private val showPag: String,
    private val showMsg: String) : Serializable{
    companion object{

        fun pb2Model(pb: PbPrivatecall.PbBodyShowConfig): VideoActionModel {

            val showName = pb.showName
            val showImg = pb.showImg
            val showPag = pb.showPag
            val showMsg = pb.showMsg

            return VideoActionModel(showName,showImg,showPag,showMsg)

        }
    }

    fun getShowImg():String{
       return showImg
    }

    fun getShowMsg():String{
        return showMsg
    }

    fun getShowName():String{
        return showName
    }
    fun getShowPag():String{
        return showPag
    }


}
