/*
 * Declares a component service that queues DriftModel messages, shows or dismisses the pop box,
 * and publishes Boolean state changes as live data.
 */
package com.dalvetro.funchat.base.service.drift_pop_box

import android.app.Activity
import com.dalvetro.service.ComponentService
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * <p>
 *     展示漂流瓶弹框
 * </p >
 */
interface IDriftPopBoxService : ComponentService {
    fun showPopBox(activity: Activity?)

    fun dismissVisitorPopBox()

    fun addDriftPopBoxToQueue(model: DriftModel)

    fun getPopBoxStateChange(): UnPeekLiveData<Boolean>
}
