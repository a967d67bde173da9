package com.dalvetro.uikit.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Wraps a scrolling child inside a ViewPager2 page. While the child can still scroll along the
 * pager's direction, the pager is kept from taking the gesture; at the child's end it pages.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        val pager = findParentPager() ?: return
        val child = if (childCount > 0) getChildAt(0) else return
        val horizontal = pager.orientation == ViewPager2.ORIENTATION_HORIZONTAL
        // A child that can't scroll either way leaves the pager in charge.
        if (!canChildScroll(child, horizontal, -1f) && !canChildScroll(child, horizontal, 1f)) return

        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - downX
                val dy = e.y - downY
                val along = if (horizontal) dx else dy
                val across = if (horizontal) dy else dx
                if (abs(along) > touchSlop || abs(across) > touchSlop) {
                    // Across the pager: the parents may take it. Along it: the child keeps the
                    // gesture while it can still scroll that way.
                    val keep = abs(along) > abs(across) && canChildScroll(child, horizontal, along)
                    parent.requestDisallowInterceptTouchEvent(keep)
                }
            }
        }
    }

    /** Whether the child can scroll against a finger moving by [delta]. */
    private fun canChildScroll(child: View, horizontal: Boolean, delta: Float): Boolean {
        val direction = -delta.compareTo(0f)
        return if (horizontal) child.canScrollHorizontally(direction)
        else child.canScrollVertically(direction)
    }

    private fun findParentPager(): ViewPager2? {
        var v = parent as? View
        while (v != null && v !is ViewPager2) {
            v = v.parent as? View
        }
        return v as? ViewPager2
    }
}
