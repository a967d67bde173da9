/*
 * Holds one moment feed entry and converts it to and from the protobuf PbMomentsInfo message.
 * pb2Model fills a model from a message and gives it a random layout height. model2Pb builds a
 * message from a model and puts defaults in place of null numeric fields. height, isShowAnimate,
 * isLast and isVisible are never copied into the message.
 */
package com.dalvetro.funchat.client.moment.woohu.model

import com.dc.pb.proto.PbAttention
import com.dalvetro.funchat.utils.extension.dp

data class MomentModel(
    val id:Long? = 0,
    val uid:Long? = 0,
    val text:String? = "",
    val videos:String? = "",
    val imgs:List<String>? = listOf(),
    val publishDate:Long,
    val nick:String? = "",
    val avatar:String? = "",
    val age:Int? = 0,
    val sex:Int? = 1,
    val onlineStatus:Int? = 0,
    val status:Int = 0,
    var likedNum:Int = 0,
    var likedStatus:Int = 0,
    var isFollow:Boolean = false,
    var height:Int = 0,
    var isShowAnimate:Boolean = false
){
    /**
     * Because these are declared in the class body, equals, hashCode and copy ignore them, and
     * copy resets them to false.
     */
    var isLast:Boolean = false
    var isVisible:Boolean = false

    fun getMediaType():MomentMediaType{
        // Null or empty videos yields IMAGE, so a moment with neither videos nor images still
        // counts as IMAGE.
        return if(videos?.isNotEmpty() == true) MomentMediaType.VIDEO else MomentMediaType.IMAGE
    }

    val bizID: String get() {
        // Example: uid 12 and id 5 give "12_5", and a null uid gives "0_5".
        return "${uid ?: "0"}_${id ?: "0"}"
    }
    companion object{
        fun model2Pb(model: MomentModel):PbAttention.PbMomentsInfo{
            return PbAttention.PbMomentsInfo.newBuilder().apply {
                // A null or empty list adds nothing, so the message's image list stays empty.
                if(model.imgs?.isNotEmpty() == true){
                    addAllImgs(model.imgs)
                }
            }
                .setId(model.id?:0)
                .setUid(model.uid?:0)
                .setText(model.text)
                .setVideos(model.videos)
                .setPulishDate(model.publishDate)
                .setNick(model.nick)
                .setAvatar(model.avatar)
                .setAge(model.age?:0)
                .setSex(model.sex?:1)
                .setOnlineStatus(model.onlineStatus?:0)
                .setStatus(model.status)
                .setLikedNum(model.likedNum)
                .setLikedStatus(model.likedStatus)
                .setFriend(model.isFollow)
                .build()
        }

        /**
         * The message has no height, so converting the same message twice can give two different
         * heights.
         */
        fun pb2Model(pb: PbAttention.PbMomentsInfo):MomentModel{
            return MomentModel(
                id = pb.id,
                uid = pb.uid,
                text = pb.text,
                videos = pb.videos,
                imgs = pb.imgsList,
                publishDate = pb.pulishDate,
                nick = pb.nick,
                avatar = pb.avatar,
                age = pb.age,
                sex = pb.sex,
                onlineStatus = pb.onlineStatus,
                status = pb.status,
                likedNum = pb.likedNum,
                likedStatus = pb.likedStatus,
                isFollow = pb.friend,
                // random item height between 220dp and 300dp
                height = (220.dp..300.dp).random()
            )
        }
    }
}
