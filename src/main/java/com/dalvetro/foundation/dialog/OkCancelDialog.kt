/*
 * Builds and shows a centred confirmation dialog with an optional title and message, a cancel
 * button and an action button. Callers go through Builder: build() constructs the dialog, inflates
 * its view with createView and makes it non-cancelable, and then show(activity) displays it.
 * show(activity) records the owner's hashCode, and onCreate registers with ActivityPoolManager.
 * onActivityDestroyed dismisses the dialog when that owner is destroyed. dismiss drops the
 * listener and unregisters, so no callback fires after closing.
 */
package com.dalvetro.foundation.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dalvetro.Env
import com.dalvetro.foundation.R
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityPoolManager
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.utils.extension.isActive
import com.dalvetro.funchat.utils.extension.drawable.setDCColor
import com.dalvetro.funchat.utils.extension.drawable.setDCRadius
import com.dalvetro.funchat.utils.lifecycle.ActivityLifecycleObserver

open class OkCancelDialog private constructor(activity: Activity,
                                         private val title: String?,
                                         private val message: String?,
                                         private val hideCancel: Boolean,
                                         private val isClickDismiss: Boolean,
                                         private val cancelText: String?,
                                         private val activeText: String?,
                                         private val activeTextColor: Int,
                                         private var dialogListener: DCDialogListener?) :
    Dialog(activity, R.style.DCAlertDialog),ActivityLifecycleObserver {

    companion object{
        const val TAG = "OkCancelDialog"
    }

    /**
     * The cancel button always dismisses after notifying the listener, regardless of
     * isClickDismiss.
     */
    private fun onNegativeClicked(dialog:OkCancelDialog, view: View) {
        dialogListener?.negative()
        dialog.dismiss()
    }

    /**
     * With isClickDismiss false the dialog stays open after positive(), so the listener or the
     * owner's destruction must close it.
     */
    private fun onPositiveClicked(dialog: OkCancelDialog, view: View) {
        dialogListener?.positive()
        if (isClickDismiss) dialog.dismiss()
    }

    /**
     * Inflates the layout with a null parent and fills it from the constructor fields; only
     * non-empty strings override what the layout already shows, and the two click listeners are
     * wired last.
     */
    @SuppressLint("InflateParams")
    fun createView(activity: Activity) : View {
        val okCancelView = LayoutInflater.from(activity).inflate(R.layout.dialog_ok_cancel,null)
        val dialogOkCancelBg = okCancelView.findViewById<ConstraintLayout>(R.id.dialogOkCancelBg)
        val dialogOkCancelTitle = okCancelView.findViewById<TextView>(R.id.dialogOkCancelTitle)
        val dialogOkCancelMessage = okCancelView.findViewById<TextView>(R.id.dialogOkCancelMessage)
        val dialogOkCancelBtn = okCancelView.findViewById<TextView>(R.id.dialogOkCancelBtn)
        val dialogOkCancelBtnLine = okCancelView.findViewById<View>(R.id.dialogOkCancelBtnLine)
        val dialogOkCancelActive = okCancelView.findViewById<TextView>(R.id.dialogOkCancelActive)
        val rlOkCancelActive = okCancelView.findViewById<RelativeLayout>(R.id.rlOkCancelActive)
        //backgroundView
        val backgroundView = GradientDrawable()
        backgroundView.setDCRadius(dialogOkCancelBg.context,10)
        backgroundView.setDCColor(dialogOkCancelBg.context,android.R.color.white)
        dialogOkCancelBg.background = backgroundView
        //titleView
        if (!title.isNullOrEmpty()) {
            // The title view is made visible only for a non-empty title; otherwise it keeps the
            // visibility the layout declares.
            dialogOkCancelTitle.text = title
            dialogOkCancelTitle.visibility = View.VISIBLE
        }
        //messageView
        if (!message.isNullOrEmpty()) {
            dialogOkCancelMessage.text = message
        } else {
            // An empty or null message removes the message view with GONE so it takes no space.
            dialogOkCancelMessage.visibility = View.GONE
        }
        //cancelView
        if (hideCancel) {
            // The divider line is hidden together with the cancel button, leaving only the action
            // button.
            dialogOkCancelBtn.visibility = View.GONE
            dialogOkCancelBtnLine.visibility = View.GONE
        } else {
            dialogOkCancelBtn.visibility = View.VISIBLE
            dialogOkCancelBtnLine.visibility = View.VISIBLE
        }
        //cancelText
        if (!cancelText.isNullOrEmpty()) {
            dialogOkCancelBtn.text = cancelText
        }
        //activeText/activeTextColor
        if (!activeText.isNullOrEmpty()) {
            dialogOkCancelActive.text = activeText
            // activeTextColor is a colour resource id resolved here, and it is applied only when
            // activeText is non-empty; without a custom label the layout's own colour stays.
            dialogOkCancelActive.setTextColor(activity.getColor(activeTextColor))
            if (Env.isWoohu) {
                ContextCompat.getDrawable(context, R.drawable.ic_ok)?.apply {
                    // setCompoundDrawablesRelative draws with the drawable's existing bounds, so
                    // they are set to its minimum size first; without bounds the icon would not
                    // appear.
                    setBounds(0, 0, minimumWidth, minimumHeight)
                    dialogOkCancelActive.setCompoundDrawablesRelative(this,null,null,null)
                }
            }

        }
        dialogOkCancelBtn.setOnClickListener { onNegativeClicked(this, it) }
        rlOkCancelActive.setOnClickListener { onPositiveClicked(this, it) }
        return okCancelView
    }

    /**
     * Clearing the listener first means a late click cannot reach the caller, and removing the
     * observer stops destroy callbacks for this dialog.
     */
    override fun dismiss() {
        DCLog.i(TAG, "OkCancelDialogdismiss ownerHashCode:$ownerHashCode")
        dialogListener = null
        ActivityPoolManager.removeObserver(this)
        super.dismiss()
    }

    /**
     * Stays 0 until show(activity) stores the owner's hashCode; a dialog shown through the
     * inherited show() records no owner.
     */
    private var ownerHashCode = 0
    override fun onActivityDestroyed(activity: Activity) {
        DCLog.i(TAG, "onActivityDestroyed ownerHashCode:$ownerHashCode , destroyActivity:$activity")
        // Called for every destroyed activity; only the one whose hashCode matches the owner
        // recorded in show(activity) closes this dialog.
        if (ownerHashCode == activity.hashCode()){
            DCLog.i(TAG, "onActivityDestroyed OkCancelDialog dismiss")
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityPoolManager.addObserver(this)
        val dialogWindow = window
        if (null != dialogWindow) {
            val layoutParams = dialogWindow.attributes
            layoutParams.gravity = Gravity.CENTER
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            dialogWindow.attributes = layoutParams
        }
    }

    open fun show(activity: Activity){
        try {
            DCLog.i(TAG, "show() activity:$activity")
            // An inactive activity makes show a no-op: no owner is recorded and nothing is
            // displayed.
            if (!activity.isActive()) {
                return
            }
            ownerHashCode = activity.hashCode()
            super.show()
        }catch (e:Exception){
            // Any exception while showing is logged and swallowed, with a fixed fallback text when
            // the exception has no message.
            DCLog.e(TAG,e.message?:"OKDialog show 失败了")
        }

    }

    class Builder(val activity: Activity) {

        private var title: String?  = null
        private var message:String? = null
        private var hideCancel:Boolean = false
        private var isClickDismiss = true
        private var cancelText: String? = null
        private var activeText: String? = null
        /**
         * Holds a colour resource id, not a colour value, because createView resolves it with
         * getColor.
         */
        private var activeTextColor = R.color.primaryText
        private var dialogListener: DCDialogListener? = null

        fun title(title: String) = apply { this.title = title }

        fun message(message: String) = apply { this.message = message }

        fun hideCancel(hideCancel: Boolean) = apply { this.hideCancel = hideCancel }

        fun isClickDismiss(isClickDismiss: Boolean) = apply { this.isClickDismiss = isClickDismiss }

        fun cancelText(cancelText: String) = apply { this.cancelText = cancelText }

        fun activeText(activeText: String) = apply { this.activeText = activeText }

        fun activeTextColor(activeTextColor: Int) = apply { this.activeTextColor = activeTextColor }

        fun dialogListener(dialogListener: DCDialogListener) = apply { this.dialogListener = dialogListener }

        fun build(): OkCancelDialog {
            val okCancelDialog = OkCancelDialog(activity,
                title,
                message,
                hideCancel,
                isClickDismiss,
                cancelText,
                activeText,
                activeTextColor,
                dialogListener)

            with(okCancelDialog){
                setContentView(createView(activity))
                // Not cancelable: the back key does not close the dialog, leaving the buttons and
                // owner destruction as the ways out.
                setCancelable(false)
            }
            return okCancelDialog
        }
    }
}
