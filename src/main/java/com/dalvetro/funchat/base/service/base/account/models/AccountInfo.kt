/*
 * Holds a user's account data as four optional sections (base profile, extended profile, level,
 * worn decorations) and turns them into protobuf messages. AccountInfo keeps each section in a
 * mutable nullable field. Each section class builds its own proto, and AccountInfo puts an empty
 * default message in place of any null section, so asProto always returns a fully populated
 * PbAccountInfo. The role and gender checks read only the base section and return false when it is
 * absent. BaseInfo and ExtendInfo are immutable, so edits go through clone, which copies every
 * field except the ones passed in.
 */
package com.dalvetro.funchat.base.service.base.account.models

import com.dc.pb.proto.PbAccountsResp
import com.dc.pb.proto.PbShop.PbDecorateWearInfo
import com.dc.pb.proto.PbUser.PbUserExtendInfo
import com.dc.pb.proto.PbUser.PbUserInfo
import com.dc.pb.proto.PbUser.PbUserLevelInfo
import com.dalvetro.funchat.base.pb.extension.asPBMaritalStatus
import com.dalvetro.funchat.base.pb.extension.asPBRole
import com.dalvetro.funchat.base.pb.extension.asPBSex
import com.dalvetro.funchat.base.pb.extension.asPBStatus
import com.dalvetro.funchat.base.service.base.account.constants.Gender
import com.dalvetro.funchat.base.service.base.account.constants.RelationshipStatus
import com.dalvetro.funchat.base.service.base.account.constants.Roles
import com.dalvetro.funchat.base.service.base.account.constants.UserStatus

class AccountInfo(val uid: Long) {
    companion object {
        /**
         * Builds an account with only the base section filled. The other base fields get zero,
         * empty strings, FEMALE, USER and NONE, and extend, level and decoration stay null.
         * Example: basic(7, "a", "b") gives hasBase true, hasExt false, isFemale true and isUser
         * true.
         */
        fun basic(uid: Long, name: String, avatar: String) : AccountInfo {
            val base = BaseInfo(
                uid,
                0,
                0,
                "",
                "",
                avatar,
                name,
                false,
                0,
                Gender.FEMALE,
                Roles.USER,
                UserStatus.NONE,
                0,
                "",
                ""
            )

            val info = AccountInfo(uid)
            info.base = base

            return info
        }
    }

    /**
     * Sections are assigned after construction. A null section is serialized as an empty default
     * message rather than left out.
     */
    var base: BaseInfo? = null
    var extend: ExtendInfo? = null
    var level: LevelInfo? = null
    var decoration: DecorationInfo? = null

    val hasBase: Boolean
        get() = base != null

    /**
     * Falls back to a default-built message so callers never receive null. Use hasBase to tell a
     * real section from the fallback.
     */
    fun getBaseProto(): PbUserInfo {
        return base?.asProtoUser() ?: PbUserInfo.newBuilder().build()
    }

    val hasExt: Boolean
        get() = extend != null

    fun getExtProto(): PbUserExtendInfo {
        return extend?.asProtoExt() ?: PbUserExtendInfo.newBuilder().build()
    }

    val hasLevel: Boolean
        get() = level != null

    fun getGradeProto(): PbUserLevelInfo {
        return level?.asProtoLevel() ?: PbUserLevelInfo.newBuilder().build()
    }


    val hasDecorate: Boolean
        get() = decoration != null

    fun getDecProto(): PbDecorateWearInfo {
        return decoration?.asProtoDecorate() ?: PbDecorateWearInfo.newBuilder().build()
    }

    /**
     * All four message fields are set even when a section is null, so on the built message each
     * section reads as present whether or not this object holds it.
     */
    fun asProto(): PbAccountsResp.PbAccountInfo {
        return PbAccountsResp.PbAccountInfo.newBuilder()
            .setBaseInfo(getBaseProto())
            .setExtendInfo(getExtProto())
            .setDecorateInfo(getDecProto())
            .setGrade(getGradeProto())
            .build()
    }

    /**
     * Without a base section, base?.role is null, which never equals USER, so this returns false.
     */
    fun isUser(): Boolean {
        return base?.role == Roles.USER
    }

    fun isCertifiedAnchor(): Boolean {
        return base?.role == Roles.STREAMER
    }

    /**
     * Counts both STREAMER and UNCERTIFIED_STEAMER, while isCertifiedAnchor accepts only STREAMER.
     */
    fun isAnchor(): Boolean {
        return hasBase && (base?.role == Roles.STREAMER || base?.role == Roles.UNCERTIFIED_STEAMER)
    }

    fun isMale(): Boolean {
        return base?.gender == Gender.MALE
    }

    fun isFemale(): Boolean {
        return base?.gender == Gender.FEMALE
    }

