/*
 * Base class for pop-ups built on a plain Dialog. Subclasses supply a layout and initView, and the
 * base shows the dialog for the queue service, closes it with its host activity and signals the
 * service when it is gone.
 */
package com.dalvetro.funchat.service.biz_dialog.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.dalvetro.foundation.R
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityPoolManager
import com.dalvetro.funchat.base.service.biz_dialog.IWindow
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.utils.lifecycle.ActivityLifecycleObserver

abstract class BizDialog(context: Context, private val windowClassName: String) :
        Dialog(context, R.style.DCAlertDialog), IWindow, ActivityLifecycleObserver {

    lateinit var rootView: View

    abstract fun layoutId(): Int
    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered here and removed in dismiss, so onActivityDestroyed is only received while
        // the dialog is alive.
        ActivityPoolManager.addObserver(this)
        rootView = LayoutInflater.from(context).inflate(layoutId(), null)
        setContentView(rootView)
        initView()
    }


    override fun dismiss() {
        super.dismiss()
        ActivityPoolManager.removeObserver(this)
        // This true lets the service clear its slot and show the next window. Dialog.cancel also
        // calls dismiss, so cancelling arrives here too.
        Services.bizDialog.dismissDialogLD.postValue(true)
    }

    override fun dismissBizDialog() {
        dismiss()
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        // Closes the dialog only when the destroyed activity's class name equals the one given at
        // construction.
        if (windowClassName == activity.javaClass.name) {
            dismissBizDialog()
        }
    }

    override fun showDialog(activity: Activity?): Boolean {
        return try {
            show()
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
