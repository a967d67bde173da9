/*
 * Holds the phone sign-in form fields and a 60-second resend countdown. startCountDown disables
 * the send button and runs CDTimer, which posts whole remaining seconds to countDown on each tick.
 * When the timer finishes it re-enables the button and posts -1. cancelCountDown does the same
 * early and drops the timer, so the next start builds a new one.
 */
package com.dalvetro.funchat.client.login.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField
import com.dalvetro.foundation.mvvm_infrastructure.viewmodel.BaseViewModel
import com.dalvetro.funchat.base.service_center.Services

class PhoneViewModel : BaseViewModel() {
    var phone = ""
    var code = ""
    var countDown = MutableLiveData<Int>()
    var btnEnable = BooleanObservableField(false)
    var thirdEnable = true
    val bindingPhoneType = MutableLiveData<Int>()

    private fun updateAccount() {
        Services.account.account?.apply {
            base = base?.clone(phone = phone)
            Services.account.updateAccount(this, 1, true) {}
        }
    }

    private val maxTime = 60000L
    private val interval = 1000L
    /**
     * The timer is created eagerly, so the first startCountDown reuses it rather than building
     * one.
     */
    private var mTimer: CDTimer? = CDTimer(maxTime, interval)

    inner class CDTimer(maxTime: Long, interval: Long) : CountDownTimer(maxTime, interval) {

        override fun onFinish() {
            btnEnable.set(true)
            countDown.postValue(-1)

        }

        override fun onTick(millisUntilFinished: Long) {
            // Example: 59,400 ms remaining gives 59.4, which truncates to 59, and a value under
            // one second posts 0.
            countDown.postValue((millisUntilFinished / 1000f).toInt())
        }
    }

    fun cancelCountDown() {
        mTimer?.cancel()
        mTimer = null
        btnEnable.set(true)
        countDown.postValue(-1)
    }

    fun startCountDown() {
        // The running timer is cancelled first, so a repeated start restarts the full 60 seconds
        // rather than running two timers at once.
        mTimer?.cancel()
        if (mTimer == null) mTimer = CDTimer(maxTime, interval)
        mTimer?.start()
        btnEnable.set(false)
    }

}
