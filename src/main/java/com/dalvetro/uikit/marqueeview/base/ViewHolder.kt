package com.dalvetro.uikit.marqueeview.base

import android.view.View
import android.widget.TextView

/**
 * Holds one item view of a [CommonAdapter] for convert() to fill.
 */
class ViewHolder(val convertView: View) {

    fun setText(viewId: Int, text: CharSequence?): ViewHolder {
        convertView.findViewById<TextView>(viewId).text = text
        return this
    }
}
