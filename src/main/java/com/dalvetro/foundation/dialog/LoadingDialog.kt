/*
 * Shows the same spinner view as DCDialog as an ordinary dialog that the caller shows and
 * dismisses directly. It has no shared instance, timer or activity observer. initView runs from
 * onCreate, so the layout, key handling and spin are set up when the dialog is created. onStart
 * clears the window background and dimming each time the dialog starts.
 */
package com.dalvetro.foundation.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import coil.request.ImageRequest
import coil.Coil
import com.dalvetro.foundation.R
import com.dalvetro.funchat.utils.extension.dp2px
import com.dalvetro.library.base.ApplicationWrapper

class LoadingDialog(context: Context) : Dialog(context, R.style.DCAlertDialog) {

    private var rotationAnimator: RotateAnimation? = null

    private fun startRotation(view: ImageView) {
        rotationAnimator = RotateAnimation(
            0F, 360F, Animation.RELATIVE_TO_SELF,
            0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            // No interpolator is set, so Android's default for Animation (accelerate-decelerate)
            // applies. Each turn speeds up and then slows down, unlike DCDialog's constant spin.
            duration = 1000
            repeatCount = Animation.INFINITE
            repeatMode = Animation.RESTART
        }
        view.animation = rotationAnimator
        view.startAnimation(rotationAnimator)
    }

    private fun initView() {
        // The findViewById calls below resolve against this content view, so it must be set before
        // them.
        setContentView(R.layout.toast_layout)
        setOnKeyListener { dialog, keyCode, event -> isBackKey(dialog, keyCode, event) }
        setCanceledOnTouchOutside(false)
        val ivLoading = findViewById<ImageView>(R.id.iv_dc_toast)
        val clLoading = findViewById<ConstraintLayout>(R.id.cl_dc_toast)
        clLoading.background = null
        Coil.imageLoader(ivLoading.context).enqueue(
            ImageRequest.Builder(ivLoading.context)
                .data(R.drawable.ic_toast_loading)
                .target(ivLoading)
                .build()
        )
        ivLoading.setColorFilter(ContextCompat.getColor(context, R.color.subText6))
        ivLoading.visibility = View.VISIBLE
        startRotation(ivLoading)
        clLoading.layoutParams.run {
            // Sizes the box to a 150 dp square using the application context's display density
            // rather than the dialog's.
            width = ApplicationWrapper.getContext().dp2px(150)
            height = ApplicationWrapper.getContext().dp2px(150)
            clLoading.layoutParams = this
        }
    }

    /**
     * Same rule as DCDialog: back events with repeatCount 0 are consumed, so pressing back does
     * not cancel the dialog.
     */
    private fun isBackKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK && (event?.repeatCount ?: 0) == 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun onStart() {
        super.onStart()
        window?.let { window ->
            window.setBackgroundDrawableResource(android.R.color.transparent)
            val params = window.attributes
            params.dimAmount = 0f
            window.attributes = params
        }
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
