/*
 * Returns a copy of the text with foreground-color spans, red by default, over one range or over
 * several ranges, wrapped in a new SpannableString.
 */
package com.dalvetro.funchat.utils.extension

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

/**
 * Description: CharSequence拓展
 */

fun CharSequence.toColorSpan(
    range: IntRange,
    @ColorInt color: Int = Color.RED
): CharSequence {
    val spannableString = SpannableString(this)
    // setSpan takes range.last as an exclusive end, so the range 2..5 colors the characters at
    // indices 2 through 4.
    spannableString.setSpan(
        ForegroundColorSpan(color),
        range.first,
        range.last,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return spannableString
}

fun CharSequence.toColorSpans(
    ranges: List<IntRange>,
    @ColorInt color: Int = Color.RED
): CharSequence {
    val spannableString = SpannableString(this)
    // Each range gets its own span object with the same color, and an empty list returns an
    // uncolored spannable copy.
    ranges.forEach {
        spannableString.setSpan(
            ForegroundColorSpan(color),
            it.first,
            it.last,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
    return spannableString
}
