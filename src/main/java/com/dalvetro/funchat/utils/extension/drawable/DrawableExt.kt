/*
 * Chainable drawable setters: each one sets one property and returns the same drawable. Colors go
 * through colorConvert and sizes in dp through dp2px before they reach the framework.
 */
package com.dalvetro.funchat.utils.extension.drawable

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import com.dalvetro.funchat.utils.extension.colorConvert
import com.dalvetro.funchat.utils.extension.dp2px

/**
 * Description: Drawable拓展, 颜色为颜色资源id(Int)或"#AARRGGBB"(String), 尺寸单位dp
 */

fun GradientDrawable.setDCColor(context: Context, color: Any): GradientDrawable {
    setColor(context.colorConvert(color))
    return this
}

fun GradientDrawable.setDCRadius(context: Context, radius: Int): GradientDrawable {
    cornerRadius = context.dp2px(radius).toFloat()
    return this
}

/**
 * 四个角分别设置圆角, 顺序: 左上, 右上, 右下, 左下
 */
fun GradientDrawable.setAroundRadius(
    context: Context,
    topLeft: Int = 0,
    topRight: Int = 0,
    bottomRight: Int = 0,
    bottomLeft: Int = 0
): GradientDrawable {
    // Example: topLeft = 4 at a density of 2 gives 8f. Each corner then appears twice in
    // cornerRadii, because the framework reads eight floats as x and y radius pairs in this corner
    // order.
    val radii = intArrayOf(topLeft, topRight, bottomRight, bottomLeft)
        .map { context.dp2px(it).toFloat() }
    cornerRadii = radii.flatMap { listOf(it, it) }.toFloatArray()
    return this
}

fun GradientDrawable.setDCGradient(
    context: Context,
    startColor: Any,
    endColor: Any,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT
): GradientDrawable {
    this.orientation = orientation
    colors = intArrayOf(context.colorConvert(startColor), context.colorConvert(endColor))
    return this
}

fun GradientDrawable.setStrokeAndColor(context: Context, color: Any, width: Int): GradientDrawable {
    setStroke(context.dp2px(width), context.colorConvert(color))
    return this
}

/**
 * 选中状态显示selected, 其余状态显示normal
 */
fun StateListDrawable.setSelectedSelector(selected: Drawable, normal: Drawable): StateListDrawable {
    addState(intArrayOf(android.R.attr.state_selected), selected)
    // The empty state set matches every state, and StateListDrawable uses the first matching entry
    // in the order added. So normal must come after selected, or it would hide it.
    addState(intArrayOf(), normal)
    return this
}
