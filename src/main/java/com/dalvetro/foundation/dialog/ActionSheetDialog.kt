/*
 * Shows a bottom sheet with an optional title, a bulleted list of message lines, a list of
 * tappable actions and a cancel button. The Builder collects these values, and build constructs
 * the dialog before inflating its layout. createContentView reads the dialog's own title, messages
 * and actions, so it must run on the constructed instance. Each part whose value is null or empty
 * is hidden. Tapping an action row dismisses the sheet and then runs that action's callback, while
 * cancel only dismisses it.
 */
package com.dalvetro.foundation.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvetro.foundation.R
import com.dalvetro.funchat.utils.extension.dp2px
import com.dalvetro.funchat.utils.extension.drawable.setDCColor
import com.dalvetro.funchat.utils.extension.drawable.setDCRadius

class ActionSheetDialog(
    val activity: Activity,
    private val title: String? = null,
    private val messages: List<String>? = null,
    private val actions: List<ActionModel>? = null,
) : BottomSheetDialog(activity, R.style.DCAlertDialog) {

    class Builder(val activity: Activity) {
        private var title: String? = null
        private var messages: List<String>? = null
        private var actions: List<ActionModel>? = null

        fun title(title: String) = apply { this.title = title }
        fun messages(message: List<String>) = apply { this.messages = message }
        /**
         * A null-free but empty list throws IllegalArgumentException, so once actions is set it is
         * never empty. If action is never called, actions stays null and the action list is
         * hidden.
         */
        fun action(actions: List<ActionModel>): Builder {
            if (!actions.isNullOrEmpty()) {
                this.actions = actions
            } else {
                throw IllegalArgumentException("List<ActionModel> is not empty!")
            }
            return this
        }
        fun build(): ActionSheetDialog {
            return ActionSheetDialog(activity, title, messages, actions).apply {
                // The content view is set inside apply because createContentView is an instance
                // method that needs this dialog's fields and its context.
                setContentView(createContentView(activity))
            }
        }
    }

    private fun buildMessageItem(context: Context, msg: String): View {
        val dot = View(context).apply {
            // Each bullet is a 5dp square with a 7dp top margin and a 5dp right margin, rounded
            // into a dot, placed before the message text in a horizontal row.
            layoutParams = LinearLayout.LayoutParams(context.dp2px(5), context.dp2px(5)).apply {
                setMargins(0, context.dp2px(7), context.dp2px(5), 0)
            }
            background = GradientDrawable().setDCColor(context, R.color.subTextA).setDCRadius(context, 5)
        }
        val msgView = TextView(context).apply {
            text = msg
            setTextColor(ContextCompat.getColor(context, R.color.subTextA))
            textSize = 15f
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(dot)
            addView(msgView)
        }
    }


    @SuppressLint("InflateParams")
    private fun createContentView(activity: Activity): View {
        // The layout is inflated with a null parent, so layout params from its root element are
        // not applied, which is why the InflateParams lint warning is suppressed.
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_action_sheet, null)
        val bg = view.findViewById<ConstraintLayout>(R.id.actionSheetBg).apply {
            background = GradientDrawable().setDCColor(this@ActionSheetDialog.context, android.R.color.white)
                .setDCRadius(this@ActionSheetDialog.context, 10)
        }
        val tvTitle = view.findViewById<TextView>(R.id.actionSheetTitle)
        val messageList = view.findViewById<LinearLayout>(R.id.actionSheetMessageList)
        val rvAction = view.findViewById<RecyclerView>(R.id.actionSheetRecyclerView)
        val tvCancel = view.findViewById<TextView>(R.id.actionSheetCancel).apply {
            background = GradientDrawable().setDCColor(this@ActionSheetDialog.context, android.R.color.white)
                .setDCRadius(this@ActionSheetDialog.context, 10)
            setOnClickListener { dismiss() }
        }

        // A null or empty title hides the title view. Messages and actions below follow the same
        // null-or-empty pattern.
        title?.takeIf { it.isNotEmpty() }?.let {
            tvTitle.text = it
            tvTitle.visibility = View.VISIBLE
        } ?: kotlin.run {
            tvTitle.visibility = View.GONE
        }


        messages?.takeIf { it.isNotEmpty() }?.let {
            // Any existing rows are cleared first, so the list holds exactly one row per message.
            messageList.removeAllViews()
            it.forEach { message ->
                messageList.addView(buildMessageItem(activity, message))
            }
            messageList.visibility = View.VISIBLE
        } ?: kotlin.run {
            messageList.visibility = View.GONE
        }

        actions?.takeIf { it.isNotEmpty() }?.let {
            // The layout manager is vertical and not reversed, so actions appear in list order
            // from top to bottom.
            rvAction.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            rvAction.adapter = ActionAdapter(it as MutableList<ActionModel>)
        } ?: kotlin.run {
            // The list is hidden only in this branch. Otherwise it keeps the visibility set in the
            // layout.
            rvAction.visibility = View.GONE
        }
        return view
    }

    private inner class ActionAdapter(data: MutableList<ActionModel>) :
        BaseQuickAdapter<ActionModel, BaseViewHolder>(R.layout.item_action_sheet, data) {
        /**
         * The adapter calls this for each bound row. The icon is set only when item.icon is
         * non-null, and tapping the row dismisses the sheet before invoking the callback, if there
         * is one.
         */
        override fun convert(holder: BaseViewHolder, item: ActionModel) {
            item.icon?.let {
                holder.setImageResource(R.id.icon, it)
            }
            holder.itemView.setOnClickListener {
                dismiss()
                item.callback?.invoke()
            }
            holder.setText(R.id.actionSheetItemText, item.text)
        }
    }

    /**
     * The id defaults to 0 and is not read by the shown code. The icon is a drawable resource id.
     * The callback has no default value, so it must be passed, though it may be null.
     */
    class ActionModel(val id: Int = 0, val text: String, @DrawableRes val icon: Int? = null, val callback: (() -> Unit)?)
}
