package com.dalvetro.funchat.base.service.im.constants

import io.rong.imlib.IRongCoreListener.ConnectionStatusListener

/**
 * 连接状态
 * @property SUSPEND: Int -> 连接被挂起
 * @property CONNECTING: Int -> 融云引擎正在连接
 * @property CONNECTED: Int -> successful connect
 * @property UNCONNECTED: Int -> disconnect normally
 * @property KICKED_BY_OTHER_CLIENT: Int -> View User kick off the same user logged on other devices
 * @property TOKEN_INCORRECT: Int -> token incorrect
 * @property NETWORK_SHUT_DOWN: Int -> network shot down
 */
enum class IMStatus(val value: Int) {
    /**
     * These codes are the app's own, and SDK statuses reach them only by name through
     * fromRongIMStatus. Codes 5 and 7 to 11 have no entry.
     */
    NETWORK_SHUT_DOWN(-1),
    CONNECTED(0),
    CONNECTING(1),
    UNCONNECTED(2),
    KICKED_BY_OTHER_CLIENT(3),
    TOKEN_INCORRECT(4),
    BLOCKED(6),
    SIGN_OUT(12),
    SUSPEND(13),
    TIMEOUT(14);

    companion object {
        /**
         * Null and every status not listed below map to UNCONNECTED.
         */
        fun fromRongIMStatus(status: ConnectionStatusListener.ConnectionStatus?): IMStatus {
            return when(status) {
                ConnectionStatusListener.ConnectionStatus.SUSPEND -> {
                    SUSPEND
                }
                ConnectionStatusListener.ConnectionStatus.TIMEOUT -> {
                    TIMEOUT
                }
                ConnectionStatusListener.ConnectionStatus.SIGN_OUT -> {
                    SIGN_OUT
                }
                ConnectionStatusListener.ConnectionStatus.CONNECTED -> {
                    CONNECTED
                }
                ConnectionStatusListener.ConnectionStatus.CONNECTING -> {
                    CONNECTING
                }
                // The SDK's CONN_USER_BLOCKED is exposed here as BLOCKED.
                ConnectionStatusListener.ConnectionStatus.CONN_USER_BLOCKED -> {
                    BLOCKED
                }
                ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT -> {
                    TOKEN_INCORRECT
                }
                // NETWORK_UNAVAILABLE is reported as NETWORK_SHUT_DOWN, value -1.
                ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE -> {
                    NETWORK_SHUT_DOWN
                }
                ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT -> {
                    KICKED_BY_OTHER_CLIENT
                }
                else -> {
                    UNCONNECTED
                }
            }
        }
    }
}
