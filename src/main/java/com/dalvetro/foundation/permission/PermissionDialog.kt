/*
 * A dialog that cannot be cancelled and lists permissions with close and open-permissions buttons.
 * The companion keeps at most one dialog in currentDialog. Companion.show dismisses any current
 * dialog, then builds a new one through the private Builder, which inflates the view and sets the
 * content, and shows it. Every button or row tap first dismisses through the companion, then calls
 * the matching PermissionDialogListener method. Once created, the dialog registers with
 * ActivityPoolManager and closes when its own activity is destroyed. The dismiss override
 * unregisters it.
 */
package com.dalvetro.foundation.permission

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalvetro.foundation.R
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityPoolManager
import com.dalvetro.funchat.utils.extension.drawable.setDCColor
import com.dalvetro.funchat.utils.extension.drawable.setDCRadius
import com.dalvetro.funchat.utils.extension.drawable.setStrokeAndColor
import com.dalvetro.funchat.utils.lifecycle.ActivityLifecycleObserver

class PermissionDialog(
    val activity: Activity,
    private var permissions: List<PermissionEntity>? = null,
    private var listener: PermissionDialogListener? = null
) : Dialog(activity, R.style.DCAlertDialog), ActivityLifecycleObserver {

    var adapter: PermissionAdapter? = null

    companion object {
        /**
         * Being static, this keeps the dialog and its activity reachable until dismiss clears it.
         */
        private var currentDialog: Dialog? = null

        fun show(activity: Activity, permissions: List<PermissionEntity>, dialogListener: PermissionDialogListener) {
            // Does nothing for a finishing or destroyed activity, because showing a window there
            // fails.
            if (!activity.isFinishing && !activity.isDestroyed) {
                // Dismissing first always clears currentDialog, so the null check below always
                // builds a new dialog with the new permissions and listener.
                dismiss()
                if (currentDialog == null) {
                    currentDialog =
                        Builder(activity).setPermissions(permissions).setDialogListener(dialogListener).build()
                }
                currentDialog?.run {
                    show()
                }
            }
        }

        /**
         * Calls the instance dismiss, which unregisters the observer, then clears the reference.
         * With no dialog shown, it only clears the field.
         */
        fun dismiss() {
            currentDialog?.run {
                dismiss()
            }
            currentDialog = null
        }

    }

    /**
     * 点击关闭按钮
     */
    private fun onCloseClick(v: View) {
        // Dismissing before the callback means a listener that calls show again gets a new dialog
        // instead of having it closed right after.
        Companion.dismiss()
        listener?.onClickClose()
    }

    /**
     * 点击权限开启button
     */
    private fun onPermissionsClick(v: View) {
        Companion.dismiss()
        listener?.onClickPermissions()
    }

    /**
     * With null permissions no adapter is set, and the list stays empty.
     */
    private fun setupList(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val list = permissions
        list?.run {
            // A row tap closes the dialog and reports only the entity's permission string, not its
            // position.
            adapter = PermissionAdapter(list, object : OnItemClickListener<PermissionEntity> {
                override fun onItemClick(position: Int, item: PermissionEntity) {
                    Companion.dismiss()
                    listener?.onClickItem(item.permission)
                }
            })
            recyclerView.adapter = adapter
        }
    }

    @SuppressLint("InflateParams")
    fun createView(activity: Activity): View {
        val inflater = LayoutInflater.from(activity)
        // Inflated with no parent, so the root's XML layout params are dropped and the dialog
        // window supplies them.
        val view = inflater.inflate(R.layout.dialog_permission, null)

        val close = view.findViewById<TextView>(R.id.close_tv)
        val openPermissions = view.findViewById<TextView>(R.id.open_tv)
        val list = view.findViewById<RecyclerView>(R.id.rvPermissionList)
        val background = view.findViewById<FrameLayout>(R.id.flPermissionBg)

        // The open button gets a filled primary background; the close button gets a 1-wide
        // primaryText outline; the panel gets white. All three use radius 10.
        val dialogButtonSure = GradientDrawable()
        dialogButtonSure.setDCColor(context, R.color.primary)
        dialogButtonSure.setDCRadius(context, 10)
        openPermissions.background = dialogButtonSure

        val dialogButtonCancel = GradientDrawable()
        dialogButtonCancel.setStrokeAndColor(context, R.color.primaryText, 1)
        dialogButtonCancel.setDCRadius(context, 10)
        close.background = dialogButtonCancel

        val dialogButtonBg = GradientDrawable()
        dialogButtonBg.setDCColor(context, android.R.color.white)
        dialogButtonBg.setDCRadius(context, 10)
        background.background = dialogButtonBg

        close.setOnClickListener { clickedView -> onCloseClick(clickedView) }
        openPermissions.setOnClickListener { clickedView -> onPermissionsClick(clickedView) }
        setupList(list)
        return view
    }

    /**
     * Dialog runs onCreate on the first show, so a dialog that was built but never shown is never
     * registered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityPoolManager.addObserver(this)
    }

    /**
     * Reacts only when the pool reports the destruction of the activity that owns this dialog.
     */
    override fun onActivityDestroyed(activity: Activity) {
        // Compares by identity, so when any other activity is destroyed the dialog stays open.
        if (activity === this.activity) {
            Companion.dismiss()
        }
    }

    /**
     * Every way of closing, including Companion.dismiss, passes through here, so the observer is
     * always removed before the window closes.
     */
    override fun dismiss() {
        ActivityPoolManager.removeObserver(this)
        super.dismiss()
    }

    /**
     * build calls setContentView right away, so createView runs at build time, before show.
     */
    private class Builder(val activity: Activity) {
        private var permissions: List<PermissionEntity>? = null
        private var dialogListener: PermissionDialogListener? = null

        fun setPermissions(permissions: List<PermissionEntity>): Builder {
            this.permissions = permissions
            return this
        }

        fun setDialogListener(dialogListener: PermissionDialogListener): Builder {
            this.dialogListener = dialogListener
            return this
        }

        fun build(): PermissionDialog {
            val dialog = PermissionDialog(activity, permissions, dialogListener)
            dialog.setContentView(dialog.createView(dialog.activity))
            // The back key and outside touches do not close it; only the buttons, a row tap or the
            // owner's destruction do.
            dialog.setCancelable(false)
            return dialog
        }

    }


}
