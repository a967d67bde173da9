// Stand-in for UltimateBarX, written for this project: it sets the window flags plainly.
package com.zackratos.ultimatebarx.ultimatebarx.bean

import android.graphics.Color

class BarConfig {
    var fitWindow: Boolean = false
    var color: Int = Color.TRANSPARENT
    var light: Boolean = false
}
