/*
 * Registers itself with the service controller as the greet service in onCreate and removes that
 * registration in onStop. While registered, it opens the greet screen when asked.
 */
package com.dalvetro.funchat.client.greet

import android.app.Activity
import com.dalvetro.funchat.base.service.greet.IGreetService
import com.dalvetro.funchat.client.greet.activity.GreetActivity
import com.dalvetro.service.base.IComponent
import com.dalvetro.service.base.ServiceController

class GreetService : IComponent, IGreetService {
    override fun onCreate() {
        ServiceController.addService(IGreetService::class.java, this)
    }

    override fun onStop() {
        ServiceController.removeService(IGreetService::class.java)
    }

    /**
     * It only starts the activity, and the fade transition comes from GreetActivity.start.
     */
    override fun openGreetActivity(activity: Activity) {
        GreetActivity.start(activity)
    }

}
