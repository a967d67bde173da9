/*
 * Gives every Application.ActivityLifecycleCallbacks method an empty default body, so an
 * implementing class overrides only the lifecycle events it cares about and inherits no-ops for
 * the rest.
 */
package com.dalvetro.funchat.utils.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

interface ActivityLifecycleObserver : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
