/*
 * Declares a component service that opens the greeting screen from a given Activity.
 */
package com.dalvetro.funchat.base.service.greet

import android.app.Activity

import com.dalvetro.service.ComponentService

interface IGreetService : ComponentService {

    // 打开招呼界面
    fun openGreetActivity(activity: Activity);
}
