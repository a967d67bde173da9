/*
 * Shows one app-update dialog at a time, kept in a companion-level field, so further show calls
 * are ignored until dismiss clears that field. show inflates the layout, styles the background and
 * commit button, and fills in the optional title and message. It then routes the close, cancel and
 * commit clicks to private handlers that receive the caller's callbacks. After commit, the caller
 * drives the update through updateProgress and can call resetState to bring the buttons back. Both
 * of these look views up in the live dialog window and change nothing when no dialog exists.
 */
package com.dalvetro.foundation.updater

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvetro.foundation.R
import com.dalvetro.funchat.utils.extension.drawable.setDCColor
import com.dalvetro.funchat.utils.extension.drawable.setDCGradient
import com.dalvetro.funchat.utils.extension.drawable.setDCRadius
import kotlin.system.exitProcess

class UpdaterDialog {

    companion object {

        private var dialog: Dialog? = null

        fun show(
            activity: Activity,
            title: String? = null,
            message: String? = null,
            ignoreSuggest: Boolean = false,
            dismissCallback: (() -> Unit)? = null,
            okCallback: (() -> Unit)? = null
        ) {
            // A non-null field means a dialog is still open. Without this check, a second call
            // would overwrite the field and leave the first dialog unreachable by dismiss.
            if (dialog != null) return
            @SuppressLint("InflateParams") val view =
                LayoutInflater.from(activity).inflate(R.layout.dialog_app_updater, null)
            // Setting cancelable to false blocks the back key and outside touches, so only the
            // click handlers below can close it.
            dialog =
                Dialog(activity, R.style.DCAlertDialog).apply { setContentView(view); setCancelable(false) }
            val bg = view.findViewById<ConstraintLayout>(R.id.clAppUpdaterBg)
            val tvTitle = view.findViewById<TextView>(R.id.tvAppUpdaterTitle)
            val tvMessage = view.findViewById<TextView>(R.id.tvAppUpdaterMessage)
            val ivClose = view.findViewById<ImageView>(R.id.ivAppUpdaterClose)
            val tvCancel = view.findViewById<TextView>(R.id.tvAppUpdaterCancel)
            val btnCommit = view.findViewById<Button>(R.id.btnAppUpdaterCommit)

            bg.background = GradientDrawable().apply {
                setDCRadius(bg.context, 10)
                setDCColor(bg.context, android.R.color.white)
            }

            // A null or empty argument keeps the text the layout already provides.
            if (!title.isNullOrEmpty()) tvTitle.text = title
            if (!message.isNullOrEmpty()) tvMessage.text = message

            // For a forced update, close and cancel are hidden, leaving the commit button as the
            // visible choice.
            if (ignoreSuggest) {
                tvCancel.visibility = View.GONE
                ivClose.visibility = View.GONE
            }

            ivClose.setOnClickListener { onCloseClicked(dismissCallback, it) }
            tvCancel.setOnClickListener { onCancelClicked(ignoreSuggest, dismissCallback, it) }

            btnCommit.background =
                GradientDrawable().apply {
                    setDCGradient(
                        btnCommit.context,
                        R.color._gradientStart,
                        R.color._gradientEnd,
                    )
                    setDCRadius(btnCommit.context, 20)
                }
            btnCommit.setOnClickListener { onCommitClicked(okCallback, it) }
            // The assertion holds because the field was assigned earlier in this same call.
            dialog!!.show()
        }

        /**
         * Clearing the field is what allows the next show call to build a dialog again.
         */
        fun dismiss() {
            dialog?.dismiss()
            dialog = null
        }

        /**
         * Brings back the cancel text and commit button after hideUpdateControls, and hides the
         * progress bar. With no dialog, every lookup is null and nothing changes.
         */
        fun resetState() {
            val pb = dialog?.window?.findViewById<ProgressBar>(R.id.pbAppUpdaterProgress)
            val tvCancel = dialog?.window?.findViewById<TextView>(R.id.tvAppUpdaterCancel)
            val btnCommit = dialog?.window?.findViewById<Button>(R.id.btnAppUpdaterCommit)
            tvCancel?.visibility = View.VISIBLE
            btnCommit?.visibility = View.VISIBLE
            pb?.visibility = View.GONE
        }

        fun updateProgress(progress: Int) {
            // Progress is dropped when the dialog is missing or not showing. The value is written
            // unchanged, so its range is whatever the layout's progress bar accepts.
            if (dialog?.isShowing == true) {
                val pb = dialog?.window?.findViewById<ProgressBar>(R.id.pbAppUpdaterProgress)
                pb?.progress = progress
            }
        }

        /**
         * The dialog is dismissed first, so the callback runs with the field already cleared and
         * can call show again.
         */
        private fun onCloseClicked(dismissCallback: (() -> Unit)?, v: View) {
            dismiss()
            dismissCallback?.invoke()
        }

        // A forced update cannot be declined, so cancelling quits the app
        private fun onCancelClicked(ignoreSuggest: Boolean, dismissCallback: (() -> Unit)?, v: View) {
            if (ignoreSuggest) {
                exitProcess(0)
            } else {
                dismiss()
                dismissCallback?.invoke()
            }
        }

        /**
         * The controls are hidden before okCallback runs, so the update cannot be started twice
         * from this dialog.
         */
        private fun onCommitClicked(okCallback: (() -> Unit)?, v: View) {
            hideUpdateControls()
            okCallback?.invoke()
        }

        private fun hideUpdateControls() {
            val pb = dialog?.window?.findViewById<ProgressBar>(R.id.pbAppUpdaterProgress)
            val tvCancel = dialog?.window?.findViewById<TextView>(R.id.tvAppUpdaterCancel)
            val btnCommit = dialog?.window?.findViewById<Button>(R.id.btnAppUpdaterCommit)
            tvCancel?.visibility = View.GONE
            btnCommit?.visibility = View.GONE
            pb?.visibility = View.GONE
        }
    }
}