    class BaseInfo(
        val uid: Long,
        val aliasNo: Long,
        val birthday: Long,
        val areaCode: String,
        val phone: String,
        val avatar: String,
        val nickName: String,
        val isVip: Boolean,
        val vipExpireTime: Long,
        val gender: Gender,
        val role: Roles,
        val status: UserStatus,
        val age: Int,
        val country: String,
        val countryImg: String
    ) {
        /**
         * A null argument keeps the current value, so null cannot clear a field but an empty
         * string replaces it. Example: clone(nickName = "x") changes only the nickname and copies
         * avatar, phone and every other field.
         */
        fun clone(nickName: String? = null, avatar: String? = null, phone: String? = null) : BaseInfo {
            return BaseInfo(uid, aliasNo, birthday, areaCode, phone ?: this.phone, avatar ?: this.avatar, nickName ?: this.nickName, isVip, vipExpireTime, gender, role, status, age, country, countryImg)
        }

        /**
         * Online status is written as the mapped enum's numeric value via number, while sex and
         * role are written as enums.
         */
        fun asProtoUser(): PbUserInfo {
            return PbUserInfo.newBuilder()
                .setUid(uid)
                .setAge(age)
                .setAliasNo(aliasNo)
                .setAvatar(avatar)
                .setBirthday(birthday)
                .setPhoneAreaCode(areaCode)
                .setPhone(phone)
                .setNick(nickName)
                .setNoble(isVip)
                .setNobleEtime(vipExpireTime)
                .setSex(gender.asPBSex())
                .setRole(role.asPBRole())
                .setOnlineStatus(status.asPBStatus().number)
                .setCountry(country)
                .setCountryImg(countryImg)
                .build()
        }
    }

    /**
     * This birthday is separate from BaseInfo's birthday, and each proto writes its own.
     */
    class ExtendInfo(
        val uid: Long,
        val city: String,
        val label: String,
        val introduction: String,
        val emotionalStatus: RelationshipStatus,
        val sign: String,
        val height: Int,
        val weight: Int,
        val wechat: String,
        val parentMode: Int,
        val longitude: Double,
        val latitude: Double,
        val birthday: Long,
        val occupation: String
    ) {
        /**
         * Follows the same null-keeps-current rule as BaseInfo.clone, but only sign and
         * introduction can change.
         */
        fun clone(sign: String? = null, introduction: String? = null): ExtendInfo {
            return ExtendInfo(uid, city, label, introduction ?: this.introduction, emotionalStatus, sign ?: this.sign, height, weight, wechat, parentMode, longitude, latitude, birthday, occupation)
        }

        fun asProtoExt(): PbUserExtendInfo {
            return PbUserExtendInfo.newBuilder()
                .setUid(uid)
                .setCity(city)
                .setLabel(label)
                .setSign(sign)
                .setHeight(height)
                .setWeight(weight)
                .setWechat(wechat)
                .setBirthday(birthday)
                .setParentMode(parentMode)
                .setLongitude(longitude)
                .setLatitude(latitude)
                .setOccupation(occupation)
                .setIntroduction(introduction)
                .setEmotionalStatus(emotionalStatus.asPBMaritalStatus().number)
                .build()
        }
    }

    /**
     * Fields are mutable with zero or empty defaults, so a fresh LevelInfo serializes as level 0
     * with empty names and image URLs.
     */
    class LevelInfo {
        var level: Int = 0
        var rank: String = ""
        var exp: Long = 0
        var currentLevelEXP: Long = 0
        var nextLevelEXP: Long = 0
        var levelIcons: String = ""
        var nextLevelLogo: String = ""
        var nextLevel: Int = 0

        /**
         * rank goes into the proto's name field, and the three EXP values go into the EmpValue
         * fields.
         */
        fun asProtoLevel(): PbUserLevelInfo {
            return PbUserLevelInfo.newBuilder()
                .setLevel(level)
                .setName(rank)
                .setEmpValue(exp)
                .setCurrentLevelEmpValue(currentLevelEXP)
                .setNextLevelEmpValue(nextLevelEXP)
                .setImgUrl(levelIcons)
                .setNextImgUrl(nextLevelLogo)
                .setNextLevel(nextLevel)
                .build()
        }
    }

    /**
     * asProtoDecorate does not write uid, so only the five display fields reach the message.
     */
    class DecorationInfo(
        var uid: Long,
        val avatarBox: String,
        val userCardBox: String,
        val bubble: String,
        val chatTextColor: String,
        val tails: List<String>
    ){
        /**
         * addAllTailUrls appends the tails in list order, and an empty list adds no entries.
         */
        fun asProtoDecorate(): PbDecorateWearInfo {
            return PbDecorateWearInfo.newBuilder()
                .setAvatarUrl(avatarBox)
                .setChatUrl(bubble)
                .setCardUrl(userCardBox)
                .setFontColor(chatTextColor)
                .addAllTailUrls(tails)
                .build()
        }

    }
}
