/*
 * An ImageSpan that reserves horizontal space around its drawable. getSize reports the left margin
 * plus the given image width plus the right margin, and draw shifts the image right by the left
 * margin. When both margins are zero, the default size is used.
 */
package com.dalvetro.funchat.utils.extension

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class MarginImageSpan @JvmOverloads constructor(
    d: Drawable,
    verticalAlignment: Int,
    private val marginLeft: Int,
    private val marginRight: Int,
    private val imageWidth: Int = 0
) :
    ImageSpan(d, verticalAlignment) {
    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        canvas.save()
        // Only the x offset changes, and save and restore keep the canvas state unchanged for
        // later drawing.
        super.draw(canvas, text, start, end, x + marginLeft, top, y, bottom, paint)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint, text: CharSequence?, start: Int,
        end: Int, fm: Paint.FontMetricsInt?
    ): Int {
        if (marginLeft == 0 && marginRight == 0) {
            return super.getSize(paint, text, start, end, fm)
        }
        // The super call is kept because it fills fm with the drawable's vertical metrics, but its
        // width is discarded; with imageWidth left at 0, the width is only the margins, for
        // example 4 + 0 + 8 = 12.
        super.getSize(paint, text, start, end, fm)
        return marginLeft + imageWidth + marginRight
    }
}
