// Stand-in for the RongCloud IM SDK (io.rong), written for this project.
package io.rong.imlib;

public interface IRongCoreListener {
    interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            UNCONNECTED, CONNECTING, CONNECTED, SUSPEND, TIMEOUT, SIGN_OUT, CONN_USER_BLOCKED,
            TOKEN_INCORRECT, NETWORK_UNAVAILABLE, KICKED_OFFLINE_BY_OTHER_CLIENT
        }
    }
}
