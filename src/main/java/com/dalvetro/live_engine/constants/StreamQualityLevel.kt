/*
 * Maps integer quality codes 0 to 5 onto levels, ordered from EXCELLENT to DIE, with UNKNOWN at 5.
 */
package com.dalvetro.live_engine.constants

/**
 * Stream quality level, from excellent to unavailable.
 */
enum class StreamQualityLevel(private val value: Int) {
    /**
     * Excellent
     */
    EXCELLENT(0),

    /**
     * Good
     */
    GOOD(1),

    /**
     * Medium
     */
    MEDIUM(2),

    /**
     * Bad
     */
    BAD(3),

    /**
     * Dead states unavailable
     */
    DIE(4),

    /**
     * Unknown (don't know)
     */
    UNKNOWN(5);

    /**
     * Returns the code the level was declared with, so getStreamQualityLevel(level.value()) gives
     * back the same level.
     */
    fun value(): Int {
        return value
    }


    companion object {
        fun getStreamQualityLevel(value: Int): StreamQualityLevel? {
            return try {
                // Any code outside 0 to 5, such as -1 or 6, falls to the else branch and yields
                // null.
                when (value) {
                    EXCELLENT.value -> EXCELLENT
                    GOOD.value -> GOOD
                    MEDIUM.value -> MEDIUM
                    BAD.value -> BAD
                    DIE.value -> DIE
                    UNKNOWN.value -> UNKNOWN
                    else -> null
                }
            } catch (e: Exception) {
                throw RuntimeException("The enumeration cannot be found")
            }
        }
    }
}
