/*
 * Shows a non-cancelable confirm/cancel dialog about the overlay permission and passes the user's
 * choice to an optional DCDialogListener. The Builder holds the pixel size and listener, and
 * build() creates the dialog and fills it from createView. Each button calls the listener and then
 * dismisses. Lifecycle handling matches the other dialogs here: the dialog registers with
 * ActivityPoolManager in onCreate, unregisters in dismiss(), and clears its tracked entries when
 * the activity is destroyed.
 */
package com.dalvetro.foundation.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvetro.foundation.R
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityPoolManager
import com.dalvetro.funchat.utils.extension.dp
import com.dalvetro.funchat.utils.extension.drawable.setDCColor
import com.dalvetro.funchat.utils.extension.drawable.setDCRadius
import com.dalvetro.funchat.utils.lifecycle.ActivityLifecycleObserver
import java.lang.ref.WeakReference

/**
 * Confirm/cancel dialog for the overlay (suspension window) permission.
 */
class SuspensionPermissionDialog private constructor(
    val activity: Activity,
    private var width: Int,
    private var height: Int,
    private var dialogListener: DCDialogListener?,
) : Dialog(activity, R.style.DCAlertDialog), ActivityLifecycleObserver {

    /**
     * Sizes passed in are dp, converted to pixels on set; the defaults are 280.dp wide and 0.dp
     * high.
     */
    class Builder(val activity: Activity) {




        private var dialogListener: DCDialogListener? = null
        private var width: Int = 280.dp
        private var height: Int = 0.dp

        fun dialogListener(dialogListener: DCDialogListener) = apply {
            this.dialogListener = dialogListener
        }


        /**
         * Zero becomes WRAP_CONTENT; any other value, e.g. 200, is stored as 200.dp pixels.
         */
        fun height(height: Int) = apply {
            if (height == 0) {
                this.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                this.height = height.dp
            }
        }

        /**
         * Zero keeps the 280.dp default width.
         */
        fun width(width: Int) = apply {
            if (width == 0) {
            } else {
                this.width = width.dp
            }
        }

        /**
         * Because of setCancelable(false), the back key and outside touches do not close it, so
         * only tvConfirm or tvCancel dismisses it.
         */
        fun build(): SuspensionPermissionDialog = SuspensionPermissionDialog(activity, width, height, dialogListener).apply {
            setContentView(createView(this.activity))
            setCancelable(false)
        }
    }

    /**
     * Entries are keyed by identity-compared WeakReference objects, so a repeated show() adds
     * another entry instead of replacing one.
     */
    private val dialogsByActivity = HashMap<WeakReference<Activity>, WeakReference<SuspensionPermissionDialog>>()
    /**
     * The listener runs before dismiss(), while the dialog is still showing; with no listener, the
     * button only closes it.
     */
    private fun onPositiveClick(view: View) {
        dialogListener?.positive()
        dismiss()
    }

    private fun onNegativeClick(view: View) {
        dialogListener?.negative()
        dismiss()
    }


    @SuppressLint("InflateParams")
    fun createView(activity: Activity): View {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_suspension_permission, null)
        val dialogStatusBg = view.findViewById<ConstraintLayout>(R.id.dialogStatusBg)
        val tvConfirm = view.findViewById<TextView>(R.id.tvConfirm)
        val tvCancel = view.findViewById<TextView>(R.id.tvCancel)

        dialogStatusBg.background = GradientDrawable().apply {
            setDCRadius(dialogStatusBg.context, 15)
            setDCColor(dialogStatusBg.context, android.R.color.white)
        }



        // width and height here are the dialog's fields, pixels or WRAP_CONTENT, as set through
        // the Builder.
        dialogStatusBg.layoutParams = ConstraintLayout.LayoutParams(width, height)
        tvConfirm.setOnClickListener { onPositiveClick(it) }
        tvCancel.setOnClickListener { onNegativeClick(it) }
        return view
    }

    // Drops entries whose activity is gone or destroyed, dismissing the dialogs of the destroyed one
    private fun removeDialogs(activity: Activity) {
        dialogsByActivity.entries.removeIf { (weakActivity, weakDialog) ->
            val act = weakActivity.get() ?: return@removeIf true
            if (act == activity) {
                // Calls the overriding dismiss(), which also removes this dialog's observer from
                // ActivityPoolManager.
                weakDialog.get()?.dismiss()
                true
            } else {
                false
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) = removeDialogs(activity)

    /**
     * Registration happens when Dialog first creates the window during show(), and dismiss()
     * removes it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityPoolManager.addObserver(this)
    }

    // Activity被销毁时可能会发生弹窗泄露
    override fun show() {
        // A destroyed or finishing activity gets no window and no map entry.
        if (activity.isDestroyed || activity.isFinishing) return
        super.show()
        dialogsByActivity[WeakReference(activity)] = WeakReference(this)
    }


    override fun dismiss() {
        super.dismiss()
        ActivityPoolManager.removeObserver(this)
    }
}
