/*
 * Lets a view added through WindowManager be dragged with a finger. Each move shifts the layout
 * params by the pointer's change and reapplies them. The return value says whether the gesture
 * counted as a drag, so a short tap can still reach the view's own click handling.
 */
package com.dalvetro.funchat.client.chat.callback

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.dalvetro.funchat.utils.extension.dp
import kotlin.math.abs

class WindowViewTouchListener(
    private val wl: WindowManager.LayoutParams,
    private val windowManager: WindowManager
) : View.OnTouchListener {
    private var lastRawX = 0
    private var lastRawY = 0
    private var downRawX = 0
    private var downRawY = 0
    private var isDrag = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = motionEvent.rawX.toInt()
                downRawY = motionEvent.rawY.toInt()
                // Seeding the last position with the down point makes the first move's delta start
                // from this touch, not from an earlier gesture.
                lastRawX = downRawX
                lastRawY = downRawY
                isDrag = false
            }

            MotionEvent.ACTION_MOVE -> {
                val rawX = motionEvent.rawX.toInt()
                val rawY = motionEvent.rawY.toInt()
                // The delta is taken from the previous event, not from the down point, so each
                // move adds only the new increment to wl.x and wl.y.
                val dx = rawX - lastRawX
                val dy = rawY - lastRawY
                lastRawX = rawX
                lastRawY = rawY
                wl.x += dx
                wl.y += dy
                // 更新控件位置
                windowManager.updateViewLayout(view, wl)
                isDrag = true
            }

            MotionEvent.ACTION_UP -> {
                // On release the drag flag is worked out again from total travel since down. A
                // wobble under 10.dp on both axes returns false, letting the release pass on as a
                // tap.
                val upRawX = motionEvent.rawX.toInt()
                val upRawY = motionEvent.rawY.toInt()
                // 是否是拖拽行为：判断手指滑动位移的距离
                isDrag = abs(upRawX - downRawX) >= 10.dp || abs(upRawY - downRawY) >= 10.dp
            }
        }
        // Returning true consumes the event, so after a drag the view's own click handling does
        // not see the release.
        return isDrag
    }
}
