// Stand-in for the RongCloud IM SDK (io.rong), written for this project.
package io.rong.imlib;

public interface IRongCoreEnum {
    /**
     * This stub defines only this one code, while the SDK's enum holds many more.
     */
    enum CoreErrorCode {
        RC_NET_UNAVAILABLE(30002, "Network is unavailable or not connected.");

        private final int code;
        private final String msg;

        CoreErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }

    enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT
    }

    enum BlacklistStatus {
        IN_BLACK_LIST(0), NOT_IN_BLACK_LIST(1);

        private final int value;

        BlacklistStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
