package com.dalvetro.uikit.custom

import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.text.style.ReplacementSpan

/**
 * Draws its text in [color], centred on the middle of the line, so it lines up with a taller
 * image span beside it.
 */
class VerticalAlignTextSpan(private val color: Int) : ReplacementSpan() {

    override fun getSize(
        paint: Paint, text: CharSequence?, start: Int,
        end: Int, fm: Paint.FontMetricsInt?
    ): Int {
        if (text == null) return 0
        return paint.measureText(text, start, end).toInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val textPaint = TextPaint(paint)
        textPaint.color = color
        val fm = textPaint.fontMetricsInt
        // The baseline that puts the middle of ascent..descent on the middle of top..bottom.
        val baseline = (top + bottom) / 2 - (fm.ascent + fm.descent) / 2
        canvas.drawText(text, start, end, x, baseline.toFloat(), textPaint)
    }
}
