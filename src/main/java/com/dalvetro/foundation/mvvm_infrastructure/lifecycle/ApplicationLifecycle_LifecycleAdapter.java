/*
 * Relays lifecycle events from a LifecycleOwner to the matching callback of the wrapped
 * ApplicationLifecycle, following the androidx GeneratedAdapter contract. callMethods tests the
 * event against six lifecycle constants in turn. It invokes at most one callback per call and then
 * returns.
 */
package com.dalvetro.foundation.mvvm_infrastructure.lifecycle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ApplicationLifecycle_LifecycleAdapter implements GeneratedAdapter {
    final ApplicationLifecycle lifecycle;

    ApplicationLifecycle_LifecycleAdapter(ApplicationLifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        // With a null fourth argument every matched callback runs; otherwise each runs only when
        // approveCall(name, 1) returns true.
        boolean hasLogger = logger != null;
        // No callback here handles every event, so the onAny pass returns before any event is
        // examined.
        if (onAny) {
            return;
        }
        // Each branch returns after its match. An event that matches none of the six, such as
        // ON_ANY, falls through and nothing runs.
        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                lifecycle.onCreate();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                lifecycle.onStart();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                lifecycle.onResume();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                lifecycle.onPause();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onStop", 1)) {
                lifecycle.onStop();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                lifecycle.onDestroy();
            }
            return;
        }
    }
}
