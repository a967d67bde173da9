/*
 * Reports connectivity state, network type and signal strength from Android system services,
 * reading them through a weakly held context that updateContext sets. Cellular strength comes from
 * a PhoneStateListener that addSignalStrength registers, and it is cached in curStrength. Wi-Fi
 * strength is read from the RSSI each time it is needed. startNetStrengthCheck polls every 500 ms
 * until stopNetStrengthCheck is called.
 */
package com.dalvetro.funchat.data.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.telephony.PhoneStateListener
import android.telephony.SignalStrength
import android.telephony.TelephonyManager
import com.dalvetro.funchat.data.R
import com.dalvetro.funchat.utils.HandlerUtil
import com.dalvetro.funchat.utils.helper.AppResHelper
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay

object NetworkUtils {
    /**
     * This is lateinit, so reading it before updateContext throws; queryActiveNetwork catches
     * that, but isNetworkAvailable does not.
     */
    private lateinit var contextRef: WeakReference<Context>
    private var telephonyManager: TelephonyManager? = null
    private var phoneStateListener: PhoneStateListener? = null
    /**
     * Last level seen by the signal listener; it stays null until the first cellular update
     * arrives.
     */
    private var curStrength: NetStrength? = null
    private var strengthCallback: ((NetStrength) -> Unit)? = null
    private var check: Boolean = true

    const val NET_WIFI = ConnectivityManager.TYPE_WIFI

    val NET_INVALID_TEXT: String
        get() = AppResHelper.getStr(R.string.no_network)

    private fun queryActiveNetwork(): NetworkInfo? {
        return try {
            (contextRef.get()?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo
        } catch (ignore: Exception) {
            null
        }
    }

    private fun getWifiStrength(): NetStrength {
        // Off Wi-Fi, Int.MIN_VALUE forces the POOR branch below.
        val rssi = if (getNetworkType() != NET_WIFI) {
            Int.MIN_VALUE
        } else {
            val context = contextRef.get() ?: return NetStrength.POOR
            val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val info = wifiManager.connectionInfo
            info.rssi
        }
        // For example, an RSSI of -60 fails the -50 check but passes -70, which gives MEDIUM.
        return if (rssi >= -50) {
            NetStrength.BEST
        } else if (rssi >= -70) {
            NetStrength.MEDIUM
        } else {
            NetStrength.POOR
        }
    }

    fun addSignalStrength(context: Context) {
        telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        phoneStateListener = object : PhoneStateListener() {
            override fun onSignalStrengthsChanged(signalStrength: SignalStrength?) {
                super.onSignalStrengthsChanged(signalStrength)
                // Updates are ignored while on Wi-Fi, so curStrength keeps the last cellular
                // value.
                if (signalStrength != null && NetworkUtils.getNetworkType() != NetworkUtils.NET_WIFI) {
                    val level: Int = signalStrength.level
                    // level: 0 none .. 4 great
                    when (level){
                        3, 4 -> {
                            curStrength = NetStrength.BEST
                            strengthCallback?.invoke(curStrength!!)
                        }
                        2 -> {
                            curStrength = NetStrength.MEDIUM
                            strengthCallback?.invoke(curStrength!!)
                        }
                        else -> {
                            curStrength = NetStrength.POOR
                            strengthCallback?.invoke(curStrength!!)
                        }
                    }
                }
            }
        }
        telephonyManager?.listen(phoneStateListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS)
    }

    fun getCurNetStrength(): NetStrength {
        return if(!isNetworkAvailable()){
            NetStrength.POOR
        }else if(getNetworkType() == NET_WIFI){
            getWifiStrength()
        }else{
            // NOT_SIM is the fallback until the listener has reported a cellular level.
            curStrength?: NetStrength.NOT_SIM
        }
    }

    fun getNetworkType(): Int {
        val info = queryActiveNetwork()
        // 5 is the catch-all code for no active network, an unlisted type, or an unlisted mobile
        // subtype.
        if (null == info) {
            return 5
        }

        val type = info.type
        if (type == 1 || type == 6) {
            return NET_WIFI
        } else if (type != 0) {
            return 5
        } else {
            val subtype = info.subtype
            // Mobile subtypes are sorted into code 3 or code 2, which getReadableNetworkType shows
            // as 3G/4G or 2G.
            return when (subtype) {
                3, 5, 6, 7, 8, 9, 10, 12, 13, 14, 15 -> 3
                1, 2, 4, 11 -> 2
                else -> 5
            }
        }
    }

    fun getReadableNetworkType(): String {
        when (NetworkUtils.getNetworkType()) {
            // The active network is queried again here, so it can differ from the one
            // getNetworkType just saw.
            3 -> return if (queryActiveNetwork()?.subtype == TelephonyManager.NETWORK_TYPE_LTE) "4G" else "3G"
            2 -> return "2G"
            NET_WIFI -> return "WI-FI"
            0, 4, 5 -> return "UNKNOWN"
            else -> return "4G"
        }
    }

    fun isNetworkAvailable(strict: Boolean = false): Boolean {
        val context = contextRef.get() ?: return false
        val connectivityManager = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager) ?: return false
        val activeNetworkInfo = connectivityManager.activeNetworkInfo ?: return false
        // Strict mode needs the network to be both connected and available. Otherwise a connected
        // network, or an available one that is still connecting, is enough.
        return if (strict) {
            activeNetworkInfo.isConnected && activeNetworkInfo.isAvailable
        } else {
            activeNetworkInfo.isConnected || (activeNetworkInfo.isAvailable && activeNetworkInfo.isConnectedOrConnecting)
        }
    }

    fun removeNetStrengthCallback(){
        // This only stops listener updates; a running poll loop keeps its own reference to the
        // callback.
        strengthCallback = null
    }

    fun removeSignalStrength(){
        // This uses the listener stored by addSignalStrength; if add was never called it does
        // nothing, because telephonyManager is null.
        telephonyManager?.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
    }

    suspend fun startNetStrengthCheck(callback: (NetStrength) -> Unit){
        strengthCallback = callback
        // Resetting check here means a stop issued before start has no effect.
        check = true
        while (true){
            if(!check){
                break
            }
            HandlerUtil.post {
                // Mobile networks with a known subtype send nothing here; their levels come from
                // the signal listener through strengthCallback.
                if(NetworkUtils.getNetworkType() == NetworkUtils.NET_WIFI){
                    callback.invoke(NetworkUtils.getWifiStrength())
                }else if(NetworkUtils.getNetworkType() == 5){
                    callback.invoke(NetStrength.NOT_SIM)
                }
            }
            // This function suspends until it is stopped, so callers must run it in its own
            // coroutine.
            delay(500L)
        }
    }

    fun stopNetStrengthCheck(){
        check = false
    }

    fun updateContext(context: Context) {
        this.contextRef = WeakReference(context)
    }
}
