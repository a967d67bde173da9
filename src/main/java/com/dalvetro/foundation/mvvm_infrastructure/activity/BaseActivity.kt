/*
 * Serves as a base for activities bound to a view model and data binding, leaving layoutId and
 * initView to subclasses. It wraps the base context through qyAttachBaseContext, marks the window
 * secure, and links the view model's loading events to the shared DCDialog loading dialog,
 * dismissing it again on destroy. It also passes results for request code 1025 back to
 * PermissionHelper and offers fade helpers for overlay views.
 */
package com.dalvetro.foundation.mvvm_infrastructure.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import com.dalvetro.foundation.dialog.DCDialog
import com.dalvetro.foundation.language.qyAttachBaseContext
import com.dalvetro.foundation.mvvm_infrastructure.viewmodel.BaseViewModel
import com.dalvetro.foundation.permission.PermissionHelper
import com.zackratos.ultimatebarx.ultimatebarx.addStatusBarTopPadding

/**
 * description ：BaseActivity基类
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase?.let { it.qyAttachBaseContext() })
    }

    override fun createObserver() {
        // Both showDialog and showForceDialog open the same loading dialog with the posted value,
        // and dismissDialog closes it.
        mViewModel.loadingChange.showDialog.observe(this) {
            DCDialog.showLoading(it)
        }
        mViewModel.loadingChange.dismissDialog.observe(this) {
            DCDialog.dismiss()
        }
        mViewModel.loadingChange.showForceDialog.observe(this) {
            DCDialog.showLoading(it)
        }
    }

    /**
     * Returns false, changing nothing, when the view is not currently visible, so callers can tell
     * whether anything was hidden.
     */
    open fun hideDialogView(dialogView: View) :Boolean {
        if (dialogView.visibility != View.VISIBLE) {
            return false
        }
        dialogView.alpha = 1f
        dialogView.visibility = View.GONE
        dialogView.animate()
            .alpha(0f)
            .setDuration(300)

        return true
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // On returning from request 1025, re-runs the native check for the permissions pending
            // in PermissionHelper.perms. It is skipped when that list is null or empty.
            1025 -> {
                val requestPermission = PermissionHelper.perms
                if (!requestPermission.isNullOrEmpty()) {
                    PermissionHelper.nativeCheck(requestPermission, null)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen recording of this window and hides its content
        // in the recent apps view.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the shared loading dialog so it does not outlive this activity.
        DCDialog.dismiss()
    }

    abstract override fun layoutId(): Int

    /**
     * 设置状态栏 top padding
     */
    fun setStatusBarTopPadding(view: View) {
        view.addStatusBarTopPadding()
    }

    open fun showDialogView(dialogView: View) {
        // Starts fully transparent and then fades to opaque over 300 ms.
        dialogView.alpha = 0f
        dialogView.visibility = View.VISIBLE
        dialogView.animate()
            .alpha(1f)
            .setDuration(300)
    }

    abstract override fun initView(savedInstanceState: Bundle?)
}
