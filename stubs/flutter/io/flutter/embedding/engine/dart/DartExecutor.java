// Stand-in for the Flutter embedding (io.flutter), written for this project.
// The in-process messenger: setDartHandler/invokeFromDart/sentToDart let a test play the Dart side.
package io.flutter.embedding.engine.dart;

import android.util.Log;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> nativeHandlers = new HashMap<>();
    private final Map<String, MethodChannel.MethodCallHandler> dartHandlers = new HashMap<>();
    private final Map<String, List<MethodCall>> sent = new HashMap<>();

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            nativeHandlers.remove(channel);
        } else {
            nativeHandlers.put(channel, handler);
        }
    }

    @Override
    public void send(String channel, MethodCall call, MethodChannel.Result reply) {
        sentToDart(channel).add(call);
        MethodChannel.MethodCallHandler dart = dartHandlers.get(channel);
        if (dart != null) {
            dart.onMethodCall(call, reply != null ? reply : new Ignored());
        } else if (reply != null) {
            reply.notImplemented();
        }
    }

    /** Plays the Dart side of a channel: receives what native code invokes on it. */
    public void setDartHandler(String channel, MethodChannel.MethodCallHandler handler) {
        dartHandlers.put(channel, handler);
    }

    /** Calls made from native to Dart on this channel, oldest first. */
    public List<MethodCall> sentToDart(String channel) {
        List<MethodCall> calls = sent.get(channel);
        if (calls == null) {
            calls = new ArrayList<>();
            sent.put(channel, calls);
        }
        return calls;
    }

    /** A call from the Dart side, delivered to the handler native code registered on the channel. */
    public void invokeFromDart(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = nativeHandlers.get(channel);
        if (handler == null) {
            result.notImplemented();
            return;
        }
        try {
            handler.onMethodCall(call, result);
        } catch (RuntimeException e) {
            Log.e("DartExecutor", "Failed to handle method call " + call.method, e);
            result.error("error", e.getMessage(), null);
        }
    }

    private static final class Ignored implements MethodChannel.Result {
        @Override
        public void success(Object result) {
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
        }

        @Override
        public void notImplemented() {
        }
    }
}
