/*
 * Maps protobuf user messages and enums onto the app's account models and back. Message converters
 * build the AccountInfo parts for base, decoration, extended and level data. Enum converters pair
 * protobuf values with app constants and send anything unmatched to a NONE or UNDEFINED constant.
 * Online status and marital status arrive as raw numbers, so they are first resolved with
 * forNumber; a number with no enum value then reaches the same fallback.
 */
package com.dalvetro.funchat.base.pb.extension

import com.dc.pb.proto.PbOnline
import com.dc.pb.proto.PbShop
import com.dc.pb.proto.PbUser
import com.dalvetro.funchat.base.service.base.account.constants.Gender
import com.dalvetro.funchat.base.service.base.account.constants.RelationshipStatus
import com.dalvetro.funchat.base.service.base.account.constants.Roles
import com.dalvetro.funchat.base.service.base.account.constants.UserStatus
import com.dalvetro.funchat.base.service.base.account.models.AccountInfo

/**
 * Arguments are positional, so their order must follow BaseInfo's constructor. forNumber gives
 * null for a number with no enum value, for example 99, and that case lands on UserStatus.NONE.
 */
fun PbUser.PbUserInfo.asAccountBase(): AccountInfo.BaseInfo {
    return AccountInfo.BaseInfo(
        uid, aliasNo, birthday, phoneAreaCode, phone, avatar,
        nick, noble, nobleEtime, sex.asGender(), role.asRoles(),
        PbOnline.PbUserStatus.forNumber(onlineStatus)?.asUserStatus() ?: UserStatus.NONE,age,country,countryImg
    )
}

/**
 * The uid comes from the caller, not from the message; tailUrlsList is passed on as the repeated
 * field's list.
 */
fun PbShop.PbDecorateWearInfo.asAccountDecorate(uid: Long): AccountInfo.DecorationInfo {
    return AccountInfo.DecorationInfo(
        uid,avatarUrl,cardUrl,chatUrl,fontColor,tailUrlsList
    )
}

/**
 * Positional like asAccountBase. emotionalStatus goes through forNumber, so an unknown number, or
 * a value asRelationshipStatus does not match, gives RelationshipStatus.NONE.
 */
fun PbUser.PbUserExtendInfo.asAccountExt(): AccountInfo.ExtendInfo {
    return AccountInfo.ExtendInfo(
        uid, city, label, introduction, PbUser.PbMaritalStatus.forNumber(emotionalStatus)?.asRelationshipStatus() ?: RelationshipStatus.NONE,
        sign, height, weight, wechat, parentMode, longitude, latitude, birthday, occupation
    )
}

/**
 * LevelInfo is built empty and then filled field by field; names differ between the two sides, for
 * example name goes to rank and empValue goes to exp.
 */
fun PbUser.PbUserLevelInfo.asAccountGradle(): AccountInfo.LevelInfo {
    return AccountInfo.LevelInfo().also {
        it.level = level
        it.rank = name
        it.exp = empValue
        it.currentLevelEXP = currentLevelEmpValue
        it.nextLevelEXP = nextLevelEmpValue
        it.levelIcons = imgUrl
        it.nextLevelLogo = nextImgUrl
        it.nextLevel = nextLevel
    }
}

/**
 * Only male and female have a match; every other value becomes UNDEFINED.
 */
fun PbUser.PbUserSex.asGender(): Gender {
    return when (this) {
        PbUser.PbUserSex.PbUserSex_male -> Gender.MALE
        PbUser.PbUserSex.PbUserSex_female -> Gender.FEMALE
        else -> Gender.UNDEFINED
    }
}

/**
 * Inverse of asGender: UNDEFINED and any other constant map to PbUserSex_none, which asGender
 * turns back into UNDEFINED.
 */
fun Gender.asPBSex(): PbUser.PbUserSex {
    return when (this) {
        Gender.MALE -> PbUser.PbUserSex.PbUserSex_male
        Gender.FEMALE -> PbUser.PbUserSex.PbUserSex_female
        else -> PbUser.PbUserSex.PbUserSex_none
    }
}

/**
 * The four named statuses map one-to-one and come back unchanged through asRelationshipStatus; any
 * other constant gives PbMaritalStatus_none.
 */
