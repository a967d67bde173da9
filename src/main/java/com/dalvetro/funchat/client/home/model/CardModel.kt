/*
 * Profile card built from either an anchor or a home-user protobuf: the private constructor takes
 * five shared fields, then each factory sets its own extras.
 */
package com.dalvetro.funchat.client.home.model

import com.dc.pb.proto.PbNavigation

class CardModel private constructor(val uid: Long = 0, val nick: String = "", val avatar: String = "",
                val status: Int = 0, val sex: Int = 1) {

    var age = 0

    var star = 0

    var vip = false

    var privateChat = false

    var sign = ""

    var pgc = false

    var countryImg = ""

    /**
     * Neither factory sets isLast, privateChat or tails, so they keep their defaults.
     */
    var isLast = false

    var tails = mutableListOf<String>()

    companion object {

        // Anchor cards get pgc and star, while vip stays false.
        fun anchorPb2Model(anchorInfo: PbNavigation.PbPageAnchorInfo): CardModel =
                anchorInfo.run {
                    CardModel(uid, nick, avatar, status, sex).apply {
                        pgc = anchorInfo.pgc
                        countryImg = anchorInfo.countryImg
                        age = anchorInfo.age
                        star = anchorInfo.star
                        sign = anchorInfo.sign
                    }
                }

        // User cards get vip, while pgc stays false and star stays 0.
        fun userPb2Model(userInfo: PbNavigation.PbPageHomeUserInfo): CardModel =
                userInfo.run {
                    CardModel(uid, nick, avatar, status, sex).apply {
                        countryImg = userInfo.countryImg
                        age = userInfo.age
                        sign = userInfo.sign
                        vip = userInfo.vip
                    }
                }

    }


}
