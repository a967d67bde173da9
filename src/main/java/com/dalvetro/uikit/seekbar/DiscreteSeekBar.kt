package com.dalvetro.uikit.seekbar

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * A SeekBar moving in whole steps between min and max, reporting changes to one listener.
 */
class DiscreteSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    /**
     * Callbacks have empty defaults, so only the ones needed are overridden.
     */
    open class OnSimpleProgressChangeListener {
        open fun onProgressChanged(bar: DiscreteSeekBar, progress: Int, fromUser: Boolean) {}

        open fun onStartTrackingTouch(bar: DiscreteSeekBar) {}

        open fun onStopTrackingTouch(bar: DiscreteSeekBar) {}
    }

    /**
     * Replaces any earlier listener; null removes it.
     */
    fun setOnProgressChangeListener(listener: OnSimpleProgressChangeListener?) {
        if (listener == null) {
            setOnSeekBarChangeListener(null)
            return
        }
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                listener.onProgressChanged(this@DiscreteSeekBar, progress, fromUser)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                listener.onStartTrackingTouch(this@DiscreteSeekBar)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                listener.onStopTrackingTouch(this@DiscreteSeekBar)
            }
        })
    }
}
