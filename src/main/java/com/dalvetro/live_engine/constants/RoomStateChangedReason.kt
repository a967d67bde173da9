package com.dalvetro.live_engine.constants

/**
 * Room status change reasons
 */
enum class RoomStateChangedReason(private val value: Int) {
    /**
     * Logging in
     */
    LOGINING(0),

    /**
     * The login has succeeded
     */
    LOGINED(1),

    /**
     * Login failed
     */
    LOGIN_FAILED(2),

    /**
     * Reconnecting
     */
    RECONNECTING(3),

    /**
     * The reconnection was successful
     */
    RECONNECTED(4),

    /**
     * Reconnection failed
     */
    RECONNECT_FAILED(5),

    /**
     * Kicked off the line
     */
    KICK_OUT(6),

    /**
     * Logouts have taken place
     */
    LOGOUT(7),

    /**
     * Logout failed
     */
    LOGOUT_FAILED(8);

    /**
     * Raw code of the constant; getRoomStateChangedReason(value()) gives back the same constant.
     */
    fun value(): Int {
        return value
    }


    companion object {
        /**
         * Codes 0–8 map to their constant. Any other Int, including negatives, returns null, so
         * callers must handle an unrecognised reason.
         */
        fun getRoomStateChangedReason(value: Int): RoomStateChangedReason? {
            return try {
                when (value) {
                    LOGINING.value -> LOGINING
                    LOGINED.value -> LOGINED
                    LOGIN_FAILED.value -> LOGIN_FAILED
                    RECONNECTING.value -> RECONNECTING
                    RECONNECTED.value -> RECONNECTED
                    RECONNECT_FAILED.value -> RECONNECT_FAILED
                    KICK_OUT.value -> KICK_OUT
                    LOGOUT.value -> LOGOUT
                    LOGOUT_FAILED.value -> LOGOUT_FAILED
                    else -> null
                }
            } catch (e: Exception) {
                throw RuntimeException("The enumeration cannot be found")
            }
        }
    }
}
