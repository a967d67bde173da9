/*
 * Data binding adapters that set a view's visibility, background resource, selected state, or a
 * GradientDrawable background built from shape attributes. The generated binding code calls these
 * static functions, and the shape adapter builds a new drawable on every call.
 */
package com.dalvetro.foundation.utils

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View

import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter

object ViewBindingAdapter {

    @BindingAdapter("isVisible")
    @JvmStatic
    fun isVisible(view: View, isVisible: Boolean?) {
        // Null counts as false, and hiding uses GONE, so the hidden view also gives up its layout
        // space.
        view.visibility = if (isVisible == true) View.VISIBLE else View.GONE
    }

    @BindingAdapter("backgroundResource")
    @JvmStatic
    fun setBackgroundResource(view: View, resId: Int) {
        view.setBackgroundResource(resId)
    }

    @BindingAdapter("selected")
    @JvmStatic
    fun setSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }

    @BindingAdapter(value = ["shapeType", "shapeCornersRadius", "shapeSolidColor", "shapeStrokeWidth", "shapeStrokeColor"], requireAll = false)
    @JvmStatic
    fun shape(
        view: View,
        shapeType: Int? = GradientDrawable.RECTANGLE,
        shapeCornersRadiusDp: Float? = 0f,
        @ColorInt shapeSolidColor: Int? = Color.TRANSPARENT,
        shapeStrokeWidth: Float? = 0f,
        @ColorInt shapeStrokeColor: Int? = Color.TRANSPARENT
    ) {
        // Each attribute that arrives as null keeps the GradientDrawable default for that
        // property. Dp values go through applyDimension, so a 4dp radius at density 2.0 becomes
        // 8px.
        val drawable = GradientDrawable().apply {
            shapeType?.let { this.shape = it }
            shapeCornersRadiusDp?.let {
                this.cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, it, view.resources.displayMetrics)
            }
            shapeSolidColor?.let {
                setColor(it)
            }
            shapeStrokeWidth?.let {
                // The width is truncated to whole pixels (1.5dp at density 1.5 gives 2.25, then
                // 2px). A null stroke color becomes 0, which is fully transparent.
                setStroke(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, it, view.resources.displayMetrics).toInt(),
                    shapeStrokeColor ?: 0
                )
            }
        }
        view.background = drawable
    }

}
