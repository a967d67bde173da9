// Stand-in for FlutterBoost (com.idlefish.flutterboost), written for this project. It runs no Dart:
// the Dart side's calls arrive on NATIVE_CHANNEL of the engine's messenger, and events to Dart leave
// on FLUTTER_CHANNEL (see DartExecutor for how a test plays that side).
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlutterBoost {
    public static final String NATIVE_CHANNEL = "dev.flutter.pigeon.NativeRouterApi";
    public static final String FLUTTER_CHANNEL = "dev.flutter.pigeon.FlutterRouterApi";
    private static final FlutterBoost INSTANCE = new FlutterBoost();

    private FlutterEngine engine;
    private FlutterBoostDelegate delegate;
    private Activity topActivity;
    private final Map<String, List<EventListener>> listeners = new HashMap<>();

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    public void setup(Application application, FlutterBoostDelegate delegate, Callback callback) {
        this.delegate = delegate;
        if (engine == null) {
            engine = new FlutterEngine(application);
            engine.getDartExecutor().setMessageHandler(NATIVE_CHANNEL, this::onDartCall);
            application.registerActivityLifecycleCallbacks(new ActivityTracker());
        }
        if (callback != null) {
            callback.onStart(engine);
        }
    }

    public FlutterEngine getEngine() {
        return engine;
    }

    public Activity currentActivity() {
        return topActivity;
    }

    /**
     * This gives nothing back, unlike FlutterBoost, which returns a ListenerRemover for taking the
     * listener off again.
     */
    public void addEventListener(String key, EventListener listener) {
        List<EventListener> list = listeners.get(key);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(key, list);
        }
        list.add(listener);
    }

    public void sendEventToFlutter(String key, Map<String, Object> args) {
        if (engine == null) {
            return;
        }
        Map<String, Object> event = new HashMap<>();
        event.put("key", key);
        event.put("arguments", args);
        engine.getDartExecutor().send(FLUTTER_CHANNEL, new MethodCall("sendEventToFlutter", event), null);
    }

    @SuppressWarnings("unchecked")
    private void onDartCall(MethodCall call, MethodChannel.Result result) {
        Map<String, Object> args = call.arguments instanceof Map ? (Map<String, Object>) call.arguments : new HashMap<>();
        // Only these three calls are served; others that FlutterBoost handles, such as popRoute,
        // get notImplemented here.
        switch (call.method) {
            case "pushNativeRoute":
            case "pushFlutterRoute":
                Object requestCode = args.get("requestCode");
                FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                        .pageName((String) args.get("pageName"))
                        .arguments((Map<String, Object>) args.get("arguments"))
                        .requestCode(requestCode instanceof Number ? ((Number) requestCode).intValue() : 0)
                        .uniqueId((String) args.get("uniqueId"))
                        .build();
                if (call.method.equals("pushNativeRoute")) {
                    delegate.pushNativeRoute(options);
                } else {
                    delegate.pushFlutterRoute(options);
                }
                break;
            case "sendEventToNative":
                String key = (String) args.get("key");
                List<EventListener> list = listeners.get(key);
                if (list != null) {
                    for (EventListener listener : new ArrayList<>(list)) {
                        listener.onEvent(key, (Map<String, Object>) args.get("arguments"));
                    }
                }
                break;
            default:
                result.notImplemented();
                return;
        }
        result.success(null);
    }

    public interface Callback {
        void onStart(FlutterEngine engine);
    }

    private final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            topActivity = activity;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            topActivity = activity;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            topActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (topActivity == activity) {
                topActivity = null;
            }
        }
    }
}
