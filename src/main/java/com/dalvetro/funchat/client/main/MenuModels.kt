/*
 * Declares the five bottom-navigation tab models as lazily created top-level values, each pairing
 * a menu id with an icon selector and a sort key. The same instances are reused wherever tab lists
 * are built, so indexOf lookups find them, and the sort values 0 to 4 fix the display order.
 */
package com.dalvetro.funchat.client.main

import com.dalvetro.funchat.R
import com.dalvetro.uikit.navigation.MenuModel

val homeMenuModel by lazy {
    MenuModel(
        menuId = R.id.bottomHomeBtn,
        imgId = R.drawable.selector_main_one_on_one_icon,
        sort = 0
    )
}
val momentMenuModel by lazy {
    MenuModel(
        menuId = R.id.bottomTimelineBtn,
        imgId = R.drawable.selector_main_moment_icon,
        sort = 1
    )
}

val matchMenuModel by lazy {
    MenuModel(
        menuId = R.id.bottomMatchBtn,
        imgId = R.drawable.selector_main_match_icon,
        sort = 2
    )
}

val msgMenuModel by lazy {
    MenuModel(
        menuId = R.id.bottomImBtn,
        imgId = R.drawable.selector_main_msg_icon,
        sort = 3
    )
}

val meMenuModel by lazy {
    MenuModel(
        menuId = R.id.bottomMeBtn,
        imgId = R.drawable.selector_main_me_icon,
        sort = 4
    )
}
