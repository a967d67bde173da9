/*
 * User roles keyed by integer code, with a check for the two streamer roles.
 */
package com.dalvetro.funchat.base.service.base.account.constants

enum class Roles(val value: Int) {

    NONE(0), // 访客
    USER(1), // 用户,观众
    STREAMER(2), // 主播
    UNCERTIFIED_STEAMER(3), // 未认证通过等主播
    PROXY(4), // 中介
    GUILD_LEADER(5); // 公会长

    /**
     * Uncertified streamers count as anchors too, not only STREAMER.
     */
    fun isAnchor(): Boolean {
        return this == STREAMER || this == UNCERTIFIED_STEAMER
    }

    companion object {

        /**
         * Zero and any code outside 1 to 5 give NONE.
         */
        fun fromInt(value: Int): Roles {
            return when (value) {
                1 -> USER
                2 -> STREAMER
                3 -> UNCERTIFIED_STEAMER
                4 -> PROXY
                5 -> GUILD_LEADER
                else -> NONE
            }
        }

    }

}
