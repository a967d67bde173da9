/*
 * A Realm-stored cache row, one per uid, holds a user's profile in four groups (base, extended,
 * decoration, level), and each group has its own cache timestamp. asAccountInfo turns the row into
 * an AccountInfo and fills each group only while its timestamp is fresh, unless the caller accepts
 * stale data. Expired groups come back null, so callers can tell which parts to reload. Nothing
 * here sets the timestamps, so whoever writes a group must also stamp its time.
 */
package com.dalvetro.funchat.service.base.account_service.models

import com.dc.pb.proto.PbOnline
import com.dalvetro.funchat.base.pb.extension.asUserStatus
import com.dalvetro.funchat.base.service.base.account.constants.Gender
import com.dalvetro.funchat.base.service.base.account.constants.RelationshipStatus
import com.dalvetro.funchat.base.service.base.account.constants.Roles
import com.dalvetro.funchat.base.service.base.account.constants.UserStatus
import com.dalvetro.funchat.base.service.base.account.models.AccountInfo
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

@Suppress("PropertyName", "MemberVisibilityCanBePrivate")
open class AccountInfoCacheable : RealmObject() {
    /*用户缓存数据核心公式*/
    // (Now - baseCacheTime) < 过期时间(millis) ? 有效 : 失效

    companion object {
        //基础数据缓存过期时间
        private const val VALIDITY_PERIOD_BASE = 3 * 60 * 1000L
        //扩展数据缓存过期时间
        private const val VALIDITY_PERIOD_EXTEND = VALIDITY_PERIOD_BASE
        //装饰数据缓存过期时间
        private const val VALIDITY_PERIOD_DECORATION = VALIDITY_PERIOD_BASE
        //等级数据缓存过期时间
        private const val VALIDITY_PERIOD_LEVEL = VALIDITY_PERIOD_BASE
    }

    /**
     * The primary key means one row per user id; the default 0 is not a real user.
     */
    @PrimaryKey
    var uid: Long = 0
    //基础数据缓存时间
    var baseCacheTime: Long = 0

    var aliasNo: Long = 0
    var birthday: Long = 0
    var areaCode: String = "86"
    var phone: String = ""
    var avatar: String = ""
    var nickName: String = ""
    var isVip: Boolean = false
    var vipExpireTime: Long = 0
    var gender: Int = Gender.UNDEFINED.value
    var role: Int = Roles.NONE.value
    var status: Int = UserStatus.NONE.value
    var age: Int = 0

    var country: String = ""
    var countryImg: String = ""

    //扩展数据缓存时间
    var extCacheTime: Long = 0
    var city: String = ""
    var label: String = ""
    var introduction: String = ""
    var emotionalStatus: Int = 0
    var sign:String=""


    var height: Int = 0
    var weight: Int = 0
    var wechat: String = ""
    var parentMode: Int = 0
    var longitude: Double = 0.0
    var latitude: Double = 0.0
    var occupation: String = ""

    //装饰数据缓存时间
    var decCacheTime: Long = 0
    var avatarBox: String = ""
    var userCardBox: String = ""
    var bubble: String = ""
    var tails: String = ""
    var chatTextColor: String = ""

    //等级数据缓存时间
    var levelCacheTime: Long = 0
    var level: Int = 0
    var rank: String = ""
    var exp: Long = 0
    var currentLevelEXP: Long = 0
    var nextLevelEXP: Long = 0
    var levelLogo: String = ""
    var nextLevelLogo: String = ""
    var nextLevel:Int = 0

    /**
     * All four validity periods equal 3 * 60 * 1000 = 180000 ms. A group counts as expired once
     * its age reaches that exactly, so an age of 180000 ms is already stale. A timestamp left at 0
     * is always expired, because the current time is far past the epoch.
     */
    private fun isBaseCacheExpired(): Boolean {
        return System.currentTimeMillis() - baseCacheTime >= VALIDITY_PERIOD_BASE
    }

    private fun isExtCacheExpired(): Boolean {
        return System.currentTimeMillis() - extCacheTime >= VALIDITY_PERIOD_EXTEND
    }

    private fun isDecCacheExpired(): Boolean {
        return System.currentTimeMillis() - decCacheTime >= VALIDITY_PERIOD_DECORATION
    }

    private fun isLevelCacheExpired(): Boolean {
        return System.currentTimeMillis() - levelCacheTime >= VALIDITY_PERIOD_LEVEL
    }

    fun asAccountInfo(acceptExpiredCache: Boolean): AccountInfo {
        val accountInfo = AccountInfo(uid)
        // When acceptExpiredCache is true, all four expiry checks are skipped and every group is
        // built from whatever the row holds, even from defaults.
        accountInfo.base = if (isBaseCacheExpired() && !acceptExpiredCache) {
            null
        } else {
            // The enum fields are stored as ints and mapped back here. The status int is read as a
            // protobuf user-status number, not as a UserStatus value directly.
            AccountInfo.BaseInfo(
                accountInfo.uid,
                aliasNo,
                birthday,
                areaCode,
                phone,
                avatar,
                nickName,
                isVip,
                vipExpireTime,
                Gender.fromInt(gender),
                Roles.fromInt(role),
                PbOnline.PbUserStatus.forNumber(status).asUserStatus(),
                age,
                country,
                countryImg,
            )
        }
        accountInfo.extend = if (isExtCacheExpired() && !acceptExpiredCache) {
            null
        } else {
            // The single stored birthday feeds both BaseInfo and ExtendInfo, so the two groups
            // always report the same value from one row.
            AccountInfo.ExtendInfo(
                accountInfo.uid,
                city,
                label,
                introduction,
                RelationshipStatus.fromInt(emotionalStatus),
                sign,
                height,
                weight,
                wechat,
                parentMode,
                longitude,
                latitude,
                birthday,
                occupation
            )
        }
        accountInfo.decoration = if (isDecCacheExpired() && !acceptExpiredCache) {
            null
        } else {
            // The tails are stored as one comma-joined string and split back into a list. An empty
            // string gives a one-element list holding "", not an empty list.
            AccountInfo.DecorationInfo(
                accountInfo.uid,
                avatarBox,
                userCardBox,
                bubble,
                chatTextColor,
                tails.split(","),
            )
        }
        // LevelInfo is filled by assignment rather than by a constructor. Note that the stored
        // levelLogo goes into levelIcons.
        accountInfo.level = if (isLevelCacheExpired() && !acceptExpiredCache) {
            null
        } else {
            AccountInfo.LevelInfo().also {
                it.level = level
                it.rank = rank
                it.exp = exp
                it.currentLevelEXP = currentLevelEXP
                it.nextLevelEXP = nextLevelEXP

                it.levelIcons = levelLogo
                it.nextLevelLogo = nextLevelLogo
                it.nextLevel = nextLevel
            }
        }
        return accountInfo
    }

    /**
     * This returns true only when all four checked fields still hold their defaults. Other fields
     * are ignored, so a row with an avatar but default nickname, role, status and gender still
     * counts as empty.
     */
    fun isEmpty(): Boolean {
        return nickName.isEmpty() && role == Roles.NONE.value && status == UserStatus.NONE.value && gender == Gender.UNDEFINED.value
    }
}
