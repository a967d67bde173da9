package com.dalvetro.uikit.marqueeview

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ViewFlipper
import com.dalvetro.uikit.marqueeview.base.CommonAdapter

/**
 * Shows the adapter's items one at a time, each sliding up in turn every [FLIP_INTERVAL] ms.
 */
class MarqueeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    init {
        setFlipInterval(FLIP_INTERVAL)
        inAnimation = slide(1f, 0f)
        outAnimation = slide(0f, -1f)
    }

    /**
     * Replaces the shown items with the adapter's. One item stays still; more start flipping.
     */
    fun setAdapter(adapter: CommonAdapter<*>) {
        stopFlipping()
        removeAllViews()
        for (i in 0 until adapter.count) {
            addView(adapter.getView(i, null, this))
        }
        if (adapter.count > 1) startFlipping()
    }

    private fun slide(fromY: Float, toY: Float): Animation = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY
    ).apply { duration = ANIM_DURATION }

    companion object {
        private const val FLIP_INTERVAL = 3000
        private const val ANIM_DURATION = 500L
    }
}
