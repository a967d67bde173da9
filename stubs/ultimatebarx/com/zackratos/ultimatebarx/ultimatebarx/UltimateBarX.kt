// Stand-in for UltimateBarX, written for this project: it sets the window flags plainly.
package com.zackratos.ultimatebarx.ultimatebarx

import android.content.res.Resources
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig

fun FragmentActivity.statusBarOnly(block: BarConfig.() -> Unit) {
    applyStatusBar(window, BarConfig().apply(block))
}

fun Fragment.statusBarOnly(block: BarConfig.() -> Unit) {
    activity?.let { applyStatusBar(it.window, BarConfig().apply(block)) }
}

val statusBarHeight: Int
    get() {
        val resources = Resources.getSystem()
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

fun View.addStatusBarTopPadding() {
    setPadding(paddingLeft, paddingTop + statusBarHeight, paddingRight, paddingBottom)
    layoutParams?.let {
        if (it.height > 0) {
            it.height += statusBarHeight
            layoutParams = it
        }
    }
}

@Suppress("DEPRECATION")
private fun applyStatusBar(window: Window, config: BarConfig) {
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = config.color
    val layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    var flags = window.decorView.systemUiVisibility
    flags = if (config.fitWindow) flags and layoutFlags.inv() else flags or layoutFlags
    flags = if (config.light) {
        flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
    window.decorView.systemUiVisibility = flags
}
