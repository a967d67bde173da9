/*
 * Shows a list of PermissionEntity rows, each with its hint text and a check icon. The icon's
 * selected state mirrors the entity's checked flag. Row styling (the rounded background and the
 * selected/unselected icon selector) is built once when each ViewHolder is created, so binding
 * only sets the text, the selection and the click callback. Taps pass the position and item to the
 * optional listener.
 */
package com.dalvetro.foundation.permission

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalvetro.foundation.R
import com.dalvetro.funchat.utils.extension.drawable.setDCColor
import com.dalvetro.funchat.utils.extension.drawable.setDCRadius
import com.dalvetro.funchat.utils.extension.drawable.setSelectedSelector

/**
 * The list is only read here; changes the caller makes to it show up only after a notify call on
 * this adapter.
 */
class PermissionAdapter(
    private val data: List<PermissionEntity>,
    private val onItemClickListener: OnItemClickListener<PermissionEntity>?
) : RecyclerView.Adapter<PermissionAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_permission, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.textView.text = item.hint
        // The listener captures the position and item of this bind; when a recycled holder is
        // bound again, the listener is replaced.
        holder.itemView.setOnClickListener {
            onItemClickListener?.onItemClick(position, item)
        }
        // The icon uses a selector keyed on the selected state, so setting isSelected swaps
        // between the two drawables.
        holder.check.isSelected = item.checked
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val background: LinearLayout = view.findViewById(R.id.flPermissionBg)

        val textView: TextView = view.findViewById(R.id.tvPermissionText)

        val check: ImageView = view.findViewById(R.id.check_iv)

        /**
         * Runs once per holder, not per bind, so the drawables are reused while holders are
         * recycled.
         */
        init {
            background.context?.let { context ->
                val drawable = GradientDrawable()
                drawable.setDCRadius(context, 20)
                drawable.setDCColor(context, R.color.content_bg)
                background.background = drawable
            }

            check.context?.let { context ->
                val selected = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_permission_selected, null)
                val unselected = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_permission_unselected, null)
                val selector = StateListDrawable()
                // The !! makes holder creation throw if either drawable resource cannot be loaded.
                check.setImageDrawable(selector.setSelectedSelector(unselected!!, selected!!))
            }
        }

    }

}
