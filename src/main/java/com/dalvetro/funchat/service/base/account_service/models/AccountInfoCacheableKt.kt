/*
 * Flattens an AccountInfo, whose base, extend, decoration and level parts may each be null, into
 * one AccountInfoCacheable record. The uid is always copied. Each part that is present copies its
 * fields and stamps its own cache time. A part that is null leaves its fields and its timestamp as
 * the AccountInfoCacheable constructor set them, so the per-part times show which groups were
 * filled.
 */
package com.dalvetro.funchat.service.base.account_service.models

import com.dalvetro.funchat.base.service.base.account.models.AccountInfo

fun AccountInfo.asCacheable(): AccountInfoCacheable {
    val cacheableAccountInfo = AccountInfoCacheable()
    cacheableAccountInfo.uid = uid
    // Inside each run block the part is the receiver, so bare names on the right read that part's
    // fields.
    base?.run {
        cacheableAccountInfo.age = age
        cacheableAccountInfo.aliasNo = aliasNo
        cacheableAccountInfo.birthday = birthday
        cacheableAccountInfo.areaCode = areaCode
        cacheableAccountInfo.phone = phone
        cacheableAccountInfo.avatar = avatar
        cacheableAccountInfo.nickName = nickName
        cacheableAccountInfo.isVip = isVip
        cacheableAccountInfo.vipExpireTime = vipExpireTime
        // Enum-like fields are stored by their value, keeping the cached record to plain types.
        cacheableAccountInfo.gender = gender.value
        cacheableAccountInfo.role = role.value
        cacheableAccountInfo.status = status.value
        // Each part gets its own timestamp taken when it is copied, so a reader can judge how
        // fresh each group is on its own.
        cacheableAccountInfo.baseCacheTime = System.currentTimeMillis()
    }
    extend?.run {
        cacheableAccountInfo.city = city
        cacheableAccountInfo.label = label
        cacheableAccountInfo.sign = sign
        cacheableAccountInfo.height = height
        cacheableAccountInfo.weight = weight
        cacheableAccountInfo.wechat = wechat
        cacheableAccountInfo.parentMode = parentMode
        cacheableAccountInfo.longitude = longitude
        cacheableAccountInfo.latitude = latitude
        cacheableAccountInfo.occupation = occupation
        cacheableAccountInfo.introduction = introduction
        cacheableAccountInfo.emotionalStatus = emotionalStatus.value
        cacheableAccountInfo.extCacheTime = System.currentTimeMillis()
    }
    decoration?.run {
        cacheableAccountInfo.avatarBox = avatarBox
        cacheableAccountInfo.userCardBox = userCardBox
        cacheableAccountInfo.bubble = bubble
        cacheableAccountInfo.chatTextColor = chatTextColor
        // The tails list is stored as one comma-joined string, for example ["a","b"] becomes
        // "a,b".
        cacheableAccountInfo.tails = tails.joinToString(",")
        cacheableAccountInfo.decCacheTime = System.currentTimeMillis()
    }
    level?.run {
        cacheableAccountInfo.level = level
        cacheableAccountInfo.rank = rank
        cacheableAccountInfo.exp = exp
        cacheableAccountInfo.currentLevelEXP = currentLevelEXP
        cacheableAccountInfo.nextLevelEXP = nextLevelEXP
        // The cached levelLogo is filled from levelIcons, not from a field of the same name.
        cacheableAccountInfo.levelLogo = levelIcons
        cacheableAccountInfo.nextLevelLogo = nextLevelLogo
        cacheableAccountInfo.nextLevel = nextLevel
        cacheableAccountInfo.levelCacheTime = System.currentTimeMillis()
    }
    return cacheableAccountInfo
}
