/*
 * Holds a process-wide flag that starts false and stays true once saveNormalLaunch runs.
 */
package com.dalvetro.funchat.data.cache

object GlobalCache {
    private var normalLaunch = false//正常启动
    fun isNormalLaunch() = normalLaunch

    fun saveNormalLaunch(){
        normalLaunch = true
    }
}
