package com.dalvetro.uikit.expandTextView

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows the first [COLLAPSED_LINES] lines with an ellipsis; a click shows the whole text and the
 * next click folds it again.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var expanded = false

    init {
        applyExpanded()
        setOnClickListener {
            expanded = !expanded
            applyExpanded()
        }
    }

    /**
     * Sets new text, folded.
     */
    fun setExpandableText(text: String) {
        expanded = false
        applyExpanded()
        setText(text)
    }

    private fun applyExpanded() {
        maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES
        ellipsize = if (expanded) null else TextUtils.TruncateAt.END
    }

    companion object {
        private const val COLLAPSED_LINES = 3
    }
}
