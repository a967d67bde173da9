package com.dalvetro.uikit.custom

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

/**
 * Scrolls its content upward without end while attached: the children are drawn twice, one copy
 * below the other, so the top wraps round to the bottom.
 */
class LoopScrollFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Share of the height scrolled so far, 0 until 1. */
    private var fraction = 0f

    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = LOOP_DURATION
        interpolator = LinearInterpolator()
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener {
            fraction = it.animatedValue as Float
            invalidate()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animator.start()
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun dispatchDraw(canvas: Canvas) {
        val shift = fraction * height
        canvas.save()
        canvas.translate(0f, -shift)
        super.dispatchDraw(canvas)
        canvas.translate(0f, height.toFloat())
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    companion object {
        private const val LOOP_DURATION = 30_000L
    }
}
