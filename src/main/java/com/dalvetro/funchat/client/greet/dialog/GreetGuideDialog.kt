/*
 * Shows a once-a-day guide dialog on the home screen that leads the user to the greeting setup
 * screen. showGuideDialog checks two stored values and, when they allow it, hands the wrapper made
 * by build to the biz dialog service. When the dialog's view is set up, initView stores the
 * current time under the key showGuideDialog reads, and that holds the dialog back for the rest of
 * that day. The set-it button dismisses the dialog and opens GreetActivity on the top activity,
 * while the close button only dismisses.
 */
package com.dalvetro.funchat.client.greet.dialog

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.format.DateUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.idlefish.flutterboost.FlutterBoost
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityPoolManager
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service.biz_dialog.model.BizDialogWrapper
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.greet.activity.GreetActivity
import com.dalvetro.funchat.service.biz_dialog.constants.BizDialogPriority
import com.dalvetro.funchat.service.biz_dialog.ui.dialog.BizDialog
import com.dalvetro.funchat.utils.DCSPUtils
import com.dalvetro.funchat.utils.extension.drawable.setAroundRadius
import com.dalvetro.funchat.utils.extension.drawable.setDCColor

/**
 * Description：首页打招呼的引导弹框
 */
class GreetGuideDialog(
    context: Context,
    className: String
) : BizDialog(context, className) {

    companion object {

        fun build(context: Context?): BizDialogWrapper {
            // A null context falls back to the one from FlutterBoost.instance().currentActivity(). The dialog's className is
            // then taken from whichever context was used.
            val context = context ?: FlutterBoost.instance().currentActivity()
            val dialog = GreetGuideDialog(context, context.javaClass.name)
            // The dialog is wrapped with the GREET_GUIDE priority value before it goes to
            // Services.bizDialog.
            return BizDialogWrapper(
                0,
                priority = BizDialogPriority.GREET_GUIDE.value,
                window = dialog
            )
        }

        fun showGuideDialog(context: Context) {
            val greetCacheJson = DCSPUtils.getString("K_HOME_GREET_SELECTED_CACHE", "")
            val firstTime = DCSPUtils.getLong("K_HOME_GREET_FIRST", 0L)
            // Both conditions must hold: no cached greeting selection, and a last-shown time that
            // is not today. On a fresh install firstTime is 0L, an epoch time that is never today,
            // so the dialog is queued. Once initView stores a timestamp today, later calls queue
            // nothing until the date changes.
            if (greetCacheJson.isEmpty() && !DateUtils.isToday(firstTime)) {
                Services.bizDialog.addDialog(build(context))
            }
        }

    }


    /*============================================== 点击事件 ===============================================*/


    inner class ProxyClick {
        fun onClickSetIt() {
            dismiss()
            // If there is no top activity, the dialog still closes but GreetActivity is not
            // started.
            ActivityPoolManager.topActivity?.also {
                GreetActivity.start(it)
            }
        }

        fun onClickClose() {
            dismiss()
        }
    }

    /*============================================== 初始化(View) ===============================================*/

    /**
     * 设置布局资源
     */
    override fun layoutId(): Int {
        return R.layout.dialog_greet_guide
    }

    /**
     * 初始化控件
     */
    override fun initView() {
        // The time is stored when the view is set up, not when the user taps anything, so just
        // showing the dialog counts toward the daily limit checked in showGuideDialog.
        DCSPUtils.put("K_HOME_GREET_FIRST", System.currentTimeMillis())
        val click = ProxyClick()
        rootView.findViewById<TextView>(R.id.sendBtn).setOnClickListener {
            click.onClickSetIt()
        }
        rootView.findViewById<ImageView>(R.id.closeBtn).setOnClickListener {
            click.onClickClose()
        }
        val bgLayout = rootView.findViewById<LinearLayout>(R.id.bgLayout)
        val bgDrawable = GradientDrawable()
        // Only the two bottom corners get a radius of 15, so the top corners stay square.
        bgDrawable.setAroundRadius(context, bottomRight = 15, bottomLeft = 15)
        bgDrawable.setDCColor(context, android.R.color.white)
        bgLayout.background = bgDrawable
    }
}
