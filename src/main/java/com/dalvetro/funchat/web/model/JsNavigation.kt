/*
 * Holds a page title, a back flag and menu entries, all nullable.
 */
package com.dalvetro.funchat.web.model

data class JsNavigation(
    var title: String?,
    var canBack: Boolean?,
    val menu: List<JsNavigationMenu>?
)
