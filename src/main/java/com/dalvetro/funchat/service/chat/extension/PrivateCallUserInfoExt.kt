/*
 * Derives a private-call background from CallUserInfo: a photo list taken from shown pictures, and
 * a type chosen in the order video, photos, avatar.
 */
package com.dalvetro.funchat.service.chat.extension

import com.dalvetro.funchat.base.service.chat.models.CallUserInfo

/**
 * 用户相册集合获取
 * @receiver CallUserInfo
 * @return List<String>
 */
fun CallUserInfo.getPhotoAlbumList(): List<String> {
    // index <= 3 tests original positions, so at most four URLs are returned. A hidden picture
    // among the first four is dropped, not replaced by a later one.
    return picture.filterIndexed { index, vo -> vo.show && index <= 3 }
        .map { it.personalPicWall.url }
        .toList()
}

//根据数据的有无显示,视频>照片>头像
fun CallUserInfo.getPrivateCallBGMType(): PrivateCallBGMType {
    return if (video.isNotEmpty()) {
        PrivateCallBGMType.VIDEO
    } else {
        if (getPhotoAlbumList().isNotEmpty()) {
            PrivateCallBGMType.PHOTO
        } else {
            PrivateCallBGMType.AVATAR
        }
    }
}
