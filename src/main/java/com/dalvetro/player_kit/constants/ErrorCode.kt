/*
 * Classifies integer error codes; media player errors span 1008001 to 1008099.
 */
package com.dalvetro.player_kit.constants

class ErrorCode {
    companion object {
        fun isMediaPlayerError(errorCode: Int): Boolean {
            return 1008001 <= errorCode && errorCode < 1008100
        }
    }
}
