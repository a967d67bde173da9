/*
 * Data-binding adapters for the home mission entry: one starts a PAG animation, the other shows a
 * count badge.
 */
package com.dalvetro.funchat.client.home.adapter

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import org.libpag.PAGView

object HomeMissionBinding {

    @JvmStatic
    @BindingAdapter("setMissionPAGPath")
    fun setMissionPAGPath(pagView: PAGView, repeatCount: Int) {
        // The asset path is fixed; the bound value only sets the repeat count before playback
        // starts.
        pagView.setPath("assets://mission_enter.pag")
        pagView.setRepeatCount(repeatCount)
        pagView.play()
    }

    @JvmStatic
    @BindingAdapter("setRedDot")
    fun setRedDot(tv: TextView, count: Int) {
        // A count of 0 or less hides the badge with GONE; the text is set either way, for example
        // "0".
        if (count > 0) {
            tv.visibility = View.VISIBLE
        } else {
            tv.visibility = View.GONE
        }
        tv.text = count.toString()
    }
}
