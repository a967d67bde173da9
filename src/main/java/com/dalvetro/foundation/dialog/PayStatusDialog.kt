/*
 * Shows a non-cancelable payment result dialog with a success or failure icon, a message and one
 * confirm button. Builder gathers the options and converts the sizes to pixels. build() creates
 * the dialog and attaches the view from createView. show() displays it only while the activity is
 * neither destroyed nor finishing, and it records it in shownDialogs. onCreate registers with
 * ActivityPoolManager, and onActivityDestroyed uses shownDialogs to dismiss the dialog belonging
 * to the destroyed activity.
 */
package com.dalvetro.foundation.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvetro.foundation.R
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityPoolManager
import com.dalvetro.funchat.utils.extension.dp
import com.dalvetro.funchat.utils.extension.drawable.setDCColor
import com.dalvetro.funchat.utils.extension.drawable.setDCRadius
import com.dalvetro.funchat.utils.lifecycle.ActivityLifecycleObserver
import java.lang.ref.WeakReference

class PayStatusDialog private constructor(val activity: Activity,
                                          private var isSuccess : Boolean,
                                          private var message: String?,
                                          private var activeText:String?,
                                          private var width:Int,
                                          private var height:Int,
                                          private var dialogListener: DCDialogListener?) : Dialog(activity, R.style.DCAlertDialog),
    ActivityLifecycleObserver {

    //activity -> Dialog
    private val shownDialogs = HashMap<WeakReference<Activity>, WeakReference<PayStatusDialog>>()

    override fun dismiss() {
        super.dismiss()
        ActivityPoolManager.removeObserver(this)
    }

    /**
     * Keys and values are weak, so each entry is checked on every call: a cleared activity drops
     * the entry, and the destroyed activity's entry dismisses its dialog if still reachable and is
     * dropped. All other entries stay.
     */
    private fun removeDialogsOf(activity: Activity) {
        //drop entries whose activity is gone, dismiss the dialogs of the destroyed activity
       shownDialogs.entries.removeIf {
           val dialogActivity = it.key.get()
            if (dialogActivity == null){
                true
            }else if (dialogActivity == activity){
                it.value.get()?.dismiss()
                true
            }else{
                false
            } 
        }
    }

    /**
     * Confirm always notifies positive() and then dismisses; there is no option to keep this
     * dialog open.
     */
    private fun onConfirmClicked(dialog: PayStatusDialog, view: View) {
        dialog.dialogListener?.positive()
        dialog.dismiss()
    }

    @SuppressLint("InflateParams")
    fun createView(activity: Activity) : View {
        val statusView = LayoutInflater.from(activity).inflate(R.layout.dialog_pay_status,null)
        val dialogStatusBg = statusView.findViewById<ConstraintLayout>(R.id.dialogStatusBg)
        val tvContent = statusView.findViewById<TextView>(R.id.tvContent)

        val ivStatus   = statusView.findViewById<ImageView>(R.id.ivStatus)
        val tvConfirm = statusView.findViewById<TextView>(R.id.tvConfirm)
        //backgroundView
        val backgroundView = GradientDrawable()
        backgroundView.setDCRadius(dialogStatusBg.context,10)
        backgroundView.setDCColor(dialogStatusBg.context,android.R.color.white)
        dialogStatusBg.background = backgroundView

        // The card's size comes from Builder values already in pixels, or WRAP_CONTENT when
        // height(0) was called.
        dialogStatusBg.layoutParams = ConstraintLayout.LayoutParams(width,height)

        //Status
        if (isSuccess){
            ivStatus.setImageResource(R.drawable.ic_pay_success)
        }else{
            ivStatus.setImageResource(R.drawable.ic_pay_fail)
        }


        //messageView
        if (!message.isNullOrEmpty()) {
            tvContent.text = message
        }else{
            // With no message, the text falls back to the recharge success or failure string
            // chosen by isSuccess.
            if (isSuccess){
               tvContent.text = context.getString(R.string.recharge_success)
            }else {
                tvContent.text = context.getString(R.string.recharge_fail_try_later)
            }
        }
        //activeText
        if (!activeText.isNullOrEmpty()) {
            // An empty activeText keeps the layout's confirm text.
            tvConfirm.text = activeText
        }

        tvConfirm.setOnClickListener { onConfirmClicked(this, it) }
        return statusView
    }


    override fun onActivityDestroyed(activity: Activity) {
        removeDialogsOf(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityPoolManager.addObserver(this)
    }

    override fun show() {
        // A destroyed or finishing activity makes show a silent no-op, and nothing is recorded.
        if (!activity.isDestroyed && !activity.isFinishing) {
            super.show()
            // Recorded only after super.show(). WeakReference compares by identity, so each show
            // adds a separate entry, and removeDialogsOf removes every entry for the destroyed
            // activity.
            shownDialogs[WeakReference(activity)] = WeakReference(this)
        }
    }

    class Builder(val activity: Activity) {
        private var title: String? = null
        private var message: String? = null
        private var activeText: String? = null
        private var dialogListener: DCDialogListener? = null
        /**
         * Defaults to the success icon and text unless isSuccess(false) is called.
         */
        private var isSuccess = true
        /**
         * Width is in dp, converted to pixels with .dp.
         */
        private var width = 280.dp
        /**
         * Height starts as 0.dp and only height(0) turns it into WRAP_CONTENT; width(300) stores
         * 300.dp while width(0) keeps 280.dp, so sizes reach createView already converted.
         */
        private var height = 0.dp

        /**whether the payment succeeded*/
        fun isSuccess(isSuccess: Boolean) = apply { this.isSuccess = isSuccess }

        /**title*/
        fun title(title: String) = apply { this.title = title }

        fun message(message: String) = apply { this.message = message }

        /**confirm button text*/
        fun activeText(activeText: String) = apply { this.activeText = activeText }

        /**width*/
        fun width(width: Int) = apply { if (width!=0) this.width = width.dp }

        /**height*/
        fun height(height: Int) = apply {
            //0 means wrap content
            if (height==0) this.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            else this.height = height.dp
        }

        fun dialogListener(dialogListener: DCDialogListener) = apply { this.dialogListener = dialogListener }

        fun build(): PayStatusDialog {
            val statusDialog = PayStatusDialog(
                activity,
                isSuccess,
                message,
                activeText,
                width,
                height,
                dialogListener
            )
            // The view is attached before any show, using the Builder's activity, and
            // setCancelable(false) leaves confirm and activity destruction as the ways to close
            // it.
            with(statusDialog){
                setContentView(this.createView(this.activity))
                setCancelable(false)
            }
            return statusDialog
        }

        

    }


    
}
