/*
 * Bit flags, one bit each, that callers OR together to pick which parts of an account to load,
 * with extension properties to test a mask.
 */
package com.dalvetro.funchat.base.service.base.account.constants

object AccountCategory {
    const val base = 0x0001
    const val ext = 0x0002
    const val decorate = 0x0004
    const val levelIcon = 0x0008
    const val baseAndExt = base or ext
    const val baseAndLevel = base or levelIcon
    const val decorateAndLevelIcon = decorate or levelIcon
    /**
     * Equals 0x000F, every defined bit set.
     */
    const val all = base or ext or decorate or levelIcon
}

/**
 * Each property tests one bit, so baseAndLevel (0x0009).needsExt is false because 0x0009 and
 * 0x0002 gives 0.
 */
val Int.needsBase: Boolean get() = (this and AccountCategory.base) != 0
val Int.needsDecorate: Boolean get() = (this and AccountCategory.decorate) != 0
val Int.needsExt: Boolean get() = (this and AccountCategory.ext) != 0
val Int.needsLevelIcon: Boolean get() = (this and AccountCategory.levelIcon) != 0