fun RelationshipStatus.asPBMaritalStatus(): PbUser.PbMaritalStatus {
    return when (this) {
        RelationshipStatus.SINGLE -> PbUser.PbMaritalStatus.PbMaritalStatus_single
        RelationshipStatus.MARRIED -> PbUser.PbMaritalStatus.PbMaritalStatus_married
        RelationshipStatus.SECRET -> PbUser.PbMaritalStatus.PbMaritalStatus_secret
        RelationshipStatus.DIVORCED -> PbUser.PbMaritalStatus.PbMaritalStatus_divorce
        else -> PbUser.PbMaritalStatus.PbMaritalStatus_none
    }
}

fun PbUser.PbMaritalStatus.asRelationshipStatus(): RelationshipStatus {
    return when (this) {
        PbUser.PbMaritalStatus.PbMaritalStatus_single -> RelationshipStatus.SINGLE
        PbUser.PbMaritalStatus.PbMaritalStatus_married -> RelationshipStatus.MARRIED
        PbUser.PbMaritalStatus.PbMaritalStatus_secret -> RelationshipStatus.SECRET
        PbUser.PbMaritalStatus.PbMaritalStatus_divorce -> RelationshipStatus.DIVORCED
        else -> RelationshipStatus.NONE
    }
}

fun PbUser.PbUserRole.asRoles(): Roles {
    return when (this) {
        PbUser.PbUserRole.PbUserRole_proxy_user -> Roles.PROXY
        PbUser.PbUserRole.PbUserRole_user -> Roles.USER
        PbUser.PbUserRole.PbUserRole_anchor -> Roles.STREAMER
        PbUser.PbUserRole.PbUserRole_unCrtified_anchor -> Roles.UNCERTIFIED_STEAMER
        PbUser.PbUserRole.PbUserRole_guild_leader -> Roles.GUILD_LEADER
        else -> Roles.NONE
    }
}

/**
 * The five roles round-trip with asRoles; other constants give PbUserRole_none.
 */
fun Roles.asPBRole(): PbUser.PbUserRole {
    return when (this) {
        Roles.PROXY -> PbUser.PbUserRole.PbUserRole_proxy_user
        Roles.USER -> PbUser.PbUserRole.PbUserRole_user
        Roles.STREAMER -> PbUser.PbUserRole.PbUserRole_anchor
        Roles.UNCERTIFIED_STEAMER -> PbUser.PbUserRole.PbUserRole_unCrtified_anchor
        Roles.GUILD_LEADER -> PbUser.PbUserRole.PbUserRole_guild_leader
        else -> PbUser.PbUserRole.PbUserRole_none
    }
}

/**
 * Two protobuf values fold into each of HIDE and OFFLINE, so the rest variants are lost in a round
 * trip: PbUserStatus_rest_hide gives HIDE, which asPBStatus turns into PbUserStatus_hide.
 */
fun PbOnline.PbUserStatus.asUserStatus(): UserStatus {
    return when (this) {
        PbOnline.PbUserStatus.PbUserStatus_free -> UserStatus.FREE
        PbOnline.PbUserStatus.PbUserStatus_calling -> UserStatus.CALLing
        PbOnline.PbUserStatus.PbUserStatus_rest -> UserStatus.RESTING
        PbOnline.PbUserStatus.PbUserStatus_hide, PbOnline.PbUserStatus.PbUserStatus_rest_hide -> UserStatus.HIDE
        PbOnline.PbUserStatus.PbUserStatus_offline, PbOnline.PbUserStatus.PbUserStatus_rest_offline -> UserStatus.OFFLINE
        else -> UserStatus.NONE
    }
}


/**
 * HIDE and OFFLINE always go to the plain protobuf values, never to a rest variant.
 */
fun UserStatus.asPBStatus(): PbOnline.PbUserStatus {
    return when (this) {
        UserStatus.FREE -> PbOnline.PbUserStatus.PbUserStatus_free
        UserStatus.CALLing -> PbOnline.PbUserStatus.PbUserStatus_calling
        UserStatus.RESTING -> PbOnline.PbUserStatus.PbUserStatus_rest
        UserStatus.HIDE -> PbOnline.PbUserStatus.PbUserStatus_hide
        UserStatus.OFFLINE -> PbOnline.PbUserStatus.PbUserStatus_offline
        else -> PbOnline.PbUserStatus.PbUserStatus_none
    }
}
