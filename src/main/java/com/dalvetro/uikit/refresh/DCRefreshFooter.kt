/*
 * Supplies a SmartRefreshLayout load-more footer that is only a centered, indeterminate
 * ProgressBar. The refresh layout drives it. onInitialized fixes its height, getSpinnerStyle makes
 * it slide with the content, and onFinish sets how long it stays after loading ends. Every drag,
 * state and color callback is empty, so the spinner looks the same in every state.
 */
package com.dalvetro.uikit.refresh

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.LinearLayoutCompat
import com.dalvetro.funchat.utils.extension.dp2px
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

/**
 * Only the two-argument constructor exists, so the footer is built by XML inflation or with an
 * explicit, non-null attribute set.
 */
class DCRefreshFooter(context: Context, attrs: AttributeSet) : LinearLayoutCompat(
    context,
    attrs
),
    RefreshFooter {

    private lateinit var progressBar: ProgressBar
    /**
     * Both values go through dp2px before use. progressSize is read only in init, and dragHeight
     * is read only in onInitialized.
     */
    private var dragHeight = 57
    private var progressSize = 25

    init {
        gravity = Gravity.CENTER
        progressBar = ProgressBar(context)
        progressBar.layoutParams = LayoutParams(dp2px(progressSize), dp2px(progressSize))
        addView(progressBar)
    }

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        return false
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun getView(): View {
        return this@DCRefreshFooter
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    @SuppressLint("RestrictedApi")
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 500
    }

    @SuppressLint("RestrictedApi")
    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    @SuppressLint("RestrictedApi")
    override fun onInitialized(kernel: RefreshKernel, height: Int, extendHeight: Int) {
        // Replaces the height the layout passes in, and ignores height and extendHeight. The width
        // fills the parent.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2px(dragHeight))
    }

    @SuppressLint("RestrictedApi")
    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        extendHeight: Int
    ) {

    }

    @SuppressLint("RestrictedApi")
    override fun onReleased(refreshLayout: RefreshLayout, height: Int, extendHeight: Int) {

    }

    @SuppressLint("RestrictedApi")
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, extendHeight: Int) {

    }

    @SuppressLint("RestrictedApi")
    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {

    }

    @SuppressLint("RestrictedApi")
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        return false
    }

    @SuppressLint("RestrictedApi")
    override fun setPrimaryColors(vararg colors: Int) {

    }
}
