/*
 * Shows a non-cancelable dialog telling the user how many free matches a recharge added, closed
 * only by its tvUse button. The Builder collects the count and the pixel size, then build()
 * creates the dialog and fills it from createView. On creation the dialog registers with
 * ActivityPoolManager as a lifecycle observer, and dismiss() unregisters it. show() records a weak
 * activity-to-dialog entry, which onActivityDestroyed later clears while dismissing that
 * activity's dialogs.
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
 * Dialog showing the number of extra free matches granted with a recharge.
 */
class PayStatusGetPropsDialog private constructor(
    val activity: Activity,
    private var message: String?,
    private var extraNum: Int?,
    private var width: Int,
    private var height: Int,
    private var dialogListener: DCDialogListener?,
) : Dialog(activity, R.style.DCAlertDialog), ActivityLifecycleObserver {

    /**
     * Sizes given to width() and height() are in dp and become pixels when set, so build() passes
     * the stored fields unchanged.
     */
    class Builder(val activity: Activity) {


        private var title: String? = null
        private var message: String? = null
        private var dialogListener: DCDialogListener? = null
        /**
         * With a default of 0, a dialog built without extraNum() shows "* 0".
         */
        private var extraNum: Int? =0
        private var width: Int = 280.dp
        private var height: Int = 0.dp

        fun dialogListener(dialogListener: DCDialogListener) = apply {
            this.dialogListener = dialogListener
        }


        fun extraNum(extraNum: Int) = apply {
            this.extraNum = extraNum
        }


        /**
         * Zero maps to WRAP_CONTENT, so the background takes its content's height; any other
         * value, e.g. 120, is stored as 120.dp pixels.
         */
        fun height(height: Int) = apply {
            if (height == 0) {
                this.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                this.height = height.dp
            }
        }

        fun message(message: String) = apply {
            this.message = message
        }

        fun title(title: String) = apply {
            this.title = title
        }

        /**
         * Zero leaves the 280.dp default in place rather than wrapping, unlike height().
         */
        fun width(width: Int) = apply {
            if (width == 0) {
            } else {
                this.width = width.dp
            }
        }

        /**
         * createView runs inside apply, so it reads the dialog's own width, height and extraNum,
         * not the builder's.
         */
        fun build(): PayStatusGetPropsDialog = PayStatusGetPropsDialog(activity, message, extraNum, width, height, dialogListener).apply {
            setContentView(createView(this.activity))
            setCancelable(false)
        }
    }

    /**
     * WeakReference keys compare by identity, so every successful show() adds a new entry, even
     * for the same activity.
     */
    private val dialogsByActivity = HashMap<WeakReference<Activity>, WeakReference<PayStatusGetPropsDialog>>()

    @SuppressLint("InflateParams")
    fun createView(activity: Activity): View {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_pay_status_get_props, null)
        val dialogGiveExtraBg = view.findViewById<ConstraintLayout>(R.id.dialogGiveExtraBg)
        val tvExtraContent = view.findViewById<TextView>(R.id.tvExtraContent)
        val tvUse = view.findViewById<TextView>(R.id.tvUse)

        dialogGiveExtraBg.background = GradientDrawable().apply {
            setDCRadius(dialogGiveExtraBg.context, 10)
            setDCColor(dialogGiveExtraBg.context, android.R.color.white)
        }



        dialogGiveExtraBg.layoutParams = ConstraintLayout.LayoutParams(width, height)
        // Joins the string resource, " * " and the count; for example, extraNum 3 gives "<text> *
        // 3".
        tvExtraContent.text = context.getString(R.string.recharge_give_free_match)+" * "+extraNum
        tvUse.setOnClickListener { onCancelClick(it) }
        return view
    }


    private fun onCancelClick(view: View) {
        dismiss()
    }


    // Drops entries whose activity is gone or destroyed, dismissing the dialogs of the destroyed one
    private fun removeDialogs(activity: Activity) {
        dialogsByActivity.entries.removeIf { (weakActivity, weakDialog) ->
            val act = weakActivity.get() ?: return@removeIf true
            if (act == activity) {
                // This is the class's own dismiss(), so it also unregisters the dialog from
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
     * Dialog calls onCreate during its first show(), so observer registration begins there, and
     * dismiss() undoes it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityPoolManager.addObserver(this)
    }

    // Activity被销毁时可能会发生弹窗泄露
    override fun show() {
        // Returning early skips both the window and the map entry, so nothing is tracked for an
        // activity that is already going away.
        if (activity.isDestroyed || activity.isFinishing) return
        super.show()
        dialogsByActivity[WeakReference(activity)] = WeakReference(this)
    }


    override fun dismiss() {
        super.dismiss()
        ActivityPoolManager.removeObserver(this)
    }
}
