/*
 * Shows one spinner-only loading dialog over the current top activity. It closes on request, on a
 * timeout, or when its owner activity is destroyed. showLoading builds it through the private
 * Builder, which inflates the view and stores the instance in the shared currentDialog. While that
 * field is set, further showLoading calls do nothing. Companion.dismiss is the common exit for
 * callers, for the CountDown timer and for onActivityDestroyed, and it clears currentDialog so a
 * later call can build again. The instance registers as an activity observer in onCreate and
 * unregisters in its own dismiss, which also stops the spin and the timer.
 */
package com.dalvetro.foundation.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import coil.request.ImageRequest
import coil.Coil
import com.dalvetro.foundation.R
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityPoolManager
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.utils.extension.dp2px
import com.dalvetro.funchat.utils.helper.AppResHelper
import com.dalvetro.funchat.utils.lifecycle.ActivityLifecycleObserver
import com.dalvetro.library.base.ApplicationWrapper

/**
 * 加载中的 Dialog，可按设定的时长自动取消，并在所属 Activity 销毁时自动取消。
 */
class DCDialog private constructor(
    activity: Activity,
    private val message: String?,
    private val dismissTime: Long,
    private val canceledOnTouchOutside: Boolean,
    private val autoDismiss: Boolean,
) : Dialog(activity, R.style.DCAlertDialog), ActivityLifecycleObserver {

    /**
     * Assigned only in createView, which Builder.build runs before returning the dialog. dismiss
     * reads it unconditionally, so an instance that skipped createView would fail there with an
     * uninitialized-property error.
     */
    private lateinit var rotationAnimator: RotateAnimation

    /**
     * Set only while an auto-dismiss timer started in onStart is pending; dismiss cancels it and
     * resets it to null.
     */
    private var countDown: CountDown? = null

    private fun startRotation(view: ImageView) {
        // Turns a full circle about the view's own centre, with the pivot at half its width and
        // half its height. Each turn takes 1000 ms and repeats forever, and the linear
        // interpolator keeps the speed constant.
        rotationAnimator = RotateAnimation(0F, 360F, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 1000
            repeatCount = Animation.INFINITE
            repeatMode = Animation.RESTART
            interpolator = LinearInterpolator()
        }
        view.animation = rotationAnimator
        view.startAnimation(rotationAnimator)
    }

    @SuppressLint("InflateParams")
    private fun createView(activity: Activity): View {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(canceledOnTouchOutside)
        setOnKeyListener { dialog, keyCode, event -> isBackKey(dialog, keyCode, event) }
        // Inflated with no parent, so the layout root gets no layout params from a container; the
        // SuppressLint above covers this.
        val view = LayoutInflater.from(activity).inflate(R.layout.toast_layout, null)
        val iv_dc_toast = view.findViewById<ImageView>(R.id.iv_dc_toast)
        val cl_dc_toast = view.findViewById<ConstraintLayout>(R.id.cl_dc_toast)
        cl_dc_toast.background = null
        // Coil loads the spinner drawable asynchronously into the image view, and the tint and
        // rotation below are applied without waiting for it.
        Coil.imageLoader(iv_dc_toast.context).enqueue(
            ImageRequest.Builder(iv_dc_toast.context)
                .data(R.drawable.ic_toast_loading)
                .target(iv_dc_toast)
                .build()
        )
        iv_dc_toast.setColorFilter(ContextCompat.getColor(context, R.color.subText6))
        iv_dc_toast.visibility = View.VISIBLE
        startRotation(iv_dc_toast)
        // Forces the container to a 150 by 150 dp square; assigning layoutParams back makes the
        // view pick up the changed size.
        cl_dc_toast.layoutParams.run {
            width = view.context.dp2px(150)
            height = view.context.dp2px(150)
            cl_dc_toast.layoutParams = this
        }
        return view
    }

    /**
     * Consumes the back key whenever its event has repeatCount 0, so pressing back does not cancel
     * the loading dialog. Both the down and the up of a single press have count 0 and are
     * swallowed, while auto-repeat events with a count of 1 or more are passed on.
     */
    private fun isBackKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK && (event?.repeatCount ?: 0) == 0
    }

    /**
     * Tears down in reverse order of setup: observer, spinner, timer, then the window. Resetting
     * countDown lets a later onStart create a fresh timer, and an exception from super.dismiss is
     * logged instead of propagated.
     */
    override fun dismiss() {
        ActivityPoolManager.removeObserver(this)
        rotationAnimator.cancel()
        countDown?.cancel()
        countDown = null
        try {
            super.dismiss()
        } catch (e: Exception) {
            DCLog.e(javaClass.name, e.toString())
        }
    }

    /**
     * Activity 销毁时，若为该 Dialog 所属的 Activity，则取消当前显示的 Dialog。
     *
     * @param activity 被销毁的 Activity。
     */
    override fun onActivityDestroyed(activity: Activity) {
        Log.i("DCDialog", "onActivityDestroyed activity == ownerActivity:${activity == ownerActivity}")
        // Companion.dismiss acts on the shared currentDialog rather than directly on this
        // instance, and it also clears that field.
        if (activity == ownerActivity) {
            Companion.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens on creation, so a dialog that is built but never shown is not
        // observed; dismiss removes it again.
        ActivityPoolManager.addObserver(this)
    }

    override fun onStart() {
        super.onStart()
        // Reads the window of the shared currentDialog, not this one. A dimAmount of 0 keeps the
        // screen behind from being darkened.
        currentDialog?.window?.let { window ->
            window.setBackgroundDrawableResource(android.R.color.transparent)
            val params = window.attributes
            params.dimAmount = 0f
            window.attributes = params
        }
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // A timer runs only when both conditions hold. With showLoading's defaults, autoDismiss is
        // false, so the one-hour dismissTime is not enforced unless a caller passes true.
        if (dismissTime > 0L && autoDismiss) {
            countDown = CountDown(dismissTime)
            DCLog.i("DCDialog", "onStart(),dismissTime$dismissTime")
            countDown?.start()
        }
    }

    /**
     * 构建者模式构造出 DCDialog。
     *
     * @param activity 持有该 Dialog 的 Activity。
     * @property dismissTime 该 Dialog 存在的时长。
     * @constructor 通过构造函数，构建 DCDialog。
     * @property canceledOnTouchOutside 是否可以点击 Dialog 之外范围时关闭 Dialog。
     */
    private class Builder(val activity: Activity) {

        private var msg: String? = null

        /**
         * Default lifetime of 3,600,000 ms, which is one hour.
         */
        private var dismissTime: Long = 60 * 60 * 1000

        private var canceledOnTouchOutside = false

        private var autoDismiss = false

        /**
         * A value of 0 keeps the current setting, and anything under 1000 is raised to 1000. For
         * example, dismissTime(0) leaves 3,600,000, dismissTime(500) or dismissTime(-5) gives
         * 1000, and dismissTime(5000) stays 5000.
         */
        fun dismissTime(time: Long) = apply { this.dismissTime = if (time == 0L) this.dismissTime else if (time < 1000) 1000L else time }

        fun msg(msg: String) = apply { this.msg = msg }

        fun canceledOnTouchOutside(canceledOnTouchOutside: Boolean) = apply { this.canceledOnTouchOutside = canceledOnTouchOutside }

        fun autoDismiss(autoDismiss: Boolean) = apply { this.autoDismiss = autoDismiss }

        /**
         * onActivityDestroyed compares against the owner recorded here. Storing the result in
         * currentDialog blocks further showLoading calls until Companion.dismiss clears it.
         */
        fun build(): DCDialog {
            val dialog = DCDialog(activity, msg, dismissTime, canceledOnTouchOutside, autoDismiss)
            dialog.setOwnerActivity(activity)
            val view = dialog.createView(activity)
            dialog.setContentView(view)
            currentDialog = dialog
            return dialog
        }
    }

    /**
     * Dialog 的自动取消功能。
     *
     * @property millisInFuture
     * 当前剩余的时间，单位：毫秒。
     * @constructor 通过构造函数，构建倒计时。
     */
    inner class CountDown(millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {
        /**
         * 定时的触发。
         */
        override fun onTick(millisUntilFinished: Long) {
            // 当前还没有关闭。
        }

        /**
         * 倒计时结束后触发的事件。
         */
        override fun onFinish() {
            /* 立即取消当前显示的 Dialog */
            DCLog.i("DCDialog", "dismiss??")
            // Goes through Companion.dismiss rather than this dialog's own dismiss, so
            // currentDialog is cleared too. The 1000 ms tick interval only drives the empty
            // onTick.
            Companion.dismiss()
        }
    }

    companion object {

        /**
         * 显示的 Dialog。
         */
        private var currentDialog: DCDialog? = null

        /**
         * 关闭一个 Dialog 的方法。
         */
        fun dismiss() {
            // In the Activity branch, dismiss is called only while the activity is alive and the
            // dialog is showing. If the activity is finishing or destroyed, the reference is
            // dropped without calling dismiss. Either way currentDialog ends up null.
            if (currentDialog?.context is Activity) {
                val activity = currentDialog?.context as Activity
                if (!activity.isFinishing && !activity.isDestroyed && currentDialog?.isShowing == true) {
                    currentDialog?.dismiss()
                }
                currentDialog = null
            } else {
                currentDialog?.dismiss()
                currentDialog = null
            }
        }

        fun showLoading(message: String? = null, dismissTime: Long? = null, autoDismiss: Boolean? = null) {
            // Does nothing when there is no top activity, when it is finishing or destroyed, or
            // when a dialog is already held, so repeated calls do not stack dialogs.
            val activity = ApplicationWrapper.getTopActivity() ?: return
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }
            if (currentDialog == null) {
                Builder(activity)
                    .msg(message ?: AppResHelper.getStr(R.string.please_wait))
                    .dismissTime(dismissTime ?: 1000L * 60 * 60)
                    .autoDismiss(autoDismiss ?: false)
                    .canceledOnTouchOutside(false)
                    .build()
                    .show()
            }
        }
    }
}
