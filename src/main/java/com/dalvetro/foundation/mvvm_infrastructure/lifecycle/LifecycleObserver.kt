/*
 * Turns a lifecycle owner's resume and pause callbacks into a single onStateUpdate call, with true
 * on resume and false on pause. The default handling still runs through super.
 */
package com.dalvetro.foundation.mvvm_infrastructure.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

interface LifecycleObserver : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        onStateUpdate(true)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        onStateUpdate(false)
    }

    /**
     * @param: true --> onResume; false --> onPause
     */
    fun onStateUpdate(state: Boolean)

}
