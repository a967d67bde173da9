package com.dalvetro.foundation.broadcast_receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.dalvetro.foundation.mvvm_infrastructure.application.eventViewModel

class NetworkReceiver: BroadcastReceiver() {


    companion object {
        /**
         * Stays null until assigned, and while it is null every broadcast falls through to the
         * else branch.
         */
        var sPref: String? = null
        const val WIFI = "Wi-Fi"
        const val ANY = "Any"
        var refreshDisplay = true
    }

    override fun onReceive(context: Context, intent: Intent) {
        val networkInfo = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).run {
            activeNetworkInfo
        }
        // Checks the user prefs and the network connection. Based on the result, decides whether
        // to refresh the display or keep the current display.
        when {
            WIFI == sPref && networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_WIFI -> {
                refreshDisplay = true
            }
            ANY == sPref && networkInfo != null -> {
                refreshDisplay = true
            }
            else -> {
                refreshDisplay = false   // 无网络不刷新界面
                eventViewModel.run { noNetworkLD.postValue(true) }
            }
        }
    }
}
