// Stand-in for the RongCloud IM SDK (io.rong), written for this project.
// No server: connect succeeds for any non-empty token (the token stands for the user id), the
// blacklist is kept in memory, and every answer comes on the main thread.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import io.rong.imlib.IRongCoreListener.ConnectionStatusListener;
import io.rong.imlib.IRongCoreListener.ConnectionStatusListener.ConnectionStatus;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class RongCoreClient {
    private static final RongCoreClient INSTANCE = new RongCoreClient();
    private static final List<ConnectionStatusListener> listeners = new ArrayList<>();

    private ConnectionStatus status = ConnectionStatus.UNCONNECTED;
    private final Set<String> blacklist = new LinkedHashSet<>();

    public static RongCoreClient getInstance() {
        return INSTANCE;
    }

    public static void addConnectionStatusListener(ConnectionStatusListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeConnectionStatusListener(ConnectionStatusListener listener) {
        listeners.remove(listener);
    }

    public static void connect(String token, IRongCoreCallback.ConnectCallback callback) {
        post(() -> {
            if (token == null || token.isEmpty()) {
                INSTANCE.setStatus(ConnectionStatus.TOKEN_INCORRECT);
                if (callback != null) {
                    callback.onError(IRongCoreEnum.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
                }
                return;
            }
            // Both states go out back to back in one posted task, whereas the SDK reports
            // CONNECTED only once its server answers.
            INSTANCE.setStatus(ConnectionStatus.CONNECTING);
            INSTANCE.setStatus(ConnectionStatus.CONNECTED);
            if (callback != null) {
                callback.onSuccess(token);
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Only connect calls this, so the status never becomes SUSPEND or NETWORK_UNAVAILABLE here,
     * unlike the SDK on a lost network.
     */
    private void setStatus(ConnectionStatus status) {
        this.status = status;
        for (ConnectionStatusListener listener : new ArrayList<>(listeners)) {
            listener.onChanged(status);
        }
    }

    public ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public void removeNotificationQuietHours(IRongCoreCallback.OperationCallback callback) {
        post(callback::onSuccess);
    }

    public void getBlacklistStatus(String userId, IRongCoreCallback.ResultCallback<IRongCoreEnum.BlacklistStatus> callback) {
        post(() -> {
            if (status != ConnectionStatus.CONNECTED) {
                callback.onError(IRongCoreEnum.CoreErrorCode.RC_NET_UNAVAILABLE);
            } else {
                callback.onSuccess(blacklist.contains(userId)
                        ? IRongCoreEnum.BlacklistStatus.IN_BLACK_LIST : IRongCoreEnum.BlacklistStatus.NOT_IN_BLACK_LIST);
            }
        });
    }

    public void addToBlacklist(String userId, IRongCoreCallback.OperationCallback callback) {
        changeBlacklist(userId, true, callback);
    }

    public void removeFromBlacklist(String userId, IRongCoreCallback.OperationCallback callback) {
        changeBlacklist(userId, false, callback);
    }

    private void changeBlacklist(String userId, boolean add, IRongCoreCallback.OperationCallback callback) {
        post(() -> {
            if (status != ConnectionStatus.CONNECTED) {
                callback.onError(IRongCoreEnum.CoreErrorCode.RC_NET_UNAVAILABLE);
                return;
            }
            if (add) {
                blacklist.add(userId);
            } else {
                blacklist.remove(userId);
            }
            callback.onSuccess();
        });
    }

    public void getBlacklist(IRongCoreCallback.GetBlacklistCallback callback) {
        post(() -> {
            if (status != ConnectionStatus.CONNECTED) {
                callback.onError(IRongCoreEnum.CoreErrorCode.RC_NET_UNAVAILABLE);
            } else {
                callback.onSuccess(blacklist.isEmpty() ? null : blacklist.toArray(new String[0]));
            }
        });
    }
}
