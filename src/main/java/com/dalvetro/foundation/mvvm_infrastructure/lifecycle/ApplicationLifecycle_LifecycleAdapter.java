package com.dalvetro.foundation.mvvm_infrastructure.lifecycle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import com.faceunity.core.qh2;
import com.faceunity.core.y42;

/**
 * Dispatches each lifecycle event to the matching callback on the wrapped ApplicationLifecycle.
 */
public class ApplicationLifecycle_LifecycleAdapter implements GeneratedAdapter {
    final ApplicationLifecycle lifecycle;

    ApplicationLifecycle_LifecycleAdapter(ApplicationLifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void callMethods(y42 owner, Lifecycle.Event event, boolean onAny, qh2 logger) {
        // With a null fourth argument every matched callback runs; otherwise each runs only when
        // a(name, 1) returns true.
        boolean hasLogger = logger != null;
        // Nothing is registered for the any-event pass, so it returns at once; ON_ANY also matches
        // no branch below.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.a("onCreate", 1)) {
                lifecycle.onCreate();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.a("onStart", 1)) {
                lifecycle.onStart();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.a("onResume", 1)) {
                lifecycle.onResume();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.a("onPause", 1)) {
                lifecycle.onPause();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.a("onStop", 1)) {
                lifecycle.onStop();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.a("onDestroy", 1)) {
                lifecycle.onDestroy();
            }
            return;
        }
    }
}
