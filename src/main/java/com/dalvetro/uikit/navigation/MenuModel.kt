/*
 * Holds a menu entry: its id, a replaceable icon resource, sort order, group and title.
 */
package com.dalvetro.uikit.navigation

import android.view.Menu

class MenuModel(
    private val menuId: Int,
    var imgId: Int,
    val sort: Int,
    val groupId: Int = Menu.NONE,
    val title: CharSequence = ""
) {
    fun getItemId(): Int = menuId

    fun setIconRes(resId: Int) {
        imgId = resId
    }
}
