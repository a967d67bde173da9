/*
 * Tracks whether the app is in the foreground from lifecycle callbacks. ON_CREATE and ON_RESUME
 * set BaseApplication.appInTop to true and push true to registered observers. ON_PAUSE sets it to
 * false and pushes false. The other events only log. Observers are held weakly and reached through
 * the shared instance.
 */
package com.dalvetro.foundation.mvvm_infrastructure.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.dalvetro.foundation.mvvm_infrastructure.application.BaseApplication
import com.dalvetro.funchat.logger.log.DCLog
import java.lang.ref.WeakReference

/**
 * 告知App活跃情况
 */
class ApplicationLifecycle : LifecycleObserver{
    interface Observer{
        fun onApplicationStateUpdated(state: Boolean)
    }

    /**
     * Keyed by observer.hashCode() and held weakly, so registering does not keep an observer
     * alive, and an observer whose hash code matches an existing key replaces that entry.
     */
    private val observers: MutableMap<Int, WeakReference<Observer?>> = mutableMapOf()

    // 遍历副本，以便在遍历时移除已被回收的观察者
    private fun notifyObservers(state: Boolean){
        observers.toMap().forEach {
            // A null referent means the observer was garbage-collected without being removed, so
            // its entry is dropped and nothing is called.
            it.value.get().let { observer ->
                if(observer == null) observers.remove(it.key)

                observer?.onApplicationStateUpdated(state)
            }
        }
    }

    fun addObserver(observer: Observer){
        observers.put(observer.hashCode(), WeakReference(observer))
    }

    fun removeObserver(observer: Observer){
        observers.remove(observer.hashCode())
    }



    companion object{
        const val TAG = "ApplicationState"

        val instance : ApplicationLifecycle by lazy(LazyThreadSafetyMode.NONE){ ApplicationLifecycle() }
    }

    /*Application 生命周期监听*/
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        DCLog.i(TAG, "application on onCreate")
        BaseApplication.appInTop = true
        // A lifecycle moving from created to resumed delivers true twice, once here and once from
        // onResume.
        notifyObservers(true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart(){
        DCLog.i(TAG, "application on start")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop(){
        DCLog.i(TAG, "application on stop")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(){
        DCLog.i(TAG, "application on resume")
        BaseApplication.appInTop = true
        notifyObservers(true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        DCLog.i(TAG, "application on pause")
        BaseApplication.appInTop = false
        notifyObservers(false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        DCLog.i(TAG, "application on destroy")
    }



}
